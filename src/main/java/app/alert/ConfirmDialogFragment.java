/*
 * Shows a confirmation dialog from the alert_fragment layout, with a title, a message, a coloured
 * top bar, an OK button and an optional cancel button. onCreateView inflates the layout and gives
 * the background a FragmentClickListener and the content a ClickSink. onActivityCreated then fills
 * the texts, colour and button listeners from the fields the constructors stored. All constructors
 * funnel into the seven-argument one. Whether a cancel callback exists decides the final layout:
 * without one, the cancel button is hidden and the OK button is centred.
 */
package app.alert;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0;

import app.clicks.ActionClickListener;
import app.clicks.FragmentClickListener;

import bluetooth.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConfirmDialogFragment extends BaseFragment {
    public final boolean cancelable;
    public final String message;
    /**
     * A null value means the dialog has no cancel action, and onActivityCreated hides the cancel
     * button instead of giving it a listener.
     */
    public final Function0<Unit> onCancelClick;
    public final Function0<Unit> onOkClick;
    public final String title;
    /**
     * This is not a resource id itself: onActivityCreated passes it through a_2.a and uses the
     * result as the top view's background resource.
     */
    public final int topViewColor;
    public static final Companion Companion = new Companion();

    public static final class Companion {

    }

    static {
        MainNavigationController.Companion.getClass();

        MainNavigationController.NavigationCompanion.getInstance();
    }

    // Applies default arguments for the parameters selected by the bit mask.
    public ConfirmDialogFragment(Fragment fragmentManager, String textMessage, String title, int topViewColor,
            Function0 onOkClick, Function0 onCancelClick, int defaultsMask) {
        // Bit 0x8 replaces topViewColor with 2, and bit 0x20 forces onCancelClick to null; other
        // bits are ignored and cancelable is always false. For example, a mask of 0x28 gives
        // colour 2 and no cancel callback, so the cancel button will be hidden.
        this(fragmentManager, textMessage, title, (defaultsMask & 8) != 0 ? 2 : topViewColor, onOkClick,
                (defaultsMask & 0x20) != 0 ? null : onCancelClick, false);
    }

    // Kotlin callers leave cancelable at its default, false.
    public ConfirmDialogFragment(Fragment fragmentManager, String textMessage, String title, int topViewColor,
            Function0 onOkClick, Function0 onCancelClick) {
        this(fragmentManager, textMessage, title, topViewColor, onOkClick, onCancelClick, false);
    }

    public ConfirmDialogFragment(final Fragment fragmentManager, final String textMessage, final String title,
            int topViewColor, Function0 onOkClick, Function0 onCancelClick, boolean cancelable) {
        super(fragmentManager, null, null, true);

        Intrinsics.checkNotNullParameter(textMessage, "textMessage");
        Intrinsics.checkNotNullParameter(title, "title");

        x0.f(topViewColor, "topViewColor");

        this.message = textMessage;
        this.title = title;

        this.topViewColor = topViewColor;
        this.onOkClick = onOkClick;
        this.onCancelClick = onCancelClick;
        this.cancelable = cancelable;
    }

    @Override
    public final View onCreateView(
        final LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState

    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.alert_fragment, container, false);
        final View backgroundView = view.findViewById(R.id.backgroundView);
        // A missing view id makes this check throw, so the layout must contain both backgroundView
        // and contentView.
        Intrinsics.checkNotNullExpressionValue((Object)backgroundView, "root.findViewById(R.id.backgroundView)");
        ((View)backgroundView).setOnClickListener((View.OnClickListener)new FragmentClickListener(5, (Object)this));

        View contentView = view.findViewById(R.id.contentView);
        Intrinsics.checkNotNullExpressionValue((Object)contentView, "root.findViewById(R.id.contentView)");
        // Giving the content its own listener makes it clickable, so a tap inside the dialog box
        // stops there and does not fall through to the background view's listener.
        contentView.setOnClickListener((View.OnClickListener)new ClickSink());
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up in the order title, message, top view, OK, cancel. If the root or
        // any one of them is missing, the method returns at once and every later step is left
        // undone.
        View view = getView();
        TextView textView = null;

        if (view != null) {
            textView = view.findViewById(R.id.titleTextView);
        }

        if (null == textView) {
            return;
        }

        textView.setText((CharSequence)this.title);
        view = getView();
        textView = null;

        if (view != null) {
            textView = view.findViewById(R.id.messageTextView);
        }

        if (null == textView) {
            return;
        }

        textView.setText((CharSequence)this.message);
        view = getView();
        Object topViewColor = null;

        if (view != null) {
            topViewColor = view.findViewById(R.id.topView);
        }

        if (null == topViewColor) {
            return;
        }

        ((View)topViewColor).setBackgroundResource(androidx.databinding.a_2.a(this.topViewColor));
        view = getView();
        Object okButton = null;

        if (view != null) {
            okButton = view.findViewById(R.id.okButton);
        }

        if (okButton == null) {
            return;
        }

        ((Button)okButton).setOnClickListener((ActionClickListener)new ActionClickListener(this, 3));
        View cancelButton = getView();

        if (cancelButton != null) {
            cancelButton = cancelButton.findViewById(R.id.cancelButton);
        }

        else
            cancelButton = null;

        if (cancelButton == null) {
            return;
        }

        // A disabled button at alpha 0 keeps its space in the layout while being invisible and
        // ignoring clicks.
        if (this.onCancelClick == null) {
            cancelButton.setEnabled(false);
            cancelButton.setAlpha(0.0f);
            Log.i("tag", String.valueOf(((Button)okButton).getId()));

            View alertFragmentParent = getView();
            ConstraintLayout alertFragmentLayout = null;

            if (alertFragmentParent != null) {
                alertFragmentLayout = alertFragmentParent.findViewById(R.id.alertFragmentParent);
            }

            if (alertFragmentLayout == null) {
                return;
            }

            final ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the layout's current constraints, so only the OK button's horizontal
            // anchors change when the set is applied back.
            constraintSet.clone(alertFragmentLayout);
            // Sides 1 and 2 are ConstraintSet.LEFT and RIGHT; tying both sides of the OK button to
            // the content view centres it horizontally.
            constraintSet.connect(((Button)okButton).getId(), 1, R.id.contentView, 1);
            constraintSet.connect(((Button)okButton).getId(), 2, R.id.contentView, 2);
            constraintSet.applyTo(alertFragmentLayout);
            return;
        }

        cancelButton.setOnClickListener(new app.screens.ActionClickListener(this, 2));
    }
}
