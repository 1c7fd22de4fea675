package com.dravador.gator_gate.account;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import app.core.SessionStore;
import app.model.TokenRecord;
import app.qrcode.QrCodeFragment;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecurityKeyQrTest {
    @Test
    public void theSecurityKeyShowsAsQrCodeAndIsSavedAsAnImage() throws Exception {
        TestApp.startBackend();
        Activity activity = TestApp.launch();
        TestApp.signIn("+12015550123");
        String securityKey = SessionStore.queryRealm("realm", TokenRecord.class).getKeypair();
        TestApp.openSetting("Security key");
        TestApp.waitFor(() -> TestApp.top() instanceof QrCodeFragment && TestApp.top().getView() != null, 5000);
        ImageView image = TestApp.top().requireView().findViewById(R.id.qrCodeImageView);
        assertEquals(securityKey, decode(((BitmapDrawable) image.getDrawable()).getBitmap()));

        // the media store (Robolectric's FakeMediaProvider stands in for the system's) numbers rows from 1;
        // the bytes written to the first row's stream are kept here
        Uri pictures = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(pictures, 1), saved);
        TestApp.click(R.id.shareButton);
        TestApp.waitFor(() -> TestApp.texts(TestApp.top().requireView()).contains("Saved"), 5000);
        try (Cursor row = activity.getContentResolver().query(pictures, new String[] {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.RELATIVE_PATH}, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getLong(0));
            assertTrue(row.getString(1), row.getString(1).startsWith("GatorSecurityKey-"));
            assertTrue(row.getString(2), row.getString(2).startsWith(Environment.DIRECTORY_PICTURES));
        }
        assertEquals(securityKey, decode(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())));
    }

    static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                java.util.Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }
}
