/*
 * Screen for updating the connected device's firmware over Bluetooth with the Nordic DFU library.
 * onActivityCreated binds the views, registers DfuProgressListener with the DFU service and
 * DfuStateListener with the connection's ListenerHub, takes the device from the newest GATT
 * connection, parses the bundled firmware's version into VersionInfo, wires the upload button, and
 * then posts checkForUpdate. checkForUpdate resets the device text and, when a device is active,
 * asks for its status and stores the reported version in deviceVersion. Connection state changes
 * rerun the device lookup and checkForUpdate through UiUpdateRunnable. ActionRunnable type 0
 * starts the upload after unregistering the state listener.
 */
package dfu.ui;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.connection.AppState;
import app.connection.ListenerHub;
import app.gator.DeviceActionListener;
import kotlin.ranges.RangesKt;
import app.ui.actions.StatusRefreshTask;

import bluetooth.BaseFragment;
import bluetooth.BluetoothController;
import bluetooth.DeviceScanCallback;
import bluetooth.GattConnection;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;

import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import kotlin.text.StringsKt;

import app.alert.ConfirmDialogFragment;

public final class DfuFragment extends BaseFragment {
    /**
     * Zero; PROGRESS_LIMIT takes its value.
     */
    public static final int TAG_NONE = 0;
    /**
     * One instance per fragment, so the same object can be found in, and removed from, the hub's
     * listener list.
     */
    public final DfuStateListener dfuStateListener;
    /**
     * Holds the version parsed from the bundled firmware name in onActivityCreated.
     */
    public final VersionInfo updateInfo;
    /**
     * The view fields stay null until onActivityCreated binds them; their getters throw
     * UninitializedPropertyAccessException if called earlier.
     */
    public TextView percentageText;
    public TextView uploadingText;
    public ProgressBar progressBar;
    public Button uploadButton;
    public View backButton;
    /**
     * Device of the newest GATT connection, or null when there is none; UiUpdateRunnable type 0
     * refreshes it, and ActionRunnable type 0 reads it to start the upload.
     */
    public BluetoothDevice bluetoothDevice;
    /**
     * Registered with the DFU service in onActivityCreated and unregistered by the back button.
     */
    public final DfuProgressListener progressListener;
    /**
     * True when the bundled firmware version parsed, in which case the upload button also gets its
     * click listener.
     */
    public boolean updateAvailable;
    public final MainNavigationController controller;
    /**
     * Version reported by the device in a status reply, or null until one parses.
     */
    public Integer deviceVersion;

    public DfuFragment(final Fragment _callFrom, final MainNavigationController _controller) {
        super(_callFrom);
        controller = _controller;
        updateInfo = new VersionInfo(_controller);
        dfuStateListener = new DfuStateListener(this);
        progressListener = new DfuProgressListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dfu, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Detaches DfuStateListener so that state changes stop posting work that would touch this
        // fragment's destroyed views.
        unregisterStateListener();
    }

    public final void hideProgress() {
        // 4 is View.INVISIBLE and 0 below is View.VISIBLE: the progress views hide, the back
        // button shows and upload is disabled, leaving the user a way out.
        getProgressBar().setVisibility(4);
        getPercentageText().setVisibility(4);
        getUploadingText().setVisibility(4);
        View backButton = this.backButton;
        if (backButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBackButton");
        }

        backButton.setVisibility(0);
        this.setUploadEnabled(false);
    }

