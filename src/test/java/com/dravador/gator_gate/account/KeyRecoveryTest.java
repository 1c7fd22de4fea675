package com.dravador.gator_gate.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.core.SessionStore;
import app.keyrecovery.ConnectingScreen;
import app.model.AccountInfo;
import app.model.Reminder;
import app.model.TokenRecord;
import bluetooth.ScreenStack;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeyRecoveryTest {
    static final String PHONE = "+12015550123";

    @Test
    public void theSecurityKeyQrRestoresAccountAndKeys() throws Exception {
        TestApp.startBackend();
        String securityKey = TestApp.backend.addAccount(PHONE);
        TestApp.backend.userByPhone(PHONE).name = "Ann";
        String othersKey = TestApp.backend.addAccount("+12015550124");
        Activity activity = TestApp.launch();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestApp.enterPhoneAndCode(PHONE);
        TestApp.waitFor(() -> TestApp.top() instanceof ConnectingScreen && TestApp.top().getView() != null, 5000);
        ShadowActivity shadow = shadowOf(activity);

        // the camera scan finds another account's key: refused
        TestApp.click(R.id.scanQrButton);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scan.intent.getAction());
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", othersKey));
        TestApp.waitFor(() -> TestApp.texts(TestApp.top().requireView()).contains(activity.getString(R.string.error_auth)), 5000);
        TestApp.click(R.id.okButton);
        // a picked image of a large code, no security key, that the plain search misses: read, and refused the same way
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; numbers.length() < 2196; i++) {
            numbers.append(i).append(',');
        }
        Uri large = Uri.parse("content://media/external/images/media/6");
        shadowOf(activity.getContentResolver()).registerInputStream(large, new ByteArrayInputStream(png(numbers.substring(0, 2196))));
        TestApp.click(R.id.pickImageButton);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(large));
        TestApp.waitFor(() -> TestApp.texts(TestApp.top().requireView()).contains(activity.getString(R.string.error_auth)), 5000);
        TestApp.click(R.id.okButton);

        // a picked image of the own key: restored
        TestApp.click(R.id.pickImageButton);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png(securityKey)));
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        TestApp.waitFor(() -> SessionStore.queryRealm("realm", AccountInfo.class) != null
                && ScreenStack.screens.stream().noneMatch(s -> s instanceof ConnectingScreen), 20000);

        AccountInfo account = SessionStore.queryRealm("realm", AccountInfo.class);
        assertEquals(TestApp.backend.userByPhone(PHONE).uid, account.getUid());
        assertEquals("Ann", account.getName());
        assertEquals(securityKey, SessionStore.queryRealm("realm", TokenRecord.class).getKeypair());
        assertEquals(3, SessionStore.queryRealm("realm", Reminder.class).getKeyLimit());
        TestApp.waitFor(() -> !(TestApp.top() instanceof bluetooth.BaseFragment), 5000);
    }

    static byte[] png(String text) throws Exception {
        int size = 1480;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % size, i / size) ? 0xFF000000 : 0xFFFFFFFF;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
