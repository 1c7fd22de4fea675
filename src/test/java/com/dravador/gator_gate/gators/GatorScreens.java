package com.dravador.gator_gate.gators;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravador.gator_gate.TestApp;

import app.connection.AppState;
import app.model.AccountInfo;
import app.model.KeysHost;
import app.realm.transactions.SaveUserTransaction;
import io.realm.Realm;

import org.junit.After;
import org.junit.Before;

import static com.dravador.gator_gate.TestApp.await;

/** What the gator screens' tests share: a signed-in app, stored gators, finding and tapping views. */
abstract class GatorScreens {
    static final String PHONE = "+12015550199";
    static final String OLD_MAC = "C0:FF:EE:00:00:02";

    /** The app's static state and stored data as a fresh install has them (they outlive a test). */
    @After
    public void reset() {
        TestApp.reset();
    }

    @Before
    public void resetAndSignIn() throws Exception {
        reset();
        TestApp.startBackend();
        // The account as sign-in leaves it: the backend's user and the app's AccountInfo (uid, login).
        TestApp.backend.addAccount(PHONE);
        AccountInfo account = new AccountInfo();
        account.nickname = TestApp.backend.userByPhone(PHONE).uid;
        account.surname = PHONE;
        Realm.getDefaultInstance().executeTransaction(new SaveUserTransaction(account));
    }

    static KeysHost stored(String mac) {
        for (KeysHost host : Realm.getDefaultInstance().where(KeysHost.class).findAll()) {
            if (mac.equals(host.getAddress())) {
                return host;
            }
        }
        return null;
    }

    /** Launches with the stored active gator and waits until the app has signed in to it. */
    static void launchConnected() {
        TestApp.launch();
        await(() -> TestApp.gator.isAuthorised() && AppState.hasActiveDevice());
    }

    /** The view of the top screen (once it is created). */
    static View screen() {
        await(() -> TestApp.top() != null && TestApp.top().getView() != null);
        return TestApp.top().requireView();
    }

    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + TestApp.texts(root));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestApp.idle();
    }

    static void click(int id) {
        screen().findViewById(id).performClick();
        TestApp.idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
