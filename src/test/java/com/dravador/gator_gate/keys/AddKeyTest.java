package com.dravador.gator_gate.keys;

import android.view.MotionEvent;
import android.widget.ListView;

import backend.BackendServer;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;

import app.alert.ConfirmDialogFragment;
import app.keytype.CheckGeneratedKeyFragment;
import app.keytype.KeyTypeFragment;
import app.model.KeyData;
import app.ui.actions.CopyStartFragment;
import app.ui3.EditKeyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dravador.gator_gate.TestApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddKeyTest extends KeyScreens {
    /** On the key editor: waits for its map, names the key, saves and confirms "Saved". */
    static KeyData nameAndSave(String name) {
        await(() -> TestApp.top() instanceof EditKeyFragment);
        EditKeyFragment editor = (EditKeyFragment) TestApp.top();
        await(() -> editor.mapController != null);
        editor.keyNameEditText.setText(name);
        click(R.id.changePasswordButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment && stored(name) != null);
        assertTrue(shown(), shown().contains("Saved"));
        return stored(name);
    }

    @Test
    public void copiesARemoteIntoANewKey() {
        openAddKey();
        click(R.id.radioKeyView);
        await(() -> TestApp.top() instanceof CopyStartFragment);
        click(R.id.copyKeyTypeBarrierLayout);
        // nothing heard: the gator's answer is shown
        click(R.id.copyStartButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment);
        assertTrue(shown(), shown().contains("No data"));
        assertArrayEquals("detect, the barrier kind", new byte[] {1}, lastSent(6));
        click(R.id.okButton);
        TestApp.gator.heardKey = remote(2, 1, 7);
        click(R.id.copyStartButton);
        KeyData key = nameAndSave("Yard barrier");
        assertEquals(2, key.getFrames().size());
        assertArrayEquals(remote(2, 1, 7), concat(key.getFrames().get(0).getBytes(), key.getFrames().get(1).getBytes()));
        BackendServer.Key sent = onBackend(key.getUserId());
        assertEquals(uid(), sent.ownerUid);
        assertEquals(2, sent.codes.size());
        assertTrue(!sent.isPhoneNumber);
    }

    @Test
    public void addsAPhoneKey() {
        openAddKey();
        click(R.id.phoneNumberKeyView);
        await(() -> TestApp.top() instanceof EditKeyFragment);
        ((EditKeyFragment) TestApp.top()).phoneNumberEditText.setText("+12015550777");
        KeyData key = nameAndSave("Garage phone");
        assertTrue(key.isFeatured());
        assertEquals("+12015550777", key.getPhoneNumber());
        assertTrue(onBackend(key.getUserId()).isPhoneNumber);
        assertEquals(1, onBackend(key.getUserId()).codes.size());

        // its number changed in the editor is stored and sent
        String sent = onBackend(key.getUserId()).codes.get(0);
        click(R.id.okButton);
        rowAction("Garage phone", R.id.editKeyButton);
        await(() -> TestApp.top() instanceof EditKeyFragment && ((EditKeyFragment) TestApp.top()).mapController != null);
        EditKeyFragment editor = (EditKeyFragment) TestApp.top();
        assertEquals("+12015550777", editor.phoneNumberEditText.getText().toString());
        editor.phoneNumberEditText.setText("+12015550778");
        click(R.id.changePasswordButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment && !sent.equals(onBackend(key.getUserId()).codes.get(0)));
        assertEquals("+12015550778", stored("Garage phone").getPhoneNumber());
    }

    @Test
    public void generatesAKeyChecksItOnTheGatorAndSavesIt() {
        openAddKey();
        click(R.id.generateKeyView);
        await(() -> TestApp.top() instanceof KeyTypeFragment);
        ListView types = screen().findViewById(R.id.keyTypesListView);
        types.performItemClick(null, 4, 4);
        await(() -> TestApp.top() instanceof CheckGeneratedKeyFragment);
        CheckGeneratedKeyFragment check = (CheckGeneratedKeyFragment) TestApp.top();
        byte[] generated = check.generatedKey.getFrames().get(0).getBytes();
        assertEquals(4, generated[36]);
        int sent = TestApp.gator.received.size();
        touch(screen().findViewById(R.id.idCheckKey), MotionEvent.ACTION_DOWN);
        await(() -> check.generatedKey.getFrames().get(0).getBytes() != generated);
        touch(screen().findViewById(R.id.idCheckKey), MotionEvent.ACTION_UP);
        assertTrue(TestApp.gator.received.size() > sent);
        byte[] next = check.generatedKey.getFrames().get(0).getBytes();
        click(R.id.bottomButton);
        KeyData key = nameAndSave("Generated");
        assertArrayEquals(next, key.getFrames().get(0).getBytes());
        assertNotNull(onBackend(key.getUserId()));
    }

    @Test
    public void aFreeAccountIsRefusedAKeyPastItsLimitAndOfferedTheSubscriptionToSend() {
        for (int i = 0; i < BackendServer.FREE_KEYS; i++) {
            seedKey("Key " + i, remote(1, 0, i));
        }
        openAddKey();
        await(() -> TestApp.top() instanceof ConfirmDialogFragment);
        assertTrue(shown(), shown().contains("Your subscription allows no more keys"));
        click(R.id.okButton);
        rowAction("Key 0", R.id.sendKeyButton);
        await(() -> TestApp.top() instanceof app.keys.KeyAccessDialog);
        assertTrue(shown(), shown().contains("Sending keys needs a subscription"));
        click(R.id.wroteUsTextView);
        await(() -> bluetooth.ScreenStack.screens.stream().anyMatch(f -> f instanceof app.subscription.SubscriptionFragment));
        assertEquals(BackendServer.FREE_KEYS, io.realm.Realm.getDefaultInstance().where(KeyData.class).findAll().size());
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
