package com.dravador.gator_gate.account;

import app.core.SessionStore;
import app.model.FrameRecord;
import app.model.KeyData;
import app.model.Reminder;
import app.model.UserProfile;
import backend.BackendServer;
import com.dravador.gator_gate.TestApp;
import com.google.android.gms.internal.ads.gk;
import com.google.firebase.messaging.FirebaseMessaging;

import io.realm.Realm;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    static final String PHONE = "+12015550123";
    static final String OWNER = "+12015550124";

    @Test
    public void eachPushMessageDoesItsUpdate() throws Exception {
        BackendServer backend = TestApp.startBackend();
        TestApp.launch();
        BackendServer.User me = TestApp.signInAndRestart(PHONE);
        TestApp.answered(); // the start's own subscription answer lands first

        me.subscriptionEnd = new Date(System.currentTimeMillis() + 86400000L);
        push("message", "update_subscription");
        TestApp.waitFor(() -> SessionStore.queryRealm("realm", Reminder.class).isEnabled(), 10000);
        assertEquals(BackendServer.SUBSCRIBED_KEYS, SessionStore.queryRealm("realm", Reminder.class).getKeyLimit());

        // another user lends a key to this one
        backend.addAccount(OWNER);
        BackendServer.Key lent = new BackendServer.Key("lent-key", backend.userByPhone(OWNER).uid);
        backend.keys.add(lent);
        BackendServer.TempKey rent = new BackendServer.TempKey(lent, me.uid);
        rent.name = gk.n("Gate", me.publicKey);
        rent.ownerPhone = gk.n(OWNER, me.publicKey);
        rent.codes = Collections.singletonList(gk.n(frame(1), me.publicKey));
        rent.expiration = new Date(System.currentTimeMillis() + 86400000L);
        backend.tempKeys.add(rent);
        push("message", "update_rent_keys");
        TestApp.waitFor(() -> Realm.getDefaultInstance().where(UserProfile.class).findFirst() != null, 10000);
        UserProfile rented = Realm.getDefaultInstance().where(UserProfile.class).findFirst();
        assertEquals("Gate", rented.getTitle());

        rent.codes = Collections.singletonList(gk.n(frame(2), me.publicKey));
        push("message", "update_key", "update_for", "rent_key", "key_id", rent.tempKeyId);
        TestApp.waitFor(() -> frame(2).equals(rented.getItems().first().value), 10000);

        // an own key whose codes changed elsewhere (a renter used it)
        KeyData own = new KeyData();
        own.keyId = "own-key";
        FrameRecord code = new FrameRecord();
        code.value = frame(3);
        own.hashes.add(code);
        Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealm(own));
        BackendServer.Key stored = new BackendServer.Key("own-key", me.uid);
        stored.codes = Collections.singletonList(gk.m(frame(4)));
        backend.keys.add(stored);
        push("message", "update_key", "update_for", "key", "key_id", "own-key");
        TestApp.waitFor(() -> frame(4).equals(SessionStore.queryRealm("realm", KeyData.class).getPhotos().first().value), 10000);
    }

    static void push(String... keyValues) {
        Map<String, String> data = new java.util.HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        FirebaseMessaging.send(TestApp.backend.userByPhone(PHONE).deviceToken, data);
    }

    /** A 40-byte gator key frame (hex) numbered n. */
    static String frame(int n) {
        return String.format("%080X", n);
    }
}