    public final ProgressBar getProgressBar() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgressBar");
        }

        return progressBar;
    }

    public final TextView getPercentageText() {
        TextView percentageText = this.percentageText;
        if (percentageText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextPercentage");
        }

        return percentageText;
    }

    public final TextView getUploadingText() {
        TextView uploadingText = this.uploadingText;
        if (uploadingText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTextUploading");
        }

        return uploadingText;
    }

    public final Button getUploadButton() {
        Button uploadButton = this.uploadButton;
        if (uploadButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUploadButton");
        }

        return uploadButton;
    }

    /** The same views and switch under the names DeviceActionListener's upload click uses. */
    public static final int PROGRESS_LIMIT = TAG_NONE;

    public final ProgressBar getProgressView() {
        return getProgressBar();
    }

    public final TextView getStatusView() {
        return getPercentageText();
    }

    public final TextView getMessageView() {
        return getUploadingText();
    }

    /**
     * Same as setUploadEnabled: true enables the button, false disables it.
     */
    public final void setBusy(boolean enabled) {
        setUploadEnabled(enabled);
    }

    public final void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Hides the progress and disables upload before the dialog appears.
        this.hideProgress();
        Object companion = ConfirmDialogFragment.Companion;
        String title = this.getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
        DismissLambda onOkAction = DismissLambda.INSTANCE;
        // The dialog's OK runs DismissLambda, which does nothing further, and no cancel action is
        // given.
        new ConfirmDialogFragment(this, message, title, 1, onOkAction, null, 96);
    }

    public final void registerStateListener() {
        DfuStateListener listener = this.dfuStateListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        BluetoothController connection = AppState.connection;
        if (connection != null) {
            ListenerHub hub = connection.stateStore;
            // Throws NullPointerException when the connection has no stateStore.
            hub.getClass();
            // The hub stays locked while its listener list is searched and changed, and clearing
            // locked releases it.
            hub.lock();
            ArrayList listeners = hub.listeners;
            Iterator iterator = listeners.iterator();
            // Add the listener only if it is not registered yet.
            Object found;
            // Linear search by equals, casting each entry to DeviceScanCallback; registering
            // again, as on a second onActivityCreated, still leaves a single entry.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((DeviceScanCallback) found).equals(listener));

            if (found == null) {
                listeners.add(listener);
            }

            hub.locked = false;
        }
    }

    public final void unregisterStateListener() {
        DfuStateListener listener = this.dfuStateListener;
        Intrinsics.checkNotNullParameter(listener, "listener");
        BluetoothController connection = AppState.connection;
        if (connection != null) {
            ListenerHub hub = connection.stateStore;
            hub.getClass();
            hub.lock();
            // remove drops the first equal entry, and registerStateListener adds at most one copy.
            // With no connection, nothing happens.
            hub.listeners.remove(listener);
            hub.locked = false;
        }
    }

    public final void setUploadEnabled(boolean enabled) {
        // Button state and tint change together: a blue border when usable, gray when not.
        if (enabled) {
            this.getUploadButton().setEnabled(true);
            this.getUploadButton().setClickable(true);
            this.getUploadButton().setBackgroundResource(R.drawable.blue_border_tint);
        } else {
            this.getUploadButton().setEnabled(false);
            this.getUploadButton().setClickable(false);
            this.getUploadButton().setBackgroundResource(R.drawable.gray_border_tint);
        }
    }

    @SuppressLint({"SetTextI18n"})
    public final void checkForUpdate() {
        View view = this.getView();
        // The view must exist; with no view, the null check throws.
        TextView textView = view != null ? (TextView)view.findViewById(R.id.id_textDeviceFrm) : null;
         Intrinsics.checkNotNull(textView);
         // Starts from the no-device text and a disabled upload button; only a parsed status reply
         // leads further, by posting StatusRefreshTask.
         textView.setText(this.getText(R.string.str_dfu_nodev_connected));
         this.setUploadEnabled(false);
         // With no active device nothing is requested, so the screen stays in that state.
         if (AppState.hasActiveDevice()) {
              // Two-argument callback that receives the device status and the reply frame, which
              // may be null.
              final class StatusLambda extends Lambda implements Function2 {
                   StatusLambda() {
                       super(2);
                   }

                   @Override
                   public final Object invoke(Object first, Object second) {
                        DeviceStatus status = (DeviceStatus)first;
                        ResultFrame result = (ResultFrame)second;
                        Intrinsics.checkNotNullParameter(status, "<anonymous parameter 0>");
                        // Only a reply whose result is 1 is read; a null or any other reply leaves
                        // deviceVersion unchanged.
                        if (result != null && result.result == 1) {
                             String value = result.value;
                             // The version follows a four character prefix and is hexadecimal.
                             Integer parsed = StringsKt.toIntOrNull(value.subSequence(4, value.length()).toString(), 16);
                             // For example, text 20f after the prefix gives 527; text that is not
                             // hex gives null, which is stored, and nothing is posted.
                             DfuFragment.this.deviceVersion = parsed;
                             // Posting to the main looper runs the refresh on the UI thread,
                             // whatever thread delivers the callback.
                             if (parsed != null) {
                                 (new Handler(Looper.getMainLooper())).post((Runnable)(new StatusRefreshTask(1, DfuFragment.this)));
                             }
                        }

                        return Unit.INSTANCE;
                   }
              }
             // Hands the callback to AppState, which delivers the status and reply.
             AppState.observeStatus(new StatusLambda());
        }

    }



    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Register for progress from DfuService
        DfuServiceListenerHelper.registerProgressListener(MainNavigationController.Companion.getInstance(), progressListener);

        // Views are looked up in the layout from onCreateView; each null check throws if an id is
        // missing.
        View view = this.getView();
        TextView textView = view != null ? (TextView)view.findViewById(R.id.id_textViewPercentage) : null;
        Intrinsics.checkNotNull(textView);
        percentageText = textView;
        view = this.getView();
        textView = view != null ? (TextView)view.findViewById(R.id.id_textViewUploading) : null;
        Intrinsics.checkNotNull(textView);
        uploadingText = textView;
        view = this.getView();
        ProgressBar progressBar = view != null ? (ProgressBar)view.findViewById(R.id.id_dfu_progressbar) : null;
        Intrinsics.checkNotNull(progressBar);
        this.progressBar = progressBar;
        view = this.getView();
        Button button = view != null ? (Button)view.findViewById(R.id.id_updateButton) : null;
        Intrinsics.checkNotNull(button);
        uploadButton = button;
        view = this.getView();
        View buttonBack = view != null ? view.findViewById(R.id.backButton) : null;
        Intrinsics.checkNotNull(buttonBack);
        backButton = buttonBack;
        // The views must be bound first, since setUploadEnabled reads uploadButton through its
        // getter.
        this.setUploadEnabled(false);
        registerStateListener();
        View rootView = this.getView();
        View backView;
        if (rootView != null) {
            backView = rootView.findViewById(R.id.backButton);
        } else {
            backView = null;
        }

        if (backView != null) {
            // Type 0 unregisters the progress listener and dismisses the fragment.
            backView.setOnClickListener((View.OnClickListener) new ClickDispatcher(0, this));
        }

        this.getString(R.string.str_dfu_device_frm);
        this.getString(R.string.dfu_ver_unknown);
        BluetoothController connection = AppState.connection;
        BluetoothDevice device;
        // The newest GATT connection is the last list entry; an empty list or a null gatt leaves
        // no device.
        if (connection != null && connection.gattConnections.size() > 0 && ((GattConnection) connection.gattConnections.get(connection.gattConnections.size() - 1)).gatt != null) {
            BluetoothGatt gatt = ((GattConnection) connection.gattConnections.get(connection.gattConnections.size() - 1)).gatt;
            Intrinsics.checkNotNull(gatt);
            device = gatt.getDevice();
        } else {
            device = null;
        }

        bluetoothDevice = device;
        setUploadEnabled(false);
        // check update
        final VersionInfo info;
        info = updateInfo;
        // Reset, so that a failed parse below leaves no update offered.
        info.updateChecked = false;
        String[] prefixes = info.prefixes;
        // Parse the version parts out of the bundled firmware file name.
        String mvalue = VersionInfo.substring("R.raw.dfu_04_02_2022_v20f_r", prefixes[0]);
        boolean parsedVersion;
        versionParsed: {
            parseFailed: {
                // The text after dfu_ is split on the delimiters in prefixes[1..4], each part
                // being the text before the next delimiter; a missing delimiter or a part that is
                // not a number ends in parsedVersion false.
                if (mvalue != null) {
                    // Each parsed part overwrites its default; only ver[3] is used afterwards.
                    Integer[] ver = new Integer[]{30, 3, 2021, 205};
                    // Steps j from 1 to 4 because prefixes has five entries, so j indexes the
                    // delimiter that ends each part.
                    IntProgression progression = RangesKt
                            .step(RangesKt.until(1, prefixes.length), 1);
                    int j = progression.getFirst();
                    int last = progression.getLast();
                    int step = progression.getStep();
                    if (step > 0 && j <= last || step < 0 && last <= j) {
                        int radix = 10;
                        while (true) {
                            // The last part, before _r, is hexadecimal; the earlier parts are
                            // decimal.
                            if (j == 4) {
                                radix = 16;
                            }
                            // Part j is stored in ver[j - 1].
                            int partnum = j - 1;
                            int index = mvalue.indexOf(prefixes[j]);
                            Integer part;
                            if (index < 0) {
                                part = null;
                            } else {
                                String text = mvalue.substring(0, index);
                                Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                part = StringsKt.toIntOrNull(text, radix);
                            }
                            if (part == null) {
                                break parseFailed;
                            }
                            ver[partnum] = part.intValue();
                            // Moves past the delimiter just used; on the last part, substring
                            // returns an empty string rather than null, because _r ends the name.
                            mvalue = VersionInfo.substring(mvalue, prefixes[j]);
                            if (mvalue == null) {
                                break parseFailed;
                            }

                            if (j == last) {
                                break;
                            }
                            j += step;
                        }
                    }
                    // The last part packs both numbers: 20f is 527, giving major 527 >> 8 = 2 and
                    // minor 527 & 0xff = 15.
                    info.major = ver[3].intValue() >> 8;
                    info.minor = ver[3].intValue() & 0xff;
                    ver[0].intValue();
                    ver[1].intValue();
                    ver[2].intValue();
                    parsedVersion = true;
                    break versionParsed;
                }
            }
            parsedVersion = false;
        }

        boolean readyForUpdate;
        // A failed parse leaves updateChecked false from above, so readyForUpdate is true exactly
        // when the parse succeeded.
        if (parsedVersion) {
            info.updateChecked = true;
            readyForUpdate = true;
        } else {
            readyForUpdate = info.updateChecked;
        }

        String availableText;
        if (readyForUpdate) {
           updateAvailable = true;
           String _new = getString(R.string.str_dfu_available_frm);
           Intrinsics.checkNotNullExpressionValue(_new, "getString(R.string.str_dfu_available_frm)");

           String version;
           if (info.updateChecked) {
               // For the example above, this appends 2.15 to the available-firmware text.
               version = String.format("%d.%d", Arrays.copyOf(new Object[]{Integer.valueOf(info.major), Integer.valueOf(info.minor)}, 2));
               Intrinsics.checkNotNullExpressionValue(version, "format(format, *args)");
           } else {
               version = "2131820997";
           }
           availableText = _new.concat(version);
           // Only an available update gets an upload click listener, DeviceActionListener type 2.
           getUploadButton().setOnClickListener((View.OnClickListener) new DeviceActionListener(2, this));
        } else {
           // Without a parsed version, the screen says there are no updates and the button gets no
           // listener here.
           availableText = getString(R.string.str_dfu_noupdates);
           Intrinsics.checkNotNullExpressionValue(availableText, "getString(R.string.str_dfu_noupdates)");
           updateAvailable = false;
        }


        view = getView();
        textView = null;
        if (view != null) {
            textView = (TextView)view.findViewById(R.id.id_textAvailableFrm);
        }
        Intrinsics.checkNotNull(textView);
        // Sets the available-firmware line; checkForUpdate is then posted to the main looper, so
        // it runs after this method returns.
        textView.setText(availableText);
        (new Handler(Looper.getMainLooper())).post((Runnable)(new FragmentRunnable(this)));
    }
    /**
     * Version of the bundled firmware as major and minor numbers, with updateChecked set to true
     * once parsing succeeded.
     */
    public static final class VersionInfo {

        public int major;
        public int minor;
        public boolean updateChecked;
        /**
         * dfu_ cuts off the start of the name; the remaining delimiters end the four version parts
         * in order.
         */
        public final String[] prefixes = new String[]{"dfu_", "_", "_","_v","_r"};

        public VersionInfo(final MainNavigationController _controller) {
        }

        // Returns the text after the first delimiter, or null when the delimiter is absent.
        public static String substring(String text, String delimiter) {
                // Example: substring("20f_r", "_r") finds index 3, and 3 + 2 >= 5 gives an empty
                // string; an absent delimiter gives null.
                int index = text.indexOf(delimiter);
                String result;
                if (index < 0) {
                    result = null;
                } else if (delimiter.length() + index >= text.length()) {
                    result = "";
                } else {
                    result = text.substring(index + delimiter.length());
                    Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String).substring(startIndex)");
                }

                return result;
        }
    }
}
