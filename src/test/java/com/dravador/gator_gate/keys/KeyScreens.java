package com.dravador.gator_gate.keys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;

import app.connection.AppState;
import io.realm.Realm;

import org.junit.After;
import org.junit.Before;

import static com.dravador.gator_gate.TestApp.await;

/** What the key screens' tests share: a signed-in app linked to the gator stand-in, finding and tapping views. */
abstract class KeyScreens {
    static final String PHONE = "+12015550150";

    /** The app's static state and stored data as a fresh install has them (they outlive a test). */
    @After
    public void reset() {
        TestApp.reset();
    }

    /** Signed in (through the app's screens) with the gator stored as the active one and linked. */
    @Before
    public void signInLinked() throws Exception {
        reset();
        TestApp.startBackend();
        TestApp.storeGator();
        TestApp.startGator();
        TestApp.launch();
        TestApp.signIn(PHONE);
        await(() -> TestApp.gator.isAuthorised() && AppState.hasActiveDevice());
    }

    static String uid() {
        return TestApp.backend.userByPhone(PHONE).uid;
    }

    static void tab(int id) {
        TestApp.controller.get().findViewById(id).performClick();
        TestApp.idle();
    }

    /** The view of the top screen (once it is created). */
    static View screen() {
        await(() -> TestApp.top() != null && TestApp.top().getView() != null);
        return TestApp.top().requireView();
    }

    static void click(int id) {
        screen().findViewById(id).performClick();
        TestApp.idle();
    }

    static View find(View view, String text) {
        // a key on a device button shows its name with bullets: "Gate (•)"
        if (view instanceof TextView && ((TextView) view).getText().toString().replaceAll(" \\(•+\\)$", "").equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Keys tab -> add. */
    static void openAddKey() {
        tab(R.id.navigation_keys);
        TestApp.controller.get().findViewById(R.id.addNewKeyImageButton).performClick();
        TestApp.idle();
    }

    /** Presses (down) or releases (up) a view as a finger does. */
    static void touch(View view, int action) {
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 1, 1, 0));
        TestApp.idle();
    }

    /** A key as the gator sends it: frames of 40 bytes, code byte 36 = kind, time stamp at 32. */
    static byte[] remote(int frames, int kind, int seed) {
        byte[] bytes = new byte[frames * 40];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (seed + i);
        }
        for (int f = 0; f < frames; f++) {
            bytes[f * 40 + 36] = (byte) kind;
        }
        return bytes;
    }

    /** The stored key with this name, or null. */
    static app.model.KeyData stored(String name) {
        for (app.model.KeyData key : Realm.getDefaultInstance().where(app.model.KeyData.class).findAll()) {
            if (name.equals(key.getName())) {
                return key;
            }
        }
        return null;
    }

    /** The text of the top screen (a dialog's message). */
    static String shown() {
        return TestApp.texts(screen()).toString();
    }

    /** A key as the add flows store it (frames from the gator's bytes), before the keys tab opens. */
    static app.model.KeyData seedKey(String name, byte[] bytes) {
        app.model.KeyData key = codec.KeyDataParser.parse(bytes);
        key.setName(name);
        app.connection.KeyManager.saveKey(key);
        return stored(name);
    }

    /** Keys tab, then the action button (by id) in the menu of the row showing this key's name. */
    static void rowAction(String name, int button) {
        tab(R.id.navigation_keys);
        androidx.recyclerview.widget.RecyclerView list = TestApp.controller.get().findViewById(R.id.keysRecyclerView);
        await(() -> find(list, name) != null);
        View row = find(list, name);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.moreButton).performClick();
        TestApp.idle();
        row.findViewById(button).performClick();
        TestApp.idle();
    }

    /** The backend's copy of the own key with this id, or null. */
    static backend.BackendServer.Key onBackend(String keyId) {
        for (backend.BackendServer.Key key : TestApp.backend.keys) {
            if (key.keyId.equals(keyId)) {
                return key;
            }
        }
        return null;
    }

    /** The payload of the last frame of this command the gator got (frame: length, 0, command - 1, payload). */
    static byte[] lastSent(int command) {
        for (int i = TestApp.gator.received.size() - 1; i >= 0; i--) {
            byte[] frame = TestApp.gator.received.get(i);
            if (frame[2] == command - 1) {
                return java.util.Arrays.copyOfRange(frame, 3, frame.length);
            }
        }
        return null;
    }
}
