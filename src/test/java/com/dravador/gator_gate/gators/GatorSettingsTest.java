package com.dravador.gator_gate.gators;

import android.widget.EditText;
import android.widget.TextView;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;

import app.rename.RenameFragment;
import app.screens.ChangePasswordFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dravador.gator_gate.TestApp.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GatorSettingsTest extends GatorScreens {
    @Before
    public void connect() {
        TestApp.startGator();
        TestApp.storeGator();
        launchConnected();
    }

    static void type(int id, String text) {
        ((EditText) screen().findViewById(id)).setText(text);
    }

    /** Taps the screen's button and expects this error, then closes it. */
    static void submitExpecting(String error) {
        click(R.id.changePasswordButton);
        await(() -> find(screen(), error) != null);
        click(screen(), "OK");
        await(() -> find(screen(), error) == null);
    }

    @Test
    public void renameChecksTheNameThenSetsItOnTheGatorAndStoresIt() {
        TestApp.openSetting("Rename the gator");
        assertEquals("Current name: Gator", ((TextView) screen().findViewById(R.id.oldNameText)).getText().toString());
        submitExpecting("Enter a name");
        type(R.id.newNameEditText, "G\u00e4tor");
        submitExpecting("The name has invalid characters");
        type(R.id.newNameEditText, "Front gate");
        click(R.id.changePasswordButton);
        await(() -> !(TestApp.top() instanceof RenameFragment));
        assertEquals("Front gate", TestApp.gator.name);
        assertEquals("Front gate", stored(TestApp.GATOR_MAC).getName());
    }

    @Test
    public void changePasswordChecksBothFieldsThenSetsItOnTheGatorAndStoresIt() {
        TestApp.openSetting("Set a new password");
        submitExpecting("Enter a password");
        type(R.id.passwordEditText, "abcd");
        submitExpecting("The password is too short");
        type(R.id.passwordEditText, "p\u00e4ssword");
        type(R.id.retypePasswordEditText, "p\u00e4ssword");
        submitExpecting("The name has invalid characters");
        type(R.id.passwordEditText, "54321");
        type(R.id.retypePasswordEditText, "54320");
        submitExpecting("The passwords differ");
        type(R.id.retypePasswordEditText, "54321");
        int sent = TestApp.gator.received.size();
        click(R.id.changePasswordButton);
        await(() -> !(TestApp.top() instanceof ChangePasswordFragment));
        assertEquals("54321", TestApp.gator.password);
        assertEquals("54321", stored(TestApp.GATOR_MAC).password);
        // signed in again: an authentication key (19 bytes, command 9) after the new password, which the gator took
        await(() -> TestApp.gator.isAuthorised() && TestApp.gator.received.subList(sent, TestApp.gator.received.size())
                .stream().anyMatch(frame -> frame.length == 19 && frame[2] == 8));
    }
}
