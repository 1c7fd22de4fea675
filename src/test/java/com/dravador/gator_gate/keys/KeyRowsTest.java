package com.dravador.gator_gate.keys;

import android.view.MotionEvent;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;

import app.alert.ConfirmDialogFragment;
import app.model.KeyData;
import app.ui.SelectCellFragment;
import app.ui3.EditKeyFragment;
import sync.ControlButtonsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dravador.gator_gate.TestApp.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KeyRowsTest extends KeyScreens {
    @Test
    public void editsAndSavesAKey() {
        KeyData seeded = seedKey("Shed", remote(1, 0, 3));
        String id = seeded.getUserId();
        seeded.getRealm().executeTransaction(realm -> seeded.setDescription("Shed lane 2"));
        // only the name changes: the address field, filled by the screen, keeps the stored address
        EditKeyFragment editor = openEditor("Shed");
        await(() -> onBackend(id) != null);
        editor.keyNameEditText.setText("Gate");
        click(R.id.changePasswordButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment);
        assertEquals("Shed lane 2", stored("Gate").getDescription());
        click(R.id.okButton);
        editor = openEditor("Gate");
        editor.keyNameEditText.setText("Front gate");
        // a tap on the map places the key, then the address is typed
        editor.mapController.a.mapClickListener.listener.onMapClick(new com.google.android.gms.maps.model.LatLng(52.5, 13.4));
        TestApp.idle();
        editor.addressKeyEditText.requestFocus();
        editor.addressKeyEditText.setText("1 Main St");
        TestApp.idle();
        String sentName = onBackend(id).name;
        click(R.id.changePasswordButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment);
        assertTrue(shown(), shown().contains("Saved"));
        assertEquals("1 Main St", stored("Front gate").getDescription());
        assertEquals(id, stored("Front gate").getUserId());
        assertEquals(52.5, stored("Front gate").getLatitude(), 0);
        assertEquals(13.4, onBackend(id).longitude, 0);
        assertTrue("edit_key sent the new name", !sentName.equals(onBackend(id).name));
    }

    static EditKeyFragment openEditor(String name) {
        rowAction(name, R.id.editKeyButton);
        await(() -> TestApp.top() instanceof EditKeyFragment && ((EditKeyFragment) TestApp.top()).mapController != null);
        EditKeyFragment editor = (EditKeyFragment) TestApp.top();
        assertEquals(name, editor.keyNameEditText.getText().toString());
        return editor;
    }

    @Test
    public void deletesAKeyAfterAsking() {
        String id = seedKey("Old", remote(1, 0, 5)).getUserId();
        rowAction("Old", R.id.deleteKeyButton);
        await(() -> TestApp.top() instanceof ConfirmDialogFragment);
        await(() -> onBackend(id) != null);
        assertTrue(shown(), shown().contains("Delete this key?"));
        click(R.id.okButton);
        await(() -> stored("Old") == null);
        assertNull(onBackend(id));
    }

    @Test
    public void assignsAKeyToAButtonThatTheControlTabSendsAndStoresItsNextCodes() {
        KeyData key = seedKey("Barrier", remote(1, 0, 9));
        rowAction("Barrier", R.id.assignKeyButton);
        await(() -> TestApp.top() instanceof SelectCellFragment);
        click(R.id.but1TextView);
        assertEquals(1, stored("Barrier").getSlot());
        await(() -> onBackend(key.getUserId()) != null);
        String codes = onBackend(key.getUserId()).codes.toString();
        tab(R.id.navigation_control);
        touch(TestApp.controller.get().findViewById(R.id.twoImageButton), MotionEvent.ACTION_DOWN);
        await(() -> !codes.equals(onBackend(key.getUserId()).codes.toString()));
        touch(TestApp.controller.get().findViewById(R.id.twoImageButton), MotionEvent.ACTION_UP);
        assertArrayEquals(remote(1, 0, 9), lastSent(5));
        byte[] next = remote(1, 0, 9);
        next[32]++;
        assertArrayEquals("the gator's next frame (time stamp on by one) is stored", next, stored("Barrier").getFrames().get(0).getBytes());
        assertEquals(1, onBackend(key.getUserId()).codes.size());
    }

    @Test
    public void writesAKeyIntoADeviceButton() {
        // kind 0, and kind 12, which the app writes only into a gator of hardware 2.0 or later
        for (int kind : new int[]{0, 12}) {
            seedKey("Static " + kind, remote(1, kind, 11 + kind));
            rowAction("Static " + kind, R.id.assignKeyButton);
            await(() -> TestApp.top() instanceof SelectCellFragment);
            click(R.id.idCopyToGATORLayout);
            await(() -> TestApp.top() instanceof ControlButtonsFragment);
            click(R.id.threeImageButton);
            click(R.id.syncButton);
            await(() -> java.util.Arrays.equals(remote(1, kind, 11 + kind), TestApp.gator.cells[2]));
            await(() -> TestApp.top() instanceof ConfirmDialogFragment);
            assertTrue(shown(), shown().contains("Done"));
            click(R.id.okButton);
        }
    }
}
