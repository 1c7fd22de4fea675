/*
 * Completes a successful save on the main thread: it shows a success result in the fragment, which
 * it reaches through the view model, then writes the email, name, sex code and birthdate into the
 * AccountInfo it was given.
 */
package profile;

import com.dravador.gator_gate.R;

import app.model.AccountInfo;
import app.model.Gender;

import kotlin.jvm.internal.Ref;

public final class SaveRunnable implements Runnable {
    public final AccountInfo user;
    public final ProfileViewModel viewModel;
    public final String email;
    public final String name;
    public final Gender sex;
    public final Ref.ObjectRef<String> birthdate;

    public SaveRunnable(final ProfileViewModel viewModel, final AccountInfo user, final String email, final String name, final Gender sex, final Ref.ObjectRef<String> birthdate) {
        this.viewModel = viewModel;
        this.user = user;
        this.email = email;
        this.name = name;
        this.sex = sex;
        this.birthdate = birthdate;
    }

    @Override
    public final void run() {
        final ProfileViewModel viewModel = this.viewModel;
        final ProfileFragment fragment = viewModel.getFragment();
        final String string = viewModel.getFragment().getString(R.string.saved);
        fragment.showResult(string, false);
        // The sex is stored as its API code, the form onViewCreated parses back into a Gender.
        final String sexCode = this.sex.apiCode();
        // Reading the shared holder here, not at construction, saves whatever birthdate it holds
        // when this runs.
        final String birthdateValue = this.birthdate.element;
        this.user.update(this.email, this.name, sexCode, birthdateValue);
    }
}
