/*
 * Kotlin one-argument function that receives a picked Date and writes it into the fragment's
 * expiration date field. It then refreshes the button borders and always returns Unit.
 */
package app.sendkey;

import android.widget.TextView;

import com.google.android.gms.internal.ads.gk;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedHandler extends Lambda implements Function1 {
    public final KeyDetailTask fragment;

    public DateSelectedHandler(KeyDetailTask fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Date it = (Date)obj;

        KeyDetailTask keyDetailTask = this.fragment;
        Intrinsics.checkNotNullParameter(it, "it");
        TextView textView = keyDetailTask.expirationDateEditText;
        if (textView != null) {
            // Dots become slashes, the separator the click handler's dd/MM/yyyy HH:mm parse
            // expects.
            textView.setText(gk.J(it).replace(".", "/"));
        }

        keyDetailTask.updateButtonBorders(null);
        return kotlin.Unit.INSTANCE;
    }
}
