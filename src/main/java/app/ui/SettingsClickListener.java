package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.main.LoadSettingsRunnable;
import app.model.Settings;

public final class SettingsClickListener implements View.OnClickListener {

    public final Settings settings;
    public final View feedbackView;

    public SettingsClickListener(Settings settings,
                                 View feedbackView) {
        this.settings = settings;
        this.feedbackView = feedbackView;
    }

    @Override
    public void onClick(View v) {

        Settings settings = this.settings;
        View enableFeedbackView = feedbackView;

        // Posting to the main looper runs the settings work after this click has been handled, on
        // the UI thread.
        new Handler(Looper.getMainLooper())
                .post(new LoadSettingsRunnable(settings, enableFeedbackView, 1));
    }
}
