package com.dravador.gator_gate.keys;

import android.view.MotionEvent;
import android.view.View;

import backend.BackendServer;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;

import app.alert.ConfirmDialogFragment;
import app.keyrecovery.KeyRecoveryViewModel;
import app.model.KeyData;
import app.sendkey.KeyDetailTask;
import com.google.android.gms.internal.ads.gk;

import java.util.Date;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dravador.gator_gate.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareKeyTest extends KeyScreens {
    static final String RENTER = "+12015550160";

    /** The owner's subscription is active (as a purchase leaves it); the control tab reads it. */
    @Before
    public void subscribed() {
        BackendServer.User me = TestApp.backend.userByPhone(PHONE);
        me.subscriptionEnd = new Date(System.currentTimeMillis() + 86400000L);
        tab(R.id.navigation_keys);
        tab(R.id.navigation_control);
        await(() -> { app.model.Reminder r = io.realm.Realm.getDefaultInstance().where(app.model.Reminder.class).findFirst(); return r != null && r.isActive(); });
    }

    /** The send form of the key's row, with the phone number typed in. */
    static KeyDetailTask sendForm(String name, String phone) {
        rowAction(name, R.id.sendKeyButton);
        await(() -> TestApp.top() instanceof KeyDetailTask);
        KeyDetailTask form = (KeyDetailTask) TestApp.top();
        form.phoneNumberEditText.setText(phone);
        return form;
    }

    @Test
    public void sendsAKeyToAnotherUserWhoSeesItAmongRentedKeysAndGetsItsNextCodes() throws Exception {
        String renterKey = TestApp.backend.addAccount(RENTER);
        KeyData key = seedKey("Gate", remote(1, 0, 21));
        key.getRealm().executeTransaction(realm -> key.setSlot(0));
        String hex = key.getFrames().get(0).getHex();
        sendForm("Gate", RENTER);
        long clicked = System.currentTimeMillis();
        click(R.id.hours3);
        long shownAt = System.currentTimeMillis();
        click(R.id.sendButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment && !TestApp.backend.tempKeys.isEmpty());
        assertTrue(shown(), shown().contains("Done"));
        // the renter's rented keys: this one, until 3 hours from now, its codes opened with the renter's key
        BackendServer.TempKey rent = TestApp.backend.tempKeys.get(0);
        assertEquals(TestApp.backend.userByPhone(RENTER).uid, rent.renterUid);
        assertTrue(rent.active());
        // 3 hours after the button's click, to the minute (the form's date has no seconds), less the zone offset as the form sends it
        long expires = rent.expiration.getTime() + java.util.TimeZone.getDefault().getOffset(clicked);
        assertTrue(String.valueOf(rent.expiration), expires > clicked + 3 * 3600000L - 60000 && expires <= shownAt + 3 * 3600000L);
        String privateKey = new JSONObject(gk.k(renterKey)).getString("private_key");
        assertEquals(hex, open(privateKey, rent.codes.get(0)));

        // the owner opens the gate: the next codes go to the backend for the renter too
        tab(R.id.navigation_keys);
        await(() -> stored("Gate").getRenters().size() == 1);
        tab(R.id.navigation_control);
        touch(TestApp.controller.get().findViewById(R.id.oneImageButton), MotionEvent.ACTION_DOWN);
        touch(TestApp.controller.get().findViewById(R.id.oneImageButton), MotionEvent.ACTION_UP);
        await(() -> !hex.equals(open(privateKey, rent.codes.get(0))));
        assertEquals(stored("Gate").getFrames().get(0).getHex(), open(privateKey, rent.codes.get(0)));
    }

    @Test
    public void aTypedExpiryIsSentAsTypedOnTheTwentyFourHourClock() throws Exception {
        TestApp.backend.addAccount(RENTER);
        seedKey("Gate", remote(1, 0, 27));
        KeyDetailTask form = sendForm("Gate", RENTER);
        // tomorrow 12:30 is noon, not half past midnight
        java.text.SimpleDateFormat typed = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm");
        Date noon = typed.parse(typed.format(new Date(System.currentTimeMillis() + 86400000L)).substring(0, 10) + " 12:30");
        form.expirationDateEditText.setText(typed.format(noon));
        click(R.id.sendButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment && !TestApp.backend.tempKeys.isEmpty());
        assertEquals(noon.getTime() - java.util.TimeZone.getDefault().getOffset(noon.getTime()), TestApp.backend.tempKeys.get(0).expiration.getTime());
    }

    @Test
    public void withoutAStoredAccountTheSendEndsInAnErrorAndDropsTheLoader() {
        seedKey("Gate", remote(1, 0, 29));
        sendForm("Gate", RENTER);
        io.realm.Realm.getDefaultInstance().executeTransaction(realm -> realm.where(app.model.AccountInfo.class).findFirst().deleteFromRealm());
        click(R.id.hours3);
        click(R.id.sendButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment);
        assertTrue(shown(), shown().contains("Error"));
        assertTrue(TestApp.controller.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof app.ui.LoadFragment));
    }

    static String open(String privateKey, String code) {
        try {
            return KeyRecoveryViewModel.decryptKeys(privateKey, app.rental.model.Token.Companion.parse(new JSONObject(code)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void revokesASentKeyFromTheShareHistory() {
        TestApp.backend.addAccount(RENTER);
        seedKey("Gate", remote(1, 0, 25));
        sendForm("Gate", RENTER);
        click(R.id.hours6);
        click(R.id.sendButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment && !TestApp.backend.tempKeys.isEmpty());
        click(R.id.okButton);
        tab(R.id.navigation_manager);
        androidx.recyclerview.widget.RecyclerView list = TestApp.controller.get().findViewById(R.id.keysRecyclerView);
        await(() -> list.getChildCount() > 0);
        assertTrue(TestApp.texts(list).toString(), TestApp.texts(list).contains(RENTER));
        android.view.View row = list.getChildAt(0);
        row.findViewById(R.id.moreButton).performClick();
        row.findViewById(R.id.deleteKeyButton).performClick();
        TestApp.idle();
        await(() -> TestApp.top() instanceof ConfirmDialogFragment);
        assertTrue(shown(), shown().contains("Revoke this rented key?"));
        click(R.id.okButton);
        await(() -> TestApp.backend.tempKeys.get(0).deleted);
        await(() -> list.getChildCount() == 0);
    }

    /** Another user sends me one of its keys (as its app would: name and codes encrypted for me). */
    static void lendToMe(String owner, String name, byte[] frame) throws Exception {
        TestApp.backend.addAccount(owner);
        String uid = TestApp.backend.userByPhone(owner).uid;
        JSONObject key = new JSONObject().put("uid", uid).put("key_id", "k-" + name).put("name", gk.m(name))
                .put("hashes_codes", new org.json.JSONArray())
                .put("latitude", 0).put("longitude", 0).put("is_phone_number", false);
        post("set_user_key", key);
        post("send_key", new JSONObject().put("uid", uid).put("to_user_phone_number", gk.o(PHONE)).put("owner_user_phone_number", gk.m(owner))
                .put("expiration_date", new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(System.currentTimeMillis() + 86400000L)))
                .put("key", new JSONObject().put("key_id", "k-" + name).put("name", gk.m(name))
                        .put("hashes_codes", new org.json.JSONArray().put(gk.m(codec.KeyDataParser.parse(frame).getFrames().get(0).getHex())))));
    }

    static void post(String endpoint, JSONObject body) throws Exception {
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(TestApp.backend.baseUrl() + endpoint + "/").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(body.toString().getBytes("UTF-8"));
        assertEquals(endpoint, 200, post.getResponseCode());
    }

    @Test
    public void revokesARentedKeyFromTheRentedKeysList() throws Exception {
        lendToMe("+12015550170", "Shed", remote(1, 0, 41));
        // the push about it has the app store the rented keys before the list is opened
        await(() -> io.realm.Realm.getDefaultInstance().where(app.model.UserProfile.class).findFirst() != null);
        tab(R.id.navigation_keys);
        TestApp.controller.get().findViewById(R.id.keysSelector).performClick();
        androidx.recyclerview.widget.RecyclerView list = TestApp.controller.get().findViewById(R.id.keysRecyclerView);
        await(() -> find(list, "Shed") != null);
        View row = find(list, "Shed");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.moreButton).performClick();
        row.findViewById(R.id.deleteKeyButton).performClick();
        TestApp.idle();
        await(() -> TestApp.top() instanceof ConfirmDialogFragment);
        assertTrue(shown(), shown().contains("The key will be taken back from its user"));
        click(R.id.okButton);
        await(() -> TestApp.backend.tempKeys.get(0).deleted);
        await(() -> find(list, "Shed") == null);
    }

    @Test
    public void theSendFormRefusesAnInvalidExpiryDateAndAnUnknownUser() {
        seedKey("Gate", remote(1, 0, 23));
        KeyDetailTask form = sendForm("Gate", RENTER);
        form.expirationDateEditText.setText("31/12");
        click(R.id.sendButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment);
        assertTrue(shown(), shown().contains("Invalid date format"));
        click(R.id.okButton);
        click(R.id.minutes10);
        click(R.id.sendButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment);
        assertTrue(shown(), shown().contains("User not found"));
        assertTrue(TestApp.backend.tempKeys.isEmpty());
    }
}
