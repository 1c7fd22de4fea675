/*
 * Handles a two-part result of a UserInfo and an ApiError and posts the matching follow-up to the
 * main thread's queue. The email, name, sex and birthdate holder are captured at construction and
 * passed unchanged to SaveRunnable when the UserInfo is present; otherwise only the error goes to
 * ErrorRunnable. Posting through a main-looper Handler keeps fragment work on the main thread
 * whichever thread calls invoke.
 */
package profile;

import android.os.Handler;
import android.os.Looper;

import app.keys.remote.ApiError;
import app.model.AccountInfo;
import app.model.Gender;
import app.rental.model.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UserInfoCallback extends Lambda implements Function2 {
    public final ProfileViewModel viewModel;
    public final AccountInfo user;
    public final String email;
    public final String name;
    public final Gender sex;
    public final Ref.ObjectRef<String> birthdate;

    public UserInfoCallback(final ProfileViewModel viewModel, final AccountInfo user, final String email, final String name, final Gender sex, final Ref.ObjectRef<String> birthdate) {
        super(2);
        this.viewModel = viewModel;
        this.user = user;
        this.email = email;
        this.name = name;
        this.sex = sex;
        this.birthdate = birthdate;
    }

    @Override
    public final Object invoke(final Object sex, final Object birthdate) {
        // Only whether the UserInfo is null is used; none of its contents are read.
        final UserInfo userInfo = (UserInfo) sex;
        final ApiError apiError = (ApiError) birthdate;
        if (userInfo == null) {
            // The ApiError may itself be null; ErrorRunnable then shows the something-went-wrong
            // string.
            new Handler(Looper.getMainLooper()).post(new ErrorRunnable(this.viewModel, apiError));
        }
        else {
            final Handler handler = new Handler(Looper.getMainLooper());
            final ProfileViewModel viewModel = this.viewModel;
            final AccountInfo user = this.user;
            final String email = this.email;
            final String name = this.name;
            final Gender sex2 = this.sex;
            final Ref.ObjectRef<String> birthdate2 = this.birthdate;
            handler.post(new SaveRunnable(viewModel, user, email, name, sex2, birthdate2));
        }
        return Unit.INSTANCE;
    }
}
