/*
 * Shows a failed request's error as an error result on the profile fragment, which it reaches
 * through the view model; UserInfoCallback posts it to the main thread.
 */
package profile;

import com.dravador.gator_gate.R;

import app.keys.remote.ApiError;

public final class ErrorRunnable implements Runnable {
    public final ProfileViewModel viewModel;
    public final ApiError result;

    public ErrorRunnable(final ProfileViewModel profileViewModel, final ApiError apiError) {
        this.viewModel = profileViewModel;
        this.result = apiError;
    }

    @Override
    public final void run() {
        final ProfileViewModel viewModel = this.viewModel;
        final ProfileFragment fragment = viewModel.getFragment();
        final ApiError result = this.result;
        String buildMessage;
        // A null error, or one whose buildMessage returns null, falls back to the
        // something-went-wrong string, so some message is always shown.
        if (result == null || (buildMessage = result.buildMessage()) == null) {
            buildMessage = viewModel.getFragment().getString(R.string.error_something_went_wrong);
        }
        fragment.showResult(buildMessage, true);
    }
}
