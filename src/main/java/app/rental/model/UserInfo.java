/*
 * Describes a user account as an immutable value: identifier, contact and profile strings, a
 * creation Date and an active flag. equals checks all eight fields in declaration order and stops
 * at the first mismatch, and hashCode and toString walk the fields in the same order.
 */
package app.rental.model;

import com.google.android.gms.internal.ads.l00;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {

    public final String uid;

    public final String login;

    public final String name;

    public final String email;

    public final String sex;

    /**
     * Kept as text rather than a Date, and hashCode explicitly treats a null value here as 0.
     */
    public final String dateOfBirth;

    /**
     * Compared with Date.equals, so two users match only when their creation times agree to the
     * millisecond. It must be non-null for hashCode.
     */
    public final Date dateOfCreate;

    public final boolean isActive;

    public UserInfo(String uid, String login, String name, String email, String sex, String dateOfBirth, Date dateOfCreate, boolean isActive) {
        this.uid = uid;
        this.login = login;
        this.name = name;
        this.email = email;
        this.sex = sex;
        this.dateOfBirth = dateOfBirth;
        this.dateOfCreate = dateOfCreate;
        this.isActive = isActive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }

        UserInfo userInfo = (UserInfo) other;
        if (!Intrinsics.areEqual(this.uid, userInfo.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.login, userInfo.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userInfo.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sex, userInfo.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfBirth, userInfo.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfCreate, userInfo.dateOfCreate)) {
            return false;
        }
        if (this.isActive != userInfo.isActive) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // login, name, email and sex are passed to l00.c in nested calls, innermost first. Each
        // call gets the previous result and 31, and the innermost one starts from the uid hash
        // times 31.
        int result = l00.c(this.sex, l00.c(this.email, l00.c(this.name, l00.c(this.login, this.uid.hashCode() * 31, 31), 31), 31), 31);
        String birthDate = this.dateOfBirth;
        // A null dateOfBirth adds 0 before the sum is scaled by 31. dateOfCreate's hash is then
        // added, so dateOfCreate must be non-null here.
        int hashCode = (this.dateOfCreate.hashCode() + ((result + (birthDate == null ? 0 : birthDate.hashCode())) * 31)) * 31;
        // isActive adds 1 or 0 last, so two users differing only in that flag have hashes exactly
        // 1 apart.
        int activeHash = this.isActive ? 1 : 0;
        return hashCode + activeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserInfo(uid=");
        sb.append(this.uid);
        sb.append(", login=");
        sb.append(this.login);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", sex=");
        sb.append(this.sex);
        sb.append(", dateOfBirth=");
        sb.append(this.dateOfBirth);
        sb.append(", dateOfCreate=");
        sb.append(this.dateOfCreate);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(")");
        return sb.toString();
    }
}
