package app.ui3;

import androidx.lifecycle.c0_2;

import app.connection.KeyManager;
import app.model.KeyData;
import app.model.UserProfile;

import com.dravador.gator_gate.ui.main.MainNavigationController;

public final class EditKeyViewModel extends c0_2 {
    public final EditKeyFragment fragment;
    public double latitude;
    public double longitude;
    /**
     * Stays null until a key is assigned; KeyLoadHandler throws if it is still null when a reload
     * succeeds.
     */
    public KeyData key = null;
    public boolean loading = false;
    public String title;
    public String note;
    public String summary;
    public final String tag = "EditKeyViewModel";

    /**
     * Captured from the static field once, at construction.
     */
    public final KeyManager keyManager = MainNavigationController.settings;
    public UserProfile repository;

    public EditKeyViewModel(EditKeyFragment editKeyFragment) {
        this.fragment = editKeyFragment;
    }
}
