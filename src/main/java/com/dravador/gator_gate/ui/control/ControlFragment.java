/*
 * Runs a three-button control screen: onCreateView gives each button a touch listener and binds
 * the connection image, the battery view and the premium label. Connection events arrive through
 * the listener field, whose callbacks post view-update runnables to the main thread. On resume the
 * fragment takes the navigation controller's bleCallback out of the connection's ListenerHub and
 * puts its own listener in, and on pause it does the reverse. trigger and abort share the aborted
 * flag, so an abort that lands while the connection check is pending cancels the scan. Button
 * images switch between normal and action drawables by index 0 to 2.
 */
package com.dravador.gator_gate.ui.control;

import kotlin.Unit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bluetooth.AuthState;
import bluetooth.BluetoothController;
import bluetooth.ConnectPrompt;
import bluetooth.DeviceScanCallback;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.dravador.gator_gate.ui.main.NavState;
import com.dravador.gator_gate.ui.views.GatorBatteryView;

import app.connection.AppState;
import app.connection.ListenerHub;

import app.ui2.ActionRunnable;
import app.ui2.ButtonStateUpdater;
import app.ui2.ControlViewModel;
import app.ui2.FirstButtonTouchListener;
import app.ui2.FragmentIndexTask;
import app.ui2.SecondButtonTouchListener;
import app.ui2.ThirdButtonTouchListener;

import app.core.SessionStore;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.Reminder;

public final class ControlFragment extends Fragment {
    public static final int NO_BUTTON = 0;
    public static final int CLASS_INIT = 0;
    /**
     * Set in onCreateView with this fragment as owner; abort throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public ControlViewModel controlViewModel;
    public ImageButton buttonImage;
    public ImageView connectionImage;
    public GatorBatteryView batteryView;
    /**
     * trigger clears it, abort sets it, and TriggerAction clears it after every run; if it is true
     * when TriggerAction runs, the image change and the scan are skipped.
     */
    public boolean aborted;
    /**
     * Built once in the constructor and never replaced, so onResume adds and onPause removes the
     * same instance, found by equals.
     */
    public final DeviceScanCallback listener;

    /**
     * Index 0, 1 or 2 picks the one-, two- or three-button normal drawable, and any other index
     * leaves resource 0 so nothing changes. A non-null button is updated directly; with a null
     * button the fragment's buttonImage is used if it is set, and if both are null nothing
     * happens.
     */
    public static final void applyNormalButtonImage(ControlFragment fragment, int index, ImageButton button) {
        int imageResId;
        switch(index) {
            case 0:
                imageResId = R.drawable.ic_gator_one_button_normal;
                break;
            case 1:
                imageResId = R.drawable.ic_gator_two_button_normal;
                break;
            case 2:
                imageResId = R.drawable.ic_gator_three_button_normal;
                break;
            default:
                imageResId = 0;
        }

        if (imageResId != 0) {
            if (button == null && fragment.buttonImage != null) {
                ImageView image = fragment.buttonImage;
                image.setImageResource(imageResId);
            } else if (button != null) {
                button.setImageResource(imageResId);
            }

        }
    }
    
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // These checks fail at once if the inflater is null, the fragment has no activity, or the
        // activity has no support action bar.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        Intrinsics.checkNotNull(activity);
        ActionBar actionBar = activity.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        // Only the first view creation changes the Up flag; later creations leave it.
        actionBar.setDefaultDisplayHomeAsUpEnabled(false);
        View inflatedView = layoutInflater.inflate(R.layout.fragment_control, viewGroup, false);
        this.controlViewModel = new ControlViewModel(this);
        this.updateBattery(AppState.getDeviceIndex());
        Intrinsics.checkNotNullExpressionValue(inflatedView, "root");
        // checkNotNull makes view creation fail fast if the layout lacks any of the three button
        // ids; each button gets its own touch listener class.
        View buttonView = inflatedView.findViewById(R.id.oneImageButton);
        Intrinsics.checkNotNull(buttonView);
        ((ImageButton) buttonView).setOnTouchListener(new FirstButtonTouchListener(this));
        buttonView = inflatedView.findViewById(R.id.twoImageButton);
        Intrinsics.checkNotNull(buttonView);
        ((ImageButton) buttonView).setOnTouchListener(new SecondButtonTouchListener(this));
        buttonView = inflatedView.findViewById(R.id.threeImageButton);
        Intrinsics.checkNotNull(buttonView);
        ((ImageButton) buttonView).setOnTouchListener(new ThirdButtonTouchListener(this));
        // Either field stays null if the layout lacks the view, and updateBattery and
        // updateConnectionImage then do nothing for it.
        this.connectionImage = (ImageView) inflatedView.findViewById(R.id.connectionImage);
        this.batteryView = (GatorBatteryView) inflatedView.findViewById(R.id.batteryView);
        MainNavigationController.Companion.getInstance().initForFragment(this);
        View premiumView = inflatedView.findViewById(R.id.premiumTextView);
        Intrinsics.checkNotNullExpressionValue(premiumView, "root.findViewById(R.id.premiumTextView)");
        TextView premiumText = (TextView) premiumView;
        // The label is shown only when a Reminder is found and isActive() is true; a missing or
        // inactive reminder hides it.
        Reminder reminder = (Reminder) SessionStore.queryRealm("realm", Reminder.class);
        boolean premiumVisible = true;
        if (reminder == null) {
            premiumVisible = false;
        } else if (!reminder.isActive()) {
            premiumVisible = false;
        }

