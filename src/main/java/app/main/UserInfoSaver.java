/*
 * Copies the email, name, sex and birth date of a fetched UserInfo onto the first stored account.
 * It does nothing when no account is found.
 */
package app.main;

import app.model.AccountInfo;
import app.rental.model.UserInfo;

import app.core.SessionStore;

public final class UserInfoSaver implements Runnable
{
    public final UserInfo info;

    public UserInfoSaver( UserInfo info )
    {
        this.info = info;
    }

    @Override
    public final void run()
    {
        AccountInfo account = ( AccountInfo )SessionStore.findFirst( "realm", AccountInfo.class );
        if( account != null )
        {
            UserInfo info = this.info;
            String email = info.email;
            String dateOfBirth = info.dateOfBirth;
            // A missing birth date is passed on as an empty string rather than null.
            String birthDate = dateOfBirth == null ? "" : dateOfBirth;
            account.update( email, info.name, info.sex, birthDate );
        }
    }
}
