/*
 * Screen for starting a key copy. It inflates its layout, attaches click listeners to the back,
 * start and key-type controls, and keeps the three radio-button images. selectKeyType later
 * redraws those images to show the current choice. keyType holds that choice and starts at 1. The
 * TV row's listener calls selectKeyType(3). selectKeyType needs onCreateView to have run first,
 * because it relies on the stored images.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dravador.gator_gate.R;

import app.alert.ClickSink;
import app.clicks.KeyChoiceFragment;
import app.gator.DialogButtonClickListener;
import app.gator.FragmentClickListener;
import bluetooth.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CopyStartFragment extends BaseFragment {
    public static final int initialAttempts = 0;
    public ImageView barrierRadioView;
    public ImageView gateRadioView;
    public ImageView tvRadioView;
    /**
     * Current key type: 1 marks the gate radio, 2 the barrier and 3 the TV. StartCopyAction reads
     * this field when the copy starts, so the latest selection is used.
     */
    public int keyType = 1;

    public CopyStartFragment(KeyChoiceFragment callFrom) {
        super(callFrom);
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.copy_start_radio_key_fragment, container, false);
        root.findViewById(R.id.backButton).setOnClickListener(new BackClickListener(this));

        ((Button) root.findViewById(R.id.copyStartButton)).setOnClickListener(new CopyStartClickListener(this, 0));
        ((Button) root.findViewById(R.id.copyKeyTypeSelectorButton)).setOnClickListener(new ClickSink());
        root.findViewById(R.id.copyKeyTypeGateLayout).setOnClickListener(new FragmentClickListener(this, 1));
        root.findViewById(R.id.copyKeyTypeBarrierLayout).setOnClickListener(new DialogButtonClickListener(1, this));
        // ClickListener index 0 casts this fragment back and calls selectKeyType(3), marking the
        // TV radio.
        root.findViewById(R.id.copyKeyTypeTvLayout).setOnClickListener(new ClickListener(0, this));
        View gateRadio = root.findViewById(R.id.copyKeyTypeGateRadioView);
        // The Kotlin intrinsic fails immediately if the layout lacks this view, so the radio
        // fields are never left holding null after a successful onCreateView.
        Intrinsics.checkNotNullExpressionValue(gateRadio, "root.findViewById(R.id.copyKeyTypeGateRadioView)");
        this.gateRadioView = (ImageView) gateRadio;
        View barrierRadio = root.findViewById(R.id.copyKeyTypeBarrierRadioView);
        Intrinsics.checkNotNullExpressionValue(barrierRadio, "root.findViewById(R.id.c…yKeyTypeBarrierRadioView)");
        this.barrierRadioView = (ImageView) barrierRadio;
        View tvRadio = root.findViewById(R.id.copyKeyTypeTvRadioView);
        Intrinsics.checkNotNullExpressionValue(tvRadio, "root.findViewById(R.id.copyKeyTypeTvRadioView)");
        this.tvRadioView = (ImageView) tvRadio;
        return root;
    }

    /**
     * The type is stored first, then each radio is redrawn: the one matching type gets the
     * selected drawable and the others get the unselected one. For example, type 2 gives gate
     * unselected, barrier selected and TV unselected. A value outside 1 to 3 is still stored and
     * leaves all three unselected. If a radio field is still null, an uninitialized-property
     * exception names that view, but keyType and any earlier radios have already changed.
     */
    public final void selectKeyType(int type) {
        this.keyType = type;
        ImageView gateView = this.gateRadioView;
        // Starts as unselected and switches to selected only when type is 3.
        int tvDrawable = R.drawable.ic_radio_but_unselected;
        if (gateView != null) {
            gateView.setImageResource(type == 1 ? R.drawable.ic_radio_but_selected : R.drawable.ic_radio_but_unselected);
            ImageView barrierView = this.barrierRadioView;
            if (barrierView != null) {
                barrierView.setImageResource(type == 2 ? R.drawable.ic_radio_but_selected : R.drawable.ic_radio_but_unselected);
                ImageView tvView = this.tvRadioView;
                if (tvView != null) {
                    if (type == 3) {
                        tvDrawable = R.drawable.ic_radio_but_selected;
                    }
                    tvView.setImageResource(tvDrawable);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("copyKeyTypeTvRadioView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("copyKeyTypeBarrierRadioView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("copyKeyTypeGateRadioView");
        throw null;
    }
}
