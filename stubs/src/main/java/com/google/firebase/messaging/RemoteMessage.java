/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging): a push as its bundle.
 * The app's service reads the data payload the way the real getData() does (it has that code
 * inlined): from bundle into the cached data map.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class RemoteMessage {
    public final Bundle bundle;
    public ArrayMap<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
