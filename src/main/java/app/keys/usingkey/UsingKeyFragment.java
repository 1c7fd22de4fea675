/*
 * Shows one key's title and description with an open button and a cancel button. Presses and
 * releases on the open button go through KeyOpenTouchListener, which calls the onOpen and onClose
 * functions given to the constructor. The cancel button gets a ClickHandler with kind 2. The key
 * and both functions are fixed at construction and are read only by onCreateView and the
 * listeners.
 */
package app.keys.usingkey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.map.KeyPressFunction;
import app.map.KeyReleaseFunction;
import app.model.KeyData;
import app.sendkey.ClickHandler;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UsingKeyFragment extends BaseFragment
{
    /**
     * Must be non-null by the time the view is created, since onCreateView reads its title and
     * description without a check.
     */
    public final KeyData                    key;
    /**
     * Called with key on each press of the open button; onClose is called on each release, cancel
     * or outside touch.
     */
    public final Function1<KeyData, Unit>   onOpen;
    public final Function0<Unit>            onClose;
    public static final int                 DEFAULT_STATE;

    static
    {
        DEFAULT_STATE = 0;
    }

    public UsingKeyFragment(Fragment fragment,
                            KeyData keyData,
                            KeyPressFunction onOpenListener,
                            KeyReleaseFunction onCloseListener)
    {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "callFragment");
        this.key = keyData;
        this.onOpen = onOpenListener;
        this.onClose = onCloseListener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_using_key_from_map, container, false);

        View keyName = root.findViewById(R.id.keyNameTextView);
        // Each check throws if the inflated layout lacks that id, and the cast that follows throws
        // ClassCastException if the view has another type.
        Intrinsics.checkNotNullExpressionValue(keyName, "view.findViewById(R.id.keyNameTextView)");
        TextView keyNameTextView = (TextView) keyName;
        KeyData key = this.key;
        keyNameTextView.setText(key.getTitle());

        View addressKey = root.findViewById(R.id.addressKeyTextView);
        Intrinsics.checkNotNullExpressionValue(addressKey, "view.findViewById(R.id.addressKeyTextView)");
        ((TextView) addressKey).setText(key.getDescription());

        View openButton =  root.findViewById(R.id.openButton);
        Intrinsics.checkNotNullExpressionValue(openButton, "view.findViewById(R.id.openButton)");
        ((Button) openButton).setOnTouchListener(new KeyOpenTouchListener(this));

        View cancelButton = root.findViewById(R.id.cancelButton);
        Intrinsics.checkNotNullExpressionValue(cancelButton, "view.findViewById(R.id.cancelButton)");
        ((Button) cancelButton).setOnClickListener(new ClickHandler(this, 2));
        return root;
    }
}
