package bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

import app.connection.AppState;
import app.dialog.ConfirmDialogFragment;
import app.model.KeysHost;
import app.protocol.Response;
import app.protocol.Status;
import app.ui.actions.UnreadableVersionTask;
import app.ui.actions.VersionRequestFailedTask;
import app.ui.prompts.CurrentFirmwareTask;
import app.ui.prompts.OutdatedFirmwareTask;
import app.ui2.OfferAddGatorFragment;
import com.dravador.gator_gate.R;

/**
 * Decides what to show after a connect attempt. A connected device gets a firmware check, no
 * stored host offers to add one, and otherwise an error is shown.
 */
public final class ConnectPrompt {

    public final androidx.fragment.app.o_2 activity;
    public final kotlin.jvm.functions.Function0<Unit> onDone;

    public ConnectPrompt(androidx.fragment.app.o_2 callFrom, kotlin.jvm.functions.Function0<Unit> onDone) {
        Intrinsics.checkNotNullParameter(callFrom, "callFrom");
        this.activity = callFrom;
        this.onDone = onDone;
    }

    public final void showError(String errorMessage) {
        androidx.fragment.app.o_2 activity = this.activity;
        String title = activity.s(R.string.error);
        Intrinsics.checkNotNullExpressionValue(title, "callFrom.getString(R.string.error)");
        Dismiss dismiss = Dismiss.instance;
        new ConfirmDialogFragment(activity, errorMessage, title, 1, dismiss, null, 96);
    }

    public final void checkConnected() {
        if (AppState.isConnected()) {
            final class VersionCheckHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                VersionCheckHandler() {
                    super(2);
                }

                @Override
                public final Object l(Object o1, Object o2) {
                    Status status = (Status) o1;
                    Response response = (Response) o2;
                    Intrinsics.checkNotNullParameter(status, "<anonymous parameter 0>");
                    ConnectPrompt prompt = ConnectPrompt.this;
                    Handler handler;
                    Runnable runnable;
                    if (response != null && response.resultCode == 1) {
                        String value = response.value;
                        // The first four hex characters are skipped; the rest are read as base 16.
                        // A value that is too short or does not parse takes the unreadable-version
                        // path.
                        Integer version = value != null && value.length() >= 4 ? rb.h_2.K(16, value.subSequence(4, value.length()).toString()) : null;
                        if (version != null) {
                            // Versions below 527 go to the outdated-firmware prompt.
                            if (version.intValue() < 527) {
                                // The UI work is posted to the main looper because this reply can
                                // arrive on another thread.
                                handler = new Handler(Looper.getMainLooper());
                                runnable = new OutdatedFirmwareTask(3, prompt);
                            } else {
                                handler = new Handler(Looper.getMainLooper());
                                runnable = new CurrentFirmwareTask(3, prompt);
                            }
                        } else {
                            handler = new Handler(Looper.getMainLooper());
                            runnable = new UnreadableVersionTask(3, prompt);
                        }
                    } else {
                        handler = new Handler(Looper.getMainLooper());
                        runnable = new VersionRequestFailedTask(3, prompt);
                    }
                    handler.post(runnable);
                    return Unit.INSTANCE;
                }
            }
            AppState.requestVersion(new VersionCheckHandler());
            return;
        }
        io.realm.f0_2 realm = io.realm.f0_2.C();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        boolean empty = bb.m_2.V(realm.M(KeysHost.class).a()).isEmpty();
        androidx.fragment.app.o_2 activity = this.activity;
        if (empty) {
            new OfferAddGatorFragment(activity);
        } else {
            showError(activity.u(R.string.error_no_connected_gator).toString());
        }
    }
}
