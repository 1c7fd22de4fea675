/*
 * Stand-in for Firebase Installations' component registrar (Firebase is not served here). R8 merged its
 * component factory into app.core.SessionStore, which calls a(container). The app never asks Firebase for
 * an installation id, so the component made here is a plain object.
 */
package com.google.firebase.installations;

import v7.x_2;

public class FirebaseInstallationsRegistrar {
    public static Object a(x_2 container) {
        return new FirebaseInstallationsRegistrar();
    }
}
