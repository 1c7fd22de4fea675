package com.dravador.gator_gate.data;

import app.connection.ResultCallback;
import app.model.AccessKey;
import app.model.AccountInfo;
import app.model.FrameRecord;
import app.model.KeyData;
import app.model.KeyRecord;
import app.model.KeysHost;
import app.model.Reminder;
import app.model.TokenRecord;
import app.model.UserProfile;
import app.realm.transactions.SaveUserTransaction;
import app.rental.model.RentKeysResponse;
import app.rental.model.Token;
import bluetooth.BluetoothController;
import bluetooth.LogoutTask;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.dravador.gator_gate.utilities.RentKeysSyncTask;
import com.dravador.gator_gate.utilities.SubscriptionSaveTask;
import com.google.android.gms.internal.ads.u9_2;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The app's local data (Realm stand-in) through the transactions and tasks the app runs. */
@RunWith(RobolectricTestRunner.class)
public class LocalDataTest {
    private Realm realm;

    @Before
    public void launch() throws Exception {
        TestApp.startBackend();
        TestApp.launch(); // MainNavigationController configures Realm as the app does
        realm = Realm.getDefaultInstance();
    }

    @Test
    public void keySyncSavesChangesAndDeletesStoredKeys() {
        KeyData gate = key("k1", "Gate", 0x7F, new KeyRecord("h1", "t1", "pk1"));
        KeyData barrier = key("k2", "Barrier", 1);
        assertEquals(Arrays.asList("Gate", "Barrier"), names(sync(gate, barrier)));
        KeyData stored = realm.where(KeyData.class).findFirst();
        assertEquals(gate.getFrames().get(0).getHex(), stored.getFrames().get(0).getHex());
        assertEquals("t1", stored.getRenters().get(0).getTempKeyId());

        // the server's copy of k1: renamed, a newer frame (time stamp 0x80, its bytes read unsigned), another renter; k2 is gone there
        KeyData changed = key("k1", "Gate 2", 0x80, new KeyRecord("h2", "t2", "pk2"));
        List<KeyData> after = sync(changed);
        assertEquals(Arrays.asList("Gate 2"), names(after));
        assertEquals(changed.getFrames().get(0).getHex(), after.get(0).getFrames().get(0).getHex());
        assertEquals(1, after.get(0).getRenters().size());
        assertEquals("t2", after.get(0).getRenters().get(0).getTempKeyId());
        assertEquals(1, realm.where(KeyData.class).findAll().size());
        // the server's copy gains a second frame, which the stored key lacks
        changed.hashes.add(frame(0x81));
        assertEquals(Arrays.asList("Gate 2"), names(sync(changed)));
    }

    /** A server key list arriving as KeyManager.loadKeys hands it on; returns what the app reports. */
    private List<KeyData> sync(KeyData... keys) {
        List<List<KeyData>> reported = new ArrayList<>();
        new ResultCallback((list, error) -> {
            reported.add(new ArrayList<>(list));
            return Unit.INSTANCE;
        }, MainNavigationController.frameTracker).invoke(new ArrayList<>(Arrays.asList(keys)), null);
        TestApp.idle();
        assertEquals(1, reported.size());
        return reported.get(0);
    }

    private static KeyData key(String id, String name, int timestamp, KeyRecord... renters) {
        KeyData key = new KeyData();
        key.keyId = id;
        key.name = name;
        key.hashes.add(frame(timestamp));
        key.renters.addAll(Arrays.asList(renters));
        return key;
    }

    private static FrameRecord frame(int timestamp) {
        byte[] bytes = new byte[40];
        bytes[0] = (byte) 0xA5;
        bytes[20] = (byte) timestamp;
        FrameRecord frame = new FrameRecord();
        frame.hash = bytes;
        frame.value = BluetoothController.toHexString(bytes);
        return frame;
    }

    private static List<String> names(List<KeyData> keys) {
        List<String> names = new ArrayList<>();
        for (KeyData key : keys) {
            names.add(key.getName());
        }
        return names;
    }

    @Test
    public void rentedKeysAreReplacedAsAWhole() {
        new RentKeysSyncTask(new RentKeysResponse("uid", rented("old 1", "old 2")), done()).run();
        new RentKeysSyncTask(new RentKeysResponse("uid", rented("new")), done()).run();

        List<UserProfile> stored = realm.where(UserProfile.class).findAll();
        assertEquals(1, stored.size());
        assertEquals("new", stored.get(0).getTitle());
        assertEquals(frame(7).getHex(), stored.get(0).getItems().get(0).getHex());
    }

    private static ArrayList<UserProfile> rented(String... names) {
        ArrayList<UserProfile> keys = new ArrayList<>();
        for (String name : names) {
            UserProfile key = new UserProfile();
            key.title = name;
            key.category = name + "-temp-id";
            key.items.add(frame(7));
            keys.add(key);
        }
        return keys;
    }

    @Test
    public void theOneSubscriptionRecordIsInsertedThenOverwritten() {
        new SubscriptionSaveTask(subscription(false, 3, "free"), done()).run();
        Reminder paid = subscription(true, 50, "gator.monthly");
        new SubscriptionSaveTask(paid, done()).run();

        List<Reminder> stored = realm.where(Reminder.class).findAll();
        assertEquals(1, stored.size());
        assertEquals(Arrays.asList(true, 50, "gator.monthly", paid.getEndDate()),
                Arrays.asList(stored.get(0).isActive(), stored.get(0).getKeyLimit(), stored.get(0).getMessage(), stored.get(0).getEndDate()));
    }

    private static Reminder subscription(boolean active, int keys, String id) {
        Reminder reminder = new Reminder();
        reminder.enabled = active;
        reminder.interval = keys;
        reminder.message = id;
        reminder.endDate = new Date(System.currentTimeMillis() + keys * 86400000L);
        return reminder;
    }

    private static <T> Continuation<T> done() {
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }

    @Test
    public void logoutWipesAllData() {
        AccountInfo account = new AccountInfo();
        account.nickname = "uid-1";
        realm.executeTransaction(new SaveUserTransaction(account));
        u9_2.a("security key", "public key");
        realm.executeTransaction(r -> {
            r.copyToRealm(key("k1", "Gate", 1));
            r.copyToRealm(rented("lent").get(0));
            r.copyToRealm(new AccessKey());
            r.copyToRealm(subscription(true, 50, "gator.monthly"));
        });
        realm.executeTransaction(r -> r.copyToRealm(new KeysHost()));

        new LogoutTask().run();
        TestApp.idle();

        for (Class<? extends RealmModel> type : Arrays.<Class<? extends RealmModel>>asList(AccountInfo.class, TokenRecord.class,
                KeyData.class, FrameRecord.class, KeyRecord.class, UserProfile.class, AccessKey.class, Reminder.class, KeysHost.class)) {
            assertNull(type.getSimpleName(), realm.where(type).findFirst());
        }
    }

    @Test
    public void tokenIsParsedFromAServerReplyAndAMissingFieldFailsTheParse() throws Exception {
        Token token = Token.Companion.parse(new JSONObject("{\"session_key\":\"s\",\"iv\":\"i\",\"text\":\"t\",\"extra\":1}"));
        assertEquals(new Token("s", "i", "t"), token);
        try {
            Token.Companion.parse(new JSONObject("{\"session_key\":\"s\",\"text\":\"t\"}"));
            fail("parsed without iv");
        } catch (JSONException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("iv"));
        }
    }
}
