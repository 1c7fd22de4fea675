package com.dravador.gator_gate.account;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.core.SessionStore;
import app.model.AccountInfo;
import backend.BackendServer;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import profile.ProfileFragment;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    static final String PHONE = "+12015550123";

    @Test
    public void savingTheEditedProfileUpdatesBackendAndLocalAccount() throws Exception {
        // west of GMT, where midnight GMT is still the day before
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        TestApp.startBackend();
        TestApp.launch();
        TestApp.signIn(PHONE);
        TestApp.openSetting("Profile");
        TestApp.waitFor(() -> TestApp.top() instanceof ProfileFragment && TestApp.top().getView() != null, 5000);
        View profile = TestApp.top().requireView();
        assertEquals(PHONE, ((EditText) profile.findViewById(R.id.profilePhoneNumberEditText)).getText().toString());

        ((EditText) profile.findViewById(R.id.usernameEditText)).setText("Ann");
        ((EditText) profile.findViewById(R.id.emailEditText)).setText("ann@example.com");
        // a tap on the field opens its picker
        tap(profile.findViewById(R.id.sexView));
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        tap(profile.findViewById(R.id.dateOfBirthView));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertEquals("Female", ((EditText) profile.findViewById(R.id.sexEditText)).getText().toString());
        assertEquals("5 Mar 1990", ((EditText) profile.findViewById(R.id.dateOfBirthEditText)).getText().toString());

        TestApp.click(R.id.saveButton);
        TestApp.waitFor(() -> TestApp.texts(TestApp.top().requireView()).contains("Saved"), 5000);
        BackendServer.User user = TestApp.backend.userByPhone(PHONE);
        assertEquals("Ann|ann@example.com|W|1990-03-05", user.name + "|" + user.email + "|" + user.sex + "|" + user.dateOfBirth);
        AccountInfo account = SessionStore.queryRealm("realm", AccountInfo.class);
        assertEquals("Ann|ann@example.com|W|5 Mar 1990",
                account.getName() + "|" + account.getEmail() + "|" + account.getSex() + "|" + account.getDateOfBirth());
    }

    @After
    public void systemTimeZone() {
        TimeZone.setDefault(null);
    }

    /** A finger's tap in the middle of the view, as the screen routes it to the view's children first. */
    static void tap(View view) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        TestApp.idle();
    }
}
