package app.ui.actions;

import android.view.View;
import android.widget.TextView;

import app.manager.keys.KeyHistoryAdapter;
import app.subscription.SubscriptionFragment;

import com.dravador.gator_gate.R;

import dfu.ui.DfuFragment;

/**
 * Main-thread refresh for several screens; kind picks the cast of target: 1 the firmware screen
 * after the device version arrived, 2 a key history row whose slide back ended, any other kind
 * the subscription screen once its view exists.
 */
public final class StatusRefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public StatusRefreshTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // Shows the device's firmware and offers the bundled one only when it is newer.
                DfuFragment fragment = (DfuFragment) target;
                Integer version = fragment.deviceVersion;
                View view = fragment.getView();
                if (version == null || view == null) {
                    return;
                }
                TextView deviceText = (TextView) view.findViewById(R.id.id_textDeviceFrm);
                deviceText.setText(fragment.getString(R.string.str_dfu_device_frm)
                        + String.format("%d.%d", version.intValue() >> 8, version.intValue() & 0xff));
                DfuFragment.VersionInfo bundled = fragment.updateInfo;
                if (fragment.updateAvailable && bundled.updateChecked
                        && version.intValue() < ((bundled.major << 8) | bundled.minor)) {
                    fragment.setUploadEnabled(true);
                } else {
                    ((TextView) view.findViewById(R.id.id_textAvailableFrm)).setText(R.string.str_dfu_noupdates);
                    fragment.setUploadEnabled(false);
                }
                return;
            }
            case 2: {
                KeyHistoryAdapter.KeyViewHolder holder = (KeyHistoryAdapter.KeyViewHolder) target;
                holder.menuView.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                // The loading overlay stays until the product list arrives.
                SubscriptionFragment fragment = (SubscriptionFragment) target;
                fragment.purchaseTracker.showInContainer();
                return;
            }
        }
    }
}
