package app.model;

import io.realm.RealmObject;
import io.realm.s1_2;

/**
 * Realm record holding an access and a refresh token; both start as empty strings, never null.
 */
public class TokenRecord extends RealmObject implements s1_2 {
    public String accessToken;
    public String refreshToken;

    public TokenRecord() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        setAccessToken("");
        setRefreshToken("");
    }

    @Override
    public String S() {
        return this.accessToken;
    }

    /**
     * Returns the refresh token, not the access token.
     */
    @Override
    public String s() {
        return this.refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /** The stored security key (keys data); refreshToken holds the public key. */
    public String getKeypair() {
        return this.accessToken;
    }
}
