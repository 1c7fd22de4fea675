package com.google.android.gms.internal.ads;

import app.model.TokenRecord;

import io.realm.Realm;

/**
 * App holder that R8 merged under this name. F keeps the Realm opened with the default
 * configuration when the main screen starts.
 */
public final class u9_2 {
    public static Realm F;

    /** Google Mobile Ads' shared ad-request configuration, merged by R8 under this name too (read by app.ads.AdLoaderFactory). */
    public static final u9_2 t = new u9_2();

    /**
     * Keeps the account's security key: the QR text (TokenRecord keypair) and its public key, in
     * the one TokenRecord (written by backend).
     */
    public static void a(String keysData, String publicKey) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            TokenRecord record = realm.where(TokenRecord.class).findFirst();
            if (record == null) {
                record = realm.copyToRealm(new TokenRecord());
            }
            record.setAccessToken(keysData);
            record.setRefreshToken(publicKey);
        });
    }
}
