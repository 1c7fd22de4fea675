/*
 * Holds the fragment back-reference that posted runnables use to reach the fragment, plus the tag
 * for logged errors.
 */
package profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel extends ViewModel {
    public ProfileFragment fragment;
    public final String logTag = "ProfileViewModel";

    public final ProfileFragment getFragment() {
        return this.fragment;
    }
}