        // premiumVisible ^ true is its negation, so true gives 0 (View.VISIBLE) and false gives 4
        // (View.INVISIBLE), which hides the label but keeps its space.
        premiumText.setVisibility(premiumVisible ^ true ? 4 : 0);
        // The VisibilityUpdate passed here repeats this premium check and also refreshes the
        // connection image each time it is invoked.
        MainNavigationController.Companion.getInstance().syncCurrentUser(new VisibilityUpdate(premiumText, this));
        return inflatedView;
    }

    /**
     * Undoes onResume: removes this fragment's listener from the hub, then registers the
     * controller's bleCallback unless an equal callback is already listed. Either step is skipped
     * if AppState.connection is null at that moment.
     */
    @Override
    public final void onPause() {
        super.onPause();
        DeviceScanCallback listener = this.listener;
        if (listener != null) {
            BluetoothController connection = AppState.connection;
            if (connection != null) {
                ListenerHub hub = connection.stateStore;
                // the hub stays locked while its listener list changes
                hub.lock();
                hub.listeners.remove(listener);
                // The lock is released by setting locked back to false once the list change is
                // done.
                hub.locked = false;
            }

            NavState bleCallback = MainNavigationController.Companion.getInstance().bleCallback;
            Intrinsics.checkNotNull(bleCallback);
            BluetoothController current = AppState.connection;
            if (current != null) {
                ListenerHub hub = current.stateStore;
                hub.lock();
                // Linear search by equals; found stays null only when no element matches, so the
                // callback is never added twice.
                ArrayList listeners = hub.listeners;
                Iterator iterator = listeners.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((DeviceScanCallback) found).equals(bleCallback));
                if (found == null) {
                    listeners.add(bleCallback);
                }
                hub.locked = false;
            }
        }
    }

    /**
     * Refreshes the battery and connection indicators from AppState, then swaps listeners the
     * opposite way to onPause. For example, pause followed by resume leaves the hub holding
     * listener and not bleCallback, and repeating the pair creates no duplicates. checkNotNull
     * throws NullPointerException if the controller has no bleCallback.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.updateBattery(AppState.getDeviceIndex());
        this.updateConnectionImage(AppState.hasActiveDevice());
        NavState bleCallback = MainNavigationController.Companion.getInstance().bleCallback;
        Intrinsics.checkNotNull(bleCallback);
        BluetoothController connection = AppState.connection;
        if (connection != null) {
            ListenerHub hub = connection.stateStore;
            hub.lock();
            hub.listeners.remove(bleCallback);
            hub.locked = false;
        }

        DeviceScanCallback listener = this.listener;
        Intrinsics.checkNotNull(listener);
        BluetoothController current = AppState.connection;
        if (current != null) {
            ListenerHub hub = current.stateStore;
            hub.lock();
            ArrayList listeners = hub.listeners;
            Iterator iterator = listeners.iterator();
            Object found;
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

    /**
     * Logs under the fragment's tag and requires controlViewModel to exist. It then asks AppState
     * to abort the current frame and sets aborted, so a TriggerAction still waiting on the
     * connection check does nothing.
     */
    public final void abort() {
        String tag = this.getTag();
        Log.d(tag, "abort");
        ControlViewModel viewModel = this.controlViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controlViewModel");
            throw null;
        } else {
            AppState.abortFrame();
            this.aborted = true;
        }
    }

    /**
     * Clears aborted, then hands ConnectPrompt a TriggerAction. For example, trigger(1) followed
     * by abort() before the action runs leaves aborted true, so invoke skips the two-button action
     * image and triggerScan(1), then resets aborted to false.
     */
    public final void trigger(int index) {
        this.aborted = false;
        // runs once the connection check has passed
        final class TriggerAction extends Lambda implements kotlin.jvm.functions.Function0 {
            TriggerAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                ControlFragment fragment = ControlFragment.this;
                // The flag is read when the action runs, not when trigger was called, so an abort
                // in between still counts.
                if (!fragment.aborted) {
                    String tag = fragment.getTag();
                    Log.d(tag, "trigger: " + index);
                    fragment.applyActionButtonImage(index, null);
                    MainNavigationController.Companion.getInstance().triggerScan(index);
                }

                // Reset on both paths so one abort cancels only the action pending at that time.
                fragment.aborted = false;
                return Unit.INSTANCE;
            }
        }
        (new ConnectPrompt(this, new TriggerAction())).checkConnected();
    }

    /**
     * Index 0 to 2 selects that button's action drawable, and any other index leaves resource 0
     * and changes nothing. The target button is chosen by the same null fallback to buttonImage as
     * in applyNormalButtonImage.
     */
    public final void applyActionButtonImage(int index, ImageButton button) {
        int imageResId = 0;
        switch(index) {
            case 0:
                imageResId = R.drawable.ic_gator_one_button_action;
                break;
            case 1:
                imageResId = R.drawable.ic_gator_two_button_action;
                break;
            case 2:
                imageResId = R.drawable.ic_gator_three_button_action;
        }

        if (imageResId != 0) {
            if (button == null && this.buttonImage != null) {
                ImageView image = this.buttonImage;
                Intrinsics.checkNotNull(image);
                image.setImageResource(imageResId);
            } else if (button != null) {
                button.setImageResource(imageResId);
            }

        }
    }

    /**
     * index is used as the battery percentage. A negative value makes the view invisible (4) and
     * resets it to 0, and any other value makes it visible (0) if needed and shows that value. For
     * example, -1 hides it at 0, and 80 shows 80. Nothing happens while batteryView is null.
     */
    public final void updateBattery(int index) {
        GatorBatteryView batteryView = this.batteryView;
        if (batteryView != null) {
            if (index < 0) {
                Intrinsics.checkNotNull(batteryView);
                batteryView.setVisibility(4);
                GatorBatteryView hiddenView = this.batteryView;
                Intrinsics.checkNotNull(hiddenView);
                hiddenView.setPercentage(0);
                return;
            }

            batteryView = this.batteryView;
            Intrinsics.checkNotNull(batteryView);
            if (batteryView.getVisibility() != 0) {
                batteryView = this.batteryView;
                Intrinsics.checkNotNull(batteryView);
                batteryView.setVisibility(0);
            }

            GatorBatteryView shownView = this.batteryView;
            Intrinsics.checkNotNull(shownView);
            shownView.setPercentage(index);
        }

    }

    /**
     * true shows the blue image and a visible battery view set to AppState.getDeviceIndex(); false
     * shows the red image, hides the battery view and zeroes it. Nothing happens while
     * connectionImage is null, and the battery part is skipped while batteryView is null.
     */
    public final void updateConnectionImage(boolean index) {
        ImageView connectionImage = this.connectionImage;
        if (connectionImage != null) {
            if (index) {
                connectionImage.setImageResource(R.drawable.ic_connection_state_blue);
                GatorBatteryView batteryView = this.batteryView;
                if (batteryView != null) {
                    batteryView.setVisibility(0);
                    GatorBatteryView shownView = this.batteryView;
                    Intrinsics.checkNotNull(shownView);
                    shownView.setPercentage(AppState.getDeviceIndex());
                }
            } else {
                connectionImage.setImageResource(R.drawable.ic_connection_state_red);
                GatorBatteryView batteryView = this.batteryView;
                if (batteryView != null) {
                    batteryView.setVisibility(4);
                    GatorBatteryView hiddenView = this.batteryView;
                    Intrinsics.checkNotNull(hiddenView);
                    hiddenView.setPercentage(0);
                }
            }
        }

    }

    /** The button-state and status runnables' names for the image and indicator updates above. */
    public final void setButtonActive(int index, ImageButton button) {
        applyActionButtonImage(index, button);
    }

    /**
     * Static, so the caller passes the fragment whose buttonImage serves as the fallback.
     */
    public static final void setButtonInactive(ControlFragment fragment, int index, ImageButton button) {
        applyNormalButtonImage(fragment, index, button);
    }

    /**
     * true selects the blue state and false the red one.
     */
    public final void setAuthorised(boolean authorised) {
        updateConnectionImage(authorised);
    }

    /**
     * A negative index hides the battery view, as in updateBattery.
     */
    public final void updateIndex(int index) {
        updateBattery(index);
    }

    /**
     * Each callback posts its work to a new Handler on the main looper, so the view updates run on
     * the main thread whichever thread delivers the event.
     */
    public ControlFragment() {
        this.listener = (DeviceScanCallback) (new DeviceScanCallback() {
            @Override
            public void onStatusChanged(int index) {
                (new Handler(Looper.getMainLooper())).post((Runnable) (new FragmentIndexTask(ControlFragment.this, index)));
            }

            @Override
            public void onValueChanged(byte index) {
                (new Handler(Looper.getMainLooper())).post((Runnable) (new ButtonStateUpdater(ControlFragment.this, index)));
            }

            @Override
            public void onStateChanged(AuthState state) {
                // A null state throws here, before anything is posted.
                Intrinsics.checkNotNullParameter(state, "state");
                (new Handler(Looper.getMainLooper())).post((Runnable) (new ActionRunnable(0, ControlFragment.this, state)));
            }
        });
    }
}
