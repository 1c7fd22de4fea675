/*
 * Decides what to show the user when a device connection is needed. With an active device,
 * checkConnected subscribes to status updates and, when a status arrives, posts one of four tasks
 * to the main looper. The choice depends on whether the version reply succeeded, whether its
 * version could be read, and whether that version is below 527. Without an active device, it
 * checks the stored KeysHost records and either offers to add one or shows an error dialog through
 * showError.
 */
package bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import app.connection.AppState;
import androidx.fragment.app.Fragment;
import app.alert.ConfirmDialogFragment;
import app.model.KeysHost;
import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import dfu.ui.ActionRunnable;
import dfu.ui.UiUpdateRunnable;
import io.realm.Realm;
import kotlin.collections.CollectionsKt;
import app.ui.actions.UnreadableVersionTask;
import app.ui.actions.VersionRequestFailedTask;
import app.ui2.OfferAddGatorFragment;
import com.dravador.gator_gate.R;

public final class ConnectPrompt {

    public final Fragment activity;
    public final kotlin.jvm.functions.Function0<Unit> onDone;

    public ConnectPrompt(Fragment callFrom, kotlin.jvm.functions.Function0<Unit> onDone) {
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");
        this.activity = callFrom;
        this.onDone = onDone;
    }

    /**
     * Builds a ConfirmDialogFragment titled with the error string and using the no-op Dismiss
     * instance as its action.
     */
    public final void showError(String errorMessage) {
        Fragment activity = this.activity;
        String title = activity.getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(title, "callFrom.getString(R.string.error)");
        Dismiss dismiss = Dismiss.instance;
        new ConfirmDialogFragment(activity, errorMessage, title, 1, dismiss, null, 96);
    }

    public final void checkConnected() {
        if (AppState.hasActiveDevice()) {
            final class VersionCheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                VersionCheckHandler() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    DeviceStatus status = (DeviceStatus) o1;
                    ResultFrame response = (ResultFrame) o2;
                    Intrinsics.checkNotNullParameter(status, "<anonymous parameter 0>");
                    ConnectPrompt prompt = ConnectPrompt.this;
                    Handler handler;
                    Runnable runnable;
                    // A null frame or a result other than 1 counts as a failed version request.
                    if (response != null && response.result == 1) {
                        String value = response.value;
                        // The version is the hex after the first four characters, so "00010200"
                        // gives 0x200 = 512, which is below 527 and posts ActionRunnable. A value
                        // of exactly four characters leaves nothing to parse and ends in
                        // UnreadableVersionTask.
                        Integer version = value != null && value.length() >= 4 ? kotlin.text.StringsKt.toIntOrNull(value.subSequence(4, value.length()).toString(), 16) : null;
                        if (version != null) {
                            if (version.intValue() < 527) {
                                handler = new Handler(Looper.getMainLooper());
                                runnable = new ActionRunnable(3, prompt);
                            } else {
                                handler = new Handler(Looper.getMainLooper());
                                runnable = new UiUpdateRunnable(3, prompt);
                            }
                        } else {
                            handler = new Handler(Looper.getMainLooper());
                            runnable = new UnreadableVersionTask(3, prompt);
                        }
                    } else {
                        handler = new Handler(Looper.getMainLooper());
                        runnable = new VersionRequestFailedTask(3, prompt);
                    }
                    // Every branch posts to the main looper, so the chosen task runs there
                    // whatever thread delivered the status.
                    handler.post(runnable);
                    return Unit.INSTANCE;
                }
            }
            AppState.observeStatus(new VersionCheckHandler());
            return;
        }
        // With no active device, an empty KeysHost table leads to the add offer; otherwise the
        // not-connected error is shown.
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        boolean empty = CollectionsKt.toList(realm.where(KeysHost.class).findAll()).isEmpty();
        Fragment activity = this.activity;
        if (empty) {
            new OfferAddGatorFragment(activity);
        } else {
            showError(activity.getText(R.string.error_no_connected_gator).toString());
        }
    }
}
