package com.dravador.gator_gate.backend;

import app.connection.SendKeyTask;
import app.keys.remote.ApiError;
import app.keys.remote.CallbackParser;
import app.keys.remote.RemoteApi;
import app.keys.remote.SubscriptionParser;
import app.model.AccountInfo;
import app.model.FrameRecord;
import app.model.KeyData;
import app.model.PayTransactionResponse;
import app.model.UserProfile;
import app.realm.transactions.SaveKeyTransaction;
import app.realm.transactions.SaveUserTransaction;
import app.rental.model.FindUser;
import app.rental.model.RentKeysResponse;
import app.rental.model.UserInfo;
import app.rental.model.UserSubscriptionResponse;
import backend.BackendServer;
import billingsupport.BillingService;
import bluetooth.BluetoothController;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.internal.ads.gk;
import com.google.android.gms.internal.ads.u9_2;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** RemoteApi, its parsers and callbacks against the backend stand-in, by endpoint family. */
@RunWith(RobolectricTestRunner.class)
public class RemoteApiTest {
    private static final String ANN = "+49 170 1111111";
    private static final String BOB = "+49 170 2222222";

    private final List<Object[]> replies = new CopyOnWriteArrayList<>();
    private final Map<String, String> securityKeys = new HashMap<>();
    private int seen;
    private BackendServer backend;

    @Before
    public void launch() throws Exception {
        backend = TestApp.startBackend();
        TestApp.launch();
    }

    private <A, B> Function2<A, B, Unit> reply() {
        return (a, b) -> {
            replies.add(new Object[]{a, b});
            return Unit.INSTANCE;
        };
    }

    private <A, B, C> Function3<A, B, C, Unit> reply3() {
        return (a, b, c) -> {
            replies.add(new Object[]{a, b, c});
            return Unit.INSTANCE;
        };
    }

    /** The next callback's arguments. */
    private Object[] next() {
        int count = seen + 1;
        TestApp.waitFor(() -> replies.size() >= count, 10000);
        return replies.get(seen++);
    }

    /** An account on the backend; its security key (QR text) is kept for useKeyOf. */
    private BackendServer.User account(String phone) {
        securityKeys.put(phone, backend.addAccount(phone));
        return backend.userByPhone(phone);
    }

    /** The phone's security key stored on this device, as sign-in stores it (SaveKeysCallback). */
    private void useKeyOf(String phone) {
        u9_2.a(securityKeys.get(phone), backend.userByPhone(phone).publicKey);
    }

    /** The account and its security key stored as sign-in leaves them; returns the uid. */
    private String signIn(String phone) {
        BackendServer.User user = account(phone);
        AccountInfo account = new AccountInfo();
        account.nickname = user.uid;
        account.surname = gk.o(phone);
        Realm.getDefaultInstance().executeTransaction(new SaveUserTransaction(account));
        useKeyOf(phone);
        return user.uid;
    }

    @Test
    public void profileFieldsAreReadOnlyWithTheirOwnersKey() {
        String uid = signIn(ANN);
        backend.userByPhone(ANN).name = "Ann";
        backend.userByPhone(ANN).email = "ann@example.org";
        RemoteApi.instance.getUserInfo(uid, reply());
        UserInfo info = (UserInfo) next()[0];
        assertEquals(Arrays.asList(uid, "Ann", "ann@example.org", ANN), Arrays.asList(info.uid, info.name, info.email, gk.k(info.login)));

        account(BOB);
        useKeyOf(BOB); // another user's key on this device
        RemoteApi.instance.getUserInfo(uid, reply());
        assertEquals(Arrays.asList(null, null), Arrays.asList(next()));
    }

    @Test
    public void ownKeysAreUploadedEncryptedAndListed() {
        String uid = signIn(ANN);
        KeyData gate = storeKey("Gate");
        MainNavigationController.frameTracker.loadKeys(uid, reply());
        next(); // the stored keys at once
        List<KeyData> synced = (List<KeyData>) next()[0];
        assertEquals("Gate", synced.get(0).getName());
        assertEquals(gate.getFrames().get(0).getHex(), synced.get(0).getFrames().get(0).getHex());
        assertEquals(1, backend.keys.size());
        assertFalse(backend.keys.get(0).name.contains("Gate")); // encrypted for its owner
    }

