/*
 * Holds a session key, an IV and a text string as an immutable value, and builds one from a JSON
 * object through Companion.parse. parse reads all three keys before checking any of them, and
 * equality, hashing and printing use sessionKey, iv and text in that order.
 */
package app.rental.model;

import com.google.android.gms.internal.ads.l00;

import org.json.JSONException;
import org.json.JSONObject;

import util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class Token {

    /**
     * A single shared instance. parse is static, so it can be reached through Token.Companion
     * either way.
     */
    public static final Companion Companion = new Companion();

    public final String sessionKey;

    public final String iv;

    public final String text;

    public Token(String sessionKey, String iv, String text) {
        this.sessionKey = sessionKey;
        this.iv = iv;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }

        Token token = (Token) other;
        if (!Intrinsics.areEqual(this.sessionKey, token.sessionKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iv, token.iv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, token.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + l00.c(this.iv, this.sessionKey.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Token(sessionKey=");
        sb.append(this.sessionKey);
        sb.append(", iv=");
        sb.append(this.iv);
        sb.append(", text=");
        return TextUtils2.a(sb, this.text, ")");
    }

    public static final class Companion {

        public static Token parse(final JSONObject jsonObject) throws JSONException {
            // getString throws JSONException when any of session_key, iv or text is absent, so a
            // partial object yields no Token.
            final String sessionKey = jsonObject.getString("session_key");
            final String iv = jsonObject.getString("iv");
            final String text = jsonObject.getString("text");

            // Each value is checked only after all three reads are done. A null result throws
            // NullPointerException naming the variable.
            Intrinsics.checkNotNullExpressionValue(sessionKey, "sessionKey");
            Intrinsics.checkNotNullExpressionValue(iv, "iv");
            Intrinsics.checkNotNullExpressionValue(text, "text");
            return new Token(sessionKey, iv, text);
        }
    }
}
