/*
 * Fragment with back and sync buttons plus three image buttons. Each button gets a shared listener
 * class, an integer action code and this fragment as owner. The constructor stores the calling
 * fragment, an optional completion callback, the encryption flag, key data and a frame number that
 * starts at 4. The back and sync buttons are wired in onCreateView. The image buttons are looked
 * up in onActivityCreated, which depends on the view already existing. FrameTransferAction and the
 * reply handlers read these public fields when a transfer runs.
 */
package sync;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import app.gator.DialogButtonClickListener;
import app.gator.KeysActionClickListener;
import app.gator.SupportActionClickListener;
import app.model.KeyData;
import app.ui.actions.ClickListener;
import app.ui2.ClickRouter;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ControlButtonsFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public ImageButton oneButton;
    public ImageButton twoButton;
    public ImageButton threeButton;
    public final Fragment host;
    /**
     * OperationResultHandler invokes this after a successful encrypted write and then dismisses
     * the fragment. It may be null.
     */
    public final Function0<Unit> onDone;
    /**
     * FrameTransferAction sends a keyed write frame when this is true and a keyless read frame
     * when it is false.
     */
    public final boolean encrypted;
    /**
     * May be null. In encrypted mode, null keys or a null photo list mean nothing is sent.
     */
    public KeyData keys;
    /**
     * Passed as the frame argument to the connection's frame builder in both transfer modes.
     */
    public int frame;

    public ControlButtonsFragment(Fragment callFrom, Function0<Unit> onDone, boolean encrypt, KeyData keys) {
        super(callFrom);
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");
        this.host = callFrom;
        this.onDone = onDone;
        this.encrypted = encrypt;
        this.keys = keys;
        this.frame = 4;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_sync_keys, container, false);
        View findViewById = view.findViewById(R.id.backButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.backButton)");
        // Each action code selects a behaviour inside the listener class that receives it. This
        // class does not interpret the codes.
        findViewById.setOnClickListener(new DialogButtonClickListener(4, this));
        View findViewById2 = view.findViewById(R.id.syncButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "root.findViewById(R.id.syncButton)");
        findViewById2.setOnClickListener(new ClickListener(3, this));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        View view;
        super.onActivityCreated(savedInstanceState);
        View view2 = getView();
        // getView() is null if no view was created, and that case falls through to the check
        // below.
        if (view2 == null) {
            view = null;
        } else {
            view = view2.findViewById(R.id.oneImageButton);
        }
        // A missing view or button throws here instead of leaving the field null for later clicks.
        Intrinsics.checkNotNull(view);
        this.oneButton = (ImageButton) view;
        this.oneButton.setOnClickListener(new KeysActionClickListener(4, this));
        View view3 = getView();
        View view4 = view3 == null ? null : view3.findViewById(R.id.twoImageButton);
        Intrinsics.checkNotNull(view4);
        this.twoButton = (ImageButton) view4;
        this.twoButton.setOnClickListener(new SupportActionClickListener(4, this));
        View view5 = getView();
        View view6 = view5 != null ? view5.findViewById(R.id.threeImageButton) : null;
        Intrinsics.checkNotNull(view6);
        this.threeButton = (ImageButton) view6;
        this.threeButton.setOnClickListener(new ClickRouter(2, this));
    }
}