    private static KeyData storeKey(String name) {
        byte[] bytes = new byte[40];
        bytes[0] = 0x5A;
        FrameRecord frame = new FrameRecord();
        frame.hash = bytes;
        frame.value = BluetoothController.toHexString(bytes);
        KeyData key = new KeyData();
        key.name = name;
        key.hashes.add(frame);
        Realm.getDefaultInstance().executeTransaction(new SaveKeyTransaction(key));
        return key;
    }

    @Test
    public void aKeySentToAnotherUserIsReadOnlyByThatUser() {
        BackendServer.User bob = account(BOB);
        String ann = signIn(ANN);
        KeyData gate = storeKey("Gate");
        MainNavigationController.frameTracker.loadKeys(ann, reply());
        next();
        next(); // uploaded
        // as ScanResultHandler goes on once find_user has found Bob and his public key
        new SendKeyTask(Realm.getDefaultInstance().where(KeyData.class).findFirst(), new FindUser(ann, bob.publicKey, true),
                reply3(), ANN, ann, gk.o(BOB), new Date(System.currentTimeMillis() + 86400000L)).run();
        Object[] sent = next();
        assertEquals(Arrays.asList(ann, backend.tempKeys.get(0).tempKeyId, null), Arrays.asList(sent));

        useKeyOf(BOB); // Bob's device
        RemoteApi.getRentedKeys(bob.uid, reply());
        UserProfile lent = ((RentKeysResponse) next()[0]).keys.get(0);
        assertEquals(Arrays.asList("Gate", ANN, gate.getFrames().get(0).getHex()),
                Arrays.asList(lent.getTitle(), lent.summary, lent.getItems().get(0).getHex()));
        useKeyOf(ANN); // Ann can't read what was sent to Bob
        RemoteApi.getRentedKeys(bob.uid, reply());
        assertTrue(((RentKeysResponse) next()[0]).keys.isEmpty());
    }

    @Test
    public void aPaymentSubscribesOnceAndErrorsReachTheCallbackAsApiErrors() throws Exception {
        String uid = signIn(ANN);
        RemoteApi.instance.getUserSubscription(uid, reply());
        UserSubscriptionResponse free = (UserSubscriptionResponse) next()[0];
        assertEquals(Arrays.asList(false, BackendServer.FREE_KEYS), Arrays.asList(free.isActive, free.numberOfKeysAvailableToTheUser));

        BillingService.addPurchase("{\"productId\":\"gator.monthly\",\"purchaseToken\":\"purchase-token-1\",\"purchaseState\":0}", "sig");
        pay(uid, "purchase-token-1");
        PayTransactionResponse paid = (PayTransactionResponse) next()[0];
        assertEquals(Arrays.asList(uid, "purchase-token-1", "gator.monthly"), Arrays.asList(paid.uid, paid.transactionId, paid.subscriptionId));
        RemoteApi.instance.getUserSubscription(uid, reply());
        UserSubscriptionResponse active = (UserSubscriptionResponse) next()[0];
        assertEquals(Arrays.asList(true, BackendServer.SUBSCRIBED_KEYS, "gator.monthly"),
                Arrays.asList(active.isActive, active.numberOfKeysAvailableToTheUser, active.subscriptionId));

        pay(uid, "purchase-token-1"); // HTTP 422, error_code 1010
        assertApiError(next(), 3, 3);
        RemoteApi.postRequest(17, MapsKt.mapOf(new Pair<>("uid", uid), new Pair<>("key_id", "none")), new CallbackParser(reply()));
        assertApiError(next(), 3, 2); // HTTP 422, error_code 1021
        System.setProperty("gator.backend", "http://127.0.0.1:9/api/v4/"); // no server answers
        pay(uid, "purchase-token-2");
        Object[] down = next();
        System.setProperty("gator.backend", backend.baseUrl());
        assertApiError(down, 1, 0);
        assertFalse(((ApiError) down[1]).message.isEmpty());
    }

    @After
    public void noPurchases() {
        BillingService.reset();
    }

    /** As SubscriptionFragment reports a purchase. */
    private void pay(String uid, String token) {
        RemoteApi.postRequest(24, MapsKt.mapOf(new Pair<>("uid", uid), new Pair<>("transaction_id", token),
                new Pair<>("subscription_id", "gator.monthly")), new SubscriptionParser(reply()));
    }

    private static void assertApiError(Object[] reply, int code, int type) {
        assertNull(reply[0]);
        ApiError error = (ApiError) reply[1];
        assertEquals(Arrays.asList(code, type), Arrays.asList(error.errorCode, error.errorType));
    }
}
