/*
 * One click listener serves three fragments: kind picks the behaviour, and target is cast to the
 * matching fragment type. Kind 0 validates the send-key form, then either posts an error message
 * to the main thread or dismisses the dialog and hands the phone number and date to the fragment's
 * listener. Kind 1 requests missing Bluetooth permissions, or, when they are held, makes sure
 * Bluetooth is on and constructs AddGatorFragment for the list fragment. Any other kind dismisses
 * the UsingKeyFragment.
 */
package app.sendkey;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import app.devicelist.DeviceListFragment;
import app.gator.AddGatorFragment;
import app.keys.usingkey.UsingKeyFragment;
import app.main.ErrorPassHandler;
import app.ui3.ViewActionRunnable;
import bluetooth.BaseFragment;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/* Fragment onclick */
public final class ClickHandler implements View.OnClickListener {

    /**
     * kind chooses the branch in onClick. A target whose type does not match its kind fails with
     * ClassCastException.
     */
    public final int kind;
    public final BaseFragment target;

    public ClickHandler(BaseFragment o, int o2) {
        this.kind = o2;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                KeyDetailTask keyDetailTask = (app.sendkey.KeyDetailTask)this.target;
                Intrinsics.checkNotNullParameter(keyDetailTask, "this$0");
                EditText editText = keyDetailTask.phoneNumberEditText;
                Editable text = editText != null ? editText.getText() : null;
                // Spaces and dashes are removed, so "12 34-56" becomes "123456". String.valueOf
                // turns a null Editable into the text "null", which is not empty and passes the
                // check below.
                String ok = String.valueOf(text).replace(" ", "").replace("-", "");
                EditText editText2 = keyDetailTask.expirationDateEditText;
                Editable text2 = editText2 != null ? editText2.getText() : null;
                String edited = String.valueOf(text2);

                // The phone number is checked first, so with both fields empty only the phone
                // number error is posted.
                if (ok.length() == 0) {

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new DelayedTask(0, keyDetailTask));
                    return;
                }
                if (edited.length() == 0) {
                    Handler handler2 = new Handler(Looper.getMainLooper());
                    handler2.post(new DelayedAction(keyDetailTask, 0));
                    return;
                }
                new Date();

                Date date;
                try {
                    // The text must read as day/month/four-digit year, then hours:minutes on a
                    // 24-hour clock. Anything the parser rejects ends in the catch, which posts an
                    // error and returns.
                    Date parse = new SimpleDateFormat("dd/MM/yyyy HH:mm").parse(edited);
                    Intrinsics.checkNotNullExpressionValue(parse, "sdf.parse(expirationDateText)");
                    // The parsed instant is moved back by the default zone's offset at that
                    // instant. With a +2 hour zone, "14:30" parses to 12:30 UTC and the stored
                    // date is 10:30 UTC.
                    date = new Date(parse.getTime() - Calendar.getInstance().getTimeZone().getOffset(parse.getTime()));
                } catch (Exception e) {
                    Handler handler3 = new Handler(Looper.getMainLooper());
                    ViewActionRunnable parseErrorAction = new ViewActionRunnable(2, keyDetailTask);
                    handler3.post(parseErrorAction);
                    return;
                }
                // The dialog is dismissed before the listener receives the stripped number and the
                // shifted date.
                keyDetailTask.dismiss();
                keyDetailTask.dateSelectedListener.invoke(ok, date);
                return;

            case 1:
                DeviceListFragment listFragment = (app.devicelist.DeviceListFragment)this.target;
                Intrinsics.checkNotNullParameter(listFragment, "this$0");

                MainNavigationController.Companion.getClass();
                MainNavigationController navcontroller = MainNavigationController.NavigationCompanion.getInstance();

                // result becomes 1 only when the permissions are already held. After a request it
                // stays 0, so this click does nothing further.
                boolean permission = navcontroller.hasBluetoothPermissions();
                boolean permitted = permission;
                int result = 0;

                if (!permission) {
                    int sdkVersion = Build.VERSION.SDK_INT;
                    MainNavigationController NavController = MainNavigationController.NavigationCompanion.getInstance();
                    int requestCode = navcontroller.permissionRequestCode;
                    // The Bluetooth runtime permissions exist from API 31 on
                    if (sdkVersion >= 31) {
                        ActivityCompat.requestPermissions(NavController, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"}, requestCode);
                        result = 0;
                    } else {
                        int requestCode2 = navcontroller.permissionRequestCode;
                        // Below API 31, only the two location permissions are requested, with the
                        // same request code.
                        ActivityCompat.requestPermissions(NavController, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, requestCode2);
                        result = 0;
                    }
                } else {
                    result = permitted ? 1 : 0;
                }
                if (result != 0) {
                    // AddGatorFragment is constructed in the same click, right after this call
                    // returns.
                    navcontroller.ensureBluetoothEnabled(new ErrorPassHandler(navcontroller));
                }
                if (result != 0) {
                    new AddGatorFragment(listFragment);
                }

                break;
            default:
                UsingKeyFragment usingKeyFragment = (app.keys.usingkey.UsingKeyFragment)this.target;
                Intrinsics.checkNotNullParameter(usingKeyFragment, "this$0");

                usingKeyFragment.dismiss();

                break;
        }
    }



}
