/*
 * Dispatches a view click to one of four actions chosen by kind, casting owner to the fragment
 * type that action needs. Kind 0 only logs a tap. Kind 1 writes the QR view model's bitmap as a
 * JPEG, through MediaStore on API 29 and later or straight to the public Pictures directory before
 * that, and reports success or failure to the view model on the main looper. Kind 2 builds a
 * date-time picker for a key-detail screen, and every other kind runs a confirm dialog's OK
 * action.
 */
package app.clicks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.emoji2.text.IndexedRunnable;

import app.alert.ConfirmDialogFragment;
import app.qrcode.QrCodeFragment;
import app.qrcode.QrCodeViewModel;
import app.sendkey.DateSelectedHandler;
import app.sendkey.KeyDetailTask;
import app.ui.DateTimePickerFragment;
import app.qrcode.DispatchRunnable;

import bluetooth.BaseFragment;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/*
 * Click listener shared by several screens; "kind" selects which screen's action runs.
 * */
public final class ActionClickListener implements View.OnClickListener
{
    public final BaseFragment owner;
    /**
     * Selects the branch in onClick; 0 needs a KeyChoiceFragment owner, 1 a QrCodeFragment, 2 a
     * KeyDetailTask and any other value a ConfirmDialogFragment, or the cast there throws
     * ClassCastException.
     */
    public final int          kind;

    public ActionClickListener(BaseFragment owner,
                               int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view)
    {
        switch (this.kind)
        {
            case 0:
                KeyChoiceFragment fragment = (KeyChoiceFragment) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 0 has no action beyond logging; KeyChoiceFragment attaches it to its root
                // view.
                Log.i(KeyChoiceFragment.class.getName(), "tap on root");
                break;

            case 1:
                QrCodeFragment qrCodeFragment = (QrCodeFragment) owner;
                Intrinsics.checkNotNullParameter(qrCodeFragment, "this$0");
                QrCodeViewModel viewModel = qrCodeFragment.viewModel;
                // An unassigned view model makes this throw, so the click fails instead of
                // continuing with null.
                if (viewModel == null)
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");

                // No bitmap yet means there is nothing to save, so the click does nothing.
                Bitmap bitmap = viewModel.qrBitmap;
                if (bitmap == null)
                    return;

                // Saves the QR code bitmap as a JPEG in the public pictures folder
                Exception errorModel;
                try
                {
                    // The name embeds the current Date's default toString, so saves made in
                    // different seconds get different names.
                    String pictureName = "GatorSecurityKey-" + new Date() + ".jpg";

                    OutputStream stream = null;
                    // From API 29 the image goes through MediaStore with a relative path and this
                    // branch checks no permission; older versions write a File directly and need
                    // WRITE_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    {
                        MainNavigationController.NavigationCompanion companion = MainNavigationController.Companion;
                        companion.getClass();
                        // The resolver comes from the activity held by the navigation companion; a
                        // null resolver leaves stream null, and the save is skipped at the null
                        // check below.
                        ContentResolver resolver = MainNavigationController.NavigationCompanion.getInstance().getContentResolver();
                        if (resolver != null)
                        {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.DISPLAY_NAME, pictureName);
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                            // insert creates the MediaStore row and returns its Uri; a null Uri
                            // also leaves stream null.
                            Uri uri = resolver.insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            if (uri != null)
                                stream = resolver.openOutputStream(uri);
                        }
                    }
                    else
                    {
                        MainNavigationController.NavigationCompanion companion = MainNavigationController.Companion;
                        companion.getClass();
                        // A result other than 0 (PERMISSION_GRANTED) means the permission is
                        // missing; the request uses code 102 and this click returns without
                        // saving, and nothing here retries after the user answers.
                        if (ContextCompat.checkSelfPermission(MainNavigationController.NavigationCompanion.getInstance(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0)
                        {
                            ActivityCompat.requestPermissions(MainNavigationController.NavigationCompanion.getInstance(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                            return;
                        }

                        // FileOutputStream creates the file or truncates an existing one with the
                        // same name.
                        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        File imageFile = new File(directory, pictureName);
                        stream = new FileOutputStream(imageFile);
                    }

                    // Null here only on API 29 and later, when the resolver or the inserted Uri
                    // was null.
                    if (stream == null)
                        return;

                    // Holds any Throwable escaping the write; closeFinally then adds a close
                    // failure to it as suppressed, or throws the close failure itself when this is
                    // still null.
                    Throwable tmpThrowable = null;
                    try
                    {
                        try
                        {
                            // Quality 100 is the highest that compress accepts; the success task
                            // is posted to the main looper, so it runs after this click handler
                            // returns.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            Handler handler = new Handler(Looper.getMainLooper());
                            IndexedRunnable task = new IndexedRunnable(3, viewModel);
                            handler.post(task);
                        }
                        catch (Exception exception)
                        {
                            // A failing compress is reported like a failure to open the stream,
                            // and the finally block still closes the stream.
                            Handler handler = new Handler(Looper.getMainLooper());
                            DispatchRunnable task = new DispatchRunnable(0, viewModel, exception);
                            handler.post(task);
                        }
                    }
                    catch (Throwable tryException)
                    {
                        // Only non-Exception Throwables such as Errors reach here, since the inner
                        // catch takes every Exception; they are recorded for closeFinally and
                        // rethrown.
                        tmpThrowable = tryException;
                        throw tryException;
                    }
                    finally
                    {
                        // A close failure after a normal write propagates to the outer catch and
                        // is reported there as well.
                        CloseableKt.closeFinally(stream, tmpThrowable);
                    }
                }
                catch (Exception exception)
                {
                    // Catches failures from resolving, inserting, opening the file or closing it,
                    // and posts the exception to the view model.
                    errorModel = exception;
                    Handler handler = new Handler(Looper.getMainLooper());
                    DispatchRunnable task = new DispatchRunnable(0, viewModel, errorModel);
                    handler.post(task);
                }
                break;

            case 2:
                KeyDetailTask taskFragment = (KeyDetailTask) owner;
                Intrinsics.checkNotNullParameter(taskFragment, "this$0");
                // The picker is not kept here, so any effect comes from its constructor.
                new DateTimePickerFragment(taskFragment, new DateSelectedHandler(taskFragment));
                break;

            default:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) owner;
                ConfirmDialogFragment.Companion dialogField = ConfirmDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                confirmDialogFragment.onOkClick.invoke();
                // After the OK action runs, the dialog is dismissed here only when its cancelable
                // flag is false.
                if (!confirmDialogFragment.cancelable)
                    confirmDialogFragment.dismiss();
                break;
        }
    }
}
