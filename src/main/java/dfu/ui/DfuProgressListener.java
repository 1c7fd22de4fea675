package dfu.ui;

import android.view.View;

import com.dravador.gator_gate.R;

import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;

/**
 * Shows DfuService's progress on the firmware screen: the bar and percentage follow the upload, a
 * finished update returns the screen to idle, and an abort or error is shown in the error dialog.
 */
public final class DfuProgressListener extends DfuProgressListenerAdapter {
    public final DfuFragment fragment;

    public DfuProgressListener(DfuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDfuProcessStarting(String deviceAddress) {
        fragment.getProgressBar().setVisibility(View.VISIBLE);
        fragment.getPercentageText().setVisibility(View.VISIBLE);
        fragment.getUploadingText().setText(R.string.str_dfu_uploading);
        fragment.getUploadingText().setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        fragment.getProgressBar().setProgress(percent);
        fragment.getPercentageText().setText(percent + "%");
    }

    @Override
    public void onDfuCompleted(String deviceAddress) {
        fragment.getProgressBar().setProgress(100);
        fragment.hideProgress();
        fragment.getPercentageText().setText(R.string.success);
        fragment.getPercentageText().setVisibility(View.VISIBLE);
    }

    @Override
    public void onDfuAborted(String deviceAddress) {
        fragment.showError(fragment.getString(R.string.error_user_cancel_operation));
    }

    @Override
    public void onError(String deviceAddress, int error, int errorType, String message) {
        fragment.showError(message != null ? message : fragment.getString(R.string.error_something_went_wrong));
    }
}
