package com.dravador.gator_gate;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.connection.AppState;
import app.model.KeysHost;
import app.realm.transactions.SaveGatorTransaction;
import backend.BackendServer;
import bluetooth.ScreenStack;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import device.gator.GatorDeviceStandIn;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test harness: the app as its start joins it, with the backend and gator stand-ins running.
 * Shared by the tests (and the README's start command); put helpers only one test needs in that test.
 */
public final class TestApp {
    public static final String GATOR_MAC = "C0:FF:EE:00:00:01";
    public static final String GATOR_NAME = "Gator";
    public static final String GATOR_PASSWORD = "1234";

    public static BackendServer backend;
    public static GatorDeviceStandIn gator;
    public static ActivityController<MainNavigationController> controller;

    private TestApp() {
    }

    /** Starts the backend stand-in and points the app at it; grants what the app asks for. */
    public static BackendServer startBackend() throws IOException {
        if (backend != null) {
            backend.stop();
        }
        backend = BackendServer.start();
        System.setProperty("gator.backend", backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return backend;
    }

    /** Powers the gator stand-in on (before the app scans). */
    public static GatorDeviceStandIn startGator() {
        gator = GatorDeviceStandIn.start(GATOR_MAC, GATOR_NAME, GATOR_PASSWORD);
        return gator;
    }

    /** The app's static state and stored data as a fresh install has them (they outlive a test). */
    public static void reset() {
        AppState.paused = false;
        AppState.scanning = false;
        AppState.connection = null;
        AppState.currentDevice = null;
        AppState.connecting = false;
        AppState.statusCallback = null;
        ScreenStack.screens.clear();
        realm().executeTransaction(Realm::deleteAll);
    }

    /** The default Realm as MainNavigationController configures it (before the app starts, too). */
    public static Realm realm() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().allowQueriesOnUiThread(true).allowWritesOnUiThread(true)
                .schemaVersion(1).deleteRealmIfMigrationNeeded().build());
        return Realm.getDefaultInstance();
    }

    /** A gator as the add-gator flow saves it (in the default Realm: reset() or realm() first). */
    public static KeysHost storeGator(String mac, String name, String password, boolean active) {
        KeysHost host = new KeysHost();
        host.name = name;
        host.password = password;
        host.enabled = active;
        host.username = mac;
        Realm.getDefaultInstance().executeTransaction(new SaveGatorTransaction(host));
        return host;
    }

    /** The gator stand-in, stored as the active gator. */
    public static void storeGator() {
        storeGator(GATOR_MAC, GATOR_NAME, GATOR_PASSWORD, true);
    }

    /** Launches the app at its start (MainNavigationController, as SplashActivity does). */
    public static MainNavigationController launch() {
        ScreenStack.screens.clear();
        initWorkManager();
        controller = Robolectric.buildActivity(MainNavigationController.class).setup();
        idle();
        return controller.get();
    }

    /** Runs what is posted to the main looper now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (backend answers come on other threads). */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            SystemClock.sleep(0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Idles the main looper (its clock moving on 50 ms a time) until the condition holds, for 10 s at most. */
    public static void await(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        }, 10000);
    }

    /** Idles until every request the app sent is answered and what the answers posted has run. */
    public static void answered() {
        okhttp3.Dispatcher requests = app.keys.remote.RemoteApi.client.dispatcher();
        waitFor(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle(), 5000);
    }

    /** The fragment on top of the app's own screen stack (app_container), or null. */
    public static Fragment top() {
        FragmentManager fm = controller.get().getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** The texts of the visible text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the view into a PNG (needs @GraphicsMode(NATIVE) on the test). */
    public static void screenshot(View root, String path) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
    /**
     * Signs a new account in through the app's own screens (enterPhoneAndCode, then the new security
     * key's entry conditions); returns on the main screen with the account stored. Needs
     * startBackend() and launch() first.
     */
    public static void signIn(String phone) {
        enterPhoneAndCode(phone);
        await(() -> top() instanceof app.qrcode.QrCodeFragment && top().getView() != null, 20000);
        click(R.id.entryConditionsCheckBox);
        click(R.id.enterButton);
        await(() -> ScreenStack.screens.isEmpty(), 5000);
    }

    /** signIn, then the app started again, which registers the device's push token; returns the account on the backend. */
    public static BackendServer.User signInAndRestart(String phone) {
        signIn(phone);
        controller.pause().stop().destroy();
        launch();
        BackendServer.User user = backend.userByPhone(phone);
        waitFor(() -> user.deviceToken != null, 5000);
        return user;
    }

    /**
     * The sign-in's first steps: the sign-in offer (AuthScreen), the phone number (full number with
     * plus, e.g. "+12015550123") with the rights box, Next, then the code from the backend's flash
     * call. A new account goes on to show its security key, an existing one the recovery screen.
     */
    public static void enterPhoneAndCode(String phone) {
        await(() -> top() instanceof auth.AuthScreen || top() instanceof app.login.phone.PhoneNumberFragment, 5000);
        // screens of an earlier test's activity stay in the static stack: drop them
        ScreenStack.screens.removeIf(f -> ((Fragment) f).getActivity() != controller.get());
        if (top() instanceof auth.AuthScreen) {
            click(R.id.authSignInButton);
        }
        await(() -> top() instanceof app.login.phone.PhoneNumberFragment && top().getView() != null, 5000);
        View screen = top().requireView();
        ((com.hbb20.CountryCodePicker) screen.findViewById(R.id.countryCodePicker)).setFullNumber(phone);
        android.widget.CheckBox rights = screen.findViewById(R.id.rightsCheckBox);
        if (!rights.isChecked()) {
            rights.performClick();
        }
        click(R.id.nextButton);
        await(() -> top() instanceof settings.SettingsFragment2 && top().getView() != null, 10000);
        ((TextView) top().requireView().findViewById(R.id.codeEditText)).setText(backend.lastCallCode(phone));
        click(R.id.nextButton);
        await(() -> !(top() instanceof settings.SettingsFragment2 || top() instanceof app.ui.LoadFragment), 10000);
    }

    /** Opens the Settings tab and clicks its row with this text (e.g. "Profile"), scrolled into view. */
    public static void openSetting(String rowText) {
        controller.get().findViewById(R.id.navigation_settings).performClick();
        idle();
        RecyclerView list = controller.get().findViewById(R.id.settingsRecyclerView);
        for (int i = 0; findText(list, rowText) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
        }
        View row = findText(list, rowText);
        if (row == null) {
            throw new AssertionError("no setting " + rowText + " in " + texts(list));
        }
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
    }

    /** The visible text view under root that shows exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * WorkManager for this test's app, as the manifest's androidx.startup provider gives it at process start
     * (Robolectric runs no manifest provider, and WorkManager's instance is static across tests): set the way
     * WorkManager's test helpers do (work-testing is not served): default configuration with synchronous
     * executors and an in-memory database.
     */
    private static void initWorkManager() {
        androidx.work.Configuration configuration = new androidx.work.Configuration.Builder()
                .setExecutor(new androidx.work.impl.utils.SynchronousExecutor())
                .setTaskExecutor(new androidx.work.impl.utils.SynchronousExecutor()).build();
        androidx.work.impl.WorkManagerImpl.setDelegate(new androidx.work.impl.WorkManagerImpl(RuntimeEnvironment.getApplication(),
                configuration, new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /** Clicks the view with this id on the top screen. */
    public static void click(int id) {
        View view = top().requireView().findViewById(id);
        if (view == null || !view.isEnabled()) {
            throw new AssertionError("no enabled view " + id + " on " + top() + ": " + texts(top().requireView()));
        }
        view.performClick();
        idle();
    }

    /** waitFor that tells, on failure, which screen is on top and what it shows. */
    private static void await(BooleanSupplier condition, long timeoutMs) {
        try {
            waitFor(condition, timeoutMs);
        } catch (AssertionError e) {
            Fragment top = top();
            throw new AssertionError(e.getMessage() + "; top: " + top
                    + (top != null && top.getView() != null ? " " + texts(top.getView()) : ""), e);
        }
    }
}
