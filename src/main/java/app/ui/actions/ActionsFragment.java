package app.ui.actions;

import androidx.fragment.app.Fragment;

import bluetooth.BaseFragment;

/**
 * Screen whose back button (app.gator.ScreenActionListener kind 1) closes it unless an operation
 * is running: state 85 marks that, and back then posts ActionsRunnable(0, screen) instead.
 */
public class ActionsFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    public int state = DEFAULT_STATE;

    public ActionsFragment(Fragment callFrom) {
        super(callFrom);
    }
}
