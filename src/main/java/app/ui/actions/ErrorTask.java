package app.ui.actions;

import androidx.fragment.app.Fragment;

import app.qrcode.QrCodeViewModel;
import app.ui3.EditKeyFragment;

import com.dravador.gator_gate.R;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Main-thread step chosen by kind: 1 asks the key editor's map for its GoogleMap (it arrives in
 * EditKeyFragment.onMapReady), 2 tells the QR code screen that no security key is stored.
 */
public final class ErrorTask implements Runnable {
    public final int kind;
    public final Object target;

    public ErrorTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            EditKeyFragment fragment = (EditKeyFragment) target;
            if (!fragment.isAdded()) {
                return;
            }
            Fragment map = fragment.getChildFragmentManager().findFragmentById(R.id.map);
            if (map instanceof SupportMapFragment) {
                ((SupportMapFragment) map).getMapAsync(fragment);
            }
        } else {
            QrCodeViewModel viewModel = (QrCodeViewModel) target;
            viewModel.fragment.showError(viewModel.fragment.getString(R.string.error_something_went_wrong));
        }
    }
}
