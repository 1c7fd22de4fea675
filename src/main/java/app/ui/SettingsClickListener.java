/*
 * Click listener for the feedback view: each click posts a LoadSettingsRunnable carrying the
 * stored settings, the view and the value 1 to the main looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.main.LoadSettingsRunnable;
import app.model.FlagSettings;

public final class SettingsClickListener implements View.OnClickListener {

    public final FlagSettings settings;
    public final View feedbackView;

    public SettingsClickListener(FlagSettings settings,
                                 View feedbackView) {
        this.settings = settings;
        this.feedbackView = feedbackView;
    }

    @Override
    public void onClick(View v) {

        FlagSettings settings = this.settings;
        View enableFeedbackView = feedbackView;

        // Posting defers the work to a later main-loop pass instead of running it inside onClick.
        new Handler(Looper.getMainLooper())
                .post(new LoadSettingsRunnable(settings, enableFeedbackView, 1));
    }
}
