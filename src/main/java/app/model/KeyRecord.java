package app.model;

import io.realm.RealmObject;
import io.realm.q1_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Realm record pairing a user login with a temporary key id and a public key; all three are
 * required non-null.
 */
public class KeyRecord extends RealmObject implements q1_2 {
    public String userLogin;
    public String tempKeyId;
    public String publicKey;

    public KeyRecord() {
        // Delegates with empty strings so the no-arg form used by Realm still passes the non-null
        // checks.
        this("", "", "");

        // The proxy hook therefore runs up to three times for one no-arg construction, once in the
        // delegated constructor and twice here.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public KeyRecord(final String userLogin, final String tempKeyId, final String publicKey) {
        Intrinsics.checkNotNullParameter(userLogin, "userLogin");
        Intrinsics.checkNotNullParameter(tempKeyId, "tempKeyId");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");

        // The proxy hook runs after the null checks but before the setters, so a null argument
        // throws before anything is stored.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        setUserLogin(userLogin);
        setTempKeyId(tempKeyId);
        setPublicKey(publicKey);
    }

    @Override
    public String H() {
        return this.userLogin;
    }

    @Override
    public String M() {
        return this.tempKeyId;
    }

    @Override
    public String s() {
        return this.publicKey;
    }

    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public void setTempKeyId(String tempKeyId) {
        this.tempKeyId = tempKeyId;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public String getUserLogin() {
        return this.userLogin;
    }

    public String getUserHashLogin() {
        return this.userLogin;
    }

    public String getTempKeyId() {
        return this.tempKeyId;
    }

    public String getPublicKey() {
        return this.publicKey;
    }

    public String getSecret() {
        return this.publicKey;
    }
}
