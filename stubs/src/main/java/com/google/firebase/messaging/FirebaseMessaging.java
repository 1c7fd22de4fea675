/*
 * Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging): the real
 * client needs Google Play services and Google's servers to hand out a registration token and to
 * deliver pushes. This one gives the app a registration token generated on the device and carries
 * pushes sent to that token (send, the stand-in's side of the FCM send API, used by the backend
 * stand-in and tests) to the app's messaging service, found like FCM finds it: the service whose
 * intent filter takes com.google.firebase.MESSAGING_EVENT.
 */
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

public class FirebaseMessaging {
    static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    private static FirebaseMessaging instance;
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The registration token; the first call makes one and tells the messaging service (onNewToken). */
    public Task<String> getToken() {
        synchronized (this) {
            if (token == null) {
                byte[] bytes = new byte[48];
                new SecureRandom().nextBytes(bytes);
                token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token);
                deliver(intent);
            }
            return Tasks.forResult(token);
        }
    }

    /**
     * Sends a data message to a registration token. Only this device's token is served: for it the
     * data reaches the messaging service's onMessageReceived on the main thread; other tokens
     * (other devices) get nothing here. Returns whether the token was this device's.
     */
    public static boolean send(String registrationToken, Map<String, String> data) {
        FirebaseMessaging messaging = getInstance();
        synchronized (messaging) {
            if (messaging.token == null || !messaging.token.equals(registrationToken)) {
                return false;
            }
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        bundle.putString("from", "stand-in");
        deliver(new Intent(MESSAGING_EVENT).putExtras(bundle));
        return true;
    }

    static void deliver(Intent message) {
        Application app = android.app.ActivityThread.currentApplication();
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent query = new Intent(MESSAGING_EVENT).setPackage(app.getPackageName());
            for (ResolveInfo info : app.getPackageManager().queryIntentServices(query, 0)) {
                try {
                    FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
                    service.attachTo(app);
                    service.onCreate();
                    service.handleIntent(message);
                    service.onDestroy();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
