package app.model;

import io.realm.RealmObject;
import io.realm.w1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Realm account record; sex is stored as a Gender code string, defaulting to None's "N".
 *
 * nickname holds the user's uid and surname the login (the phone number, as the server encrypted
 * it); name is the name shown as the user name. Callers read them under the names below.
 */
public class AccountInfo extends RealmObject implements w1_2 {
    public String nickname;
    public String surname;
    public String email;
    public String name;
    public String sex;
    public String dateOfBirth;

    public AccountInfo() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        setNickname("");
        setSurname("");
        setEmail("");
        setName("");
        // Defaults to None's code, so a new account never holds an empty sex value.
        setSex(Gender.None.apiCode());
        setDateOfBirth("");
    }

    /**
     * Writes the four editable fields in one write transaction; nickname and surname are left
     * unchanged.
     */
    public final void update(final String email, final String name, final String sex, final String dateOfBirth) {
        // All four values are checked before the transaction opens, so a null throws without
        // starting a write.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");

        // Begin comes before the setters; a throwing setter leaves the transaction uncommitted,
        // since commit is not in a finally block.
        getRealm().beginTransaction();
        setEmail(email);
        setName(name);
        setSex(sex);
        setDateOfBirth(dateOfBirth);
        getRealm().commitTransaction();
    }

    @Override
    public String q() {
        return this.nickname;
    }

    @Override
    public String v() {
        return this.surname;
    }

    @Override
    public String F() {
        return this.email;
    }

    @Override
    public String a() {
        return this.name;
    }

    @Override
    public String E() {
        return this.sex;
    }

    @Override
    public String w() {
        return this.dateOfBirth;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getUid() {
        return this.nickname;
    }

    public String getUserId() {
        return this.nickname;
    }

    public String getAccountId() {
        return this.nickname;
    }

    public String getUsername() {
        return this.nickname;
    }

    public String getToken() {
        return this.surname;
    }

    public String getAccessToken() {
        return this.surname;
    }

    public String getPhoneNumber() {
        return this.surname;
    }

    public String getNickname() {
        return this.name;
    }

    public String getName() {
        return this.name;
    }

    public String getEmail() {
        return this.email;
    }

    public String getSex() {
        return this.sex;
    }

    public String getGender() {
        return this.sex;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }
}
