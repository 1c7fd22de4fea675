/*
 * Shows a progress screen with a message and runs an optional cancel callback when the view is
 * torn down. onCreateView inflates the layout and attaches click listeners to the bar, its layout
 * and the background. onActivityCreated fills in the message once the view exists, and
 * onDestroyView invokes onCancel before the base teardown.
 */
package app.ui.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.keyrecovery.Hours6ClickListener;
import app.screens.PasswordClickListener;
import app.ui3.ClickListener;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressFragment extends BaseFragment {
    public static final CompanionObject Companion = new CompanionObject();
    public final String message;
    /**
     * May be null; when set, it runs on every view teardown, not only after a user action.
     */
    public final Function0<Unit> onCancel;

    public ProgressFragment(BaseFragment callFrom, String msg, Function0<Unit> onCancel) {
        super(callFrom, null, null, true);
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");

        this.message = msg;
        this.onCancel = onCancel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        final View root = inflater.inflate(R.layout.progress_fragment, container, false);

        View child = root.findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(child, "root.findViewById(R.id.progressBar)");
        child.setOnClickListener(new PasswordClickListener(this, 4));

        child = root.findViewById(R.id.progressLayout);
        Intrinsics.checkNotNullExpressionValue(child, "root.findViewById(R.id.progressLayout)");
        child.setOnClickListener(new ClickListener(this, 3));

        child = root.findViewById(R.id.progressBackgroundView);
        Intrinsics.checkNotNullExpressionValue(child, "root.findViewById(R.id.progressBackgroundView)");
        child.setOnClickListener(new Hours6ClickListener(this, 2));

        return root;
    }

    @Override
    public void onDestroyView() {
        Function0<Unit> cancelCallback = this.onCancel;
        if (cancelCallback != null) {
            // Invoked before super.onDestroyView, so the callback runs ahead of the base class's
            // teardown.
            cancelCallback.invoke();
        }

        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TextView progressText;
        // getView() is non-null only after onCreateView has returned a view, which is why the text
        // is set here; a missing view or text view leaves the text as laid out.
        View root = getView();
        if (root != null) {
            progressText = (TextView) root.findViewById(R.id.progressTextView);
        } else {
            progressText = null;
        }

        if (progressText == null) {
            return;
        }

        progressText.setText(message);
    }

    static {
        // Touching the navigation companion and its getInstance forces MainNavigationController to
        // initialize when this class loads; the returned instance is discarded.
        MainNavigationController.Companion.getClass();
        MainNavigationController.NavigationCompanion.getInstance();
    }

    /**
     * Empty holder exposed as Companion; it has no members.
     */
    public static final class CompanionObject {

    }
}
