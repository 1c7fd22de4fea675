package com.dravador.gator_gate.start;

import app.connection.AppState;
import app.model.AccountInfo;
import app.model.KeysHost;
import app.model.TokenRecord;
import app.realm.transactions.SaveGatorTransaction;
import backend.BackendServer;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import androidx.fragment.app.Fragment;

import org.robolectric.RuntimeEnvironment;

/** Stored data for the start tests, put in place through the app's Realm models as sign-in and add-gator store them. */
final class Seed {
    static final String PHONE = "+15550100";

    private Seed() {
    }

    /** The app's link state lives in statics: each test starts with none, and an empty store. */
    static void reset() {
        AppState.paused = false;
        AppState.scanning = false;
        AppState.connection = null;
        AppState.currentDevice = null;
        AppState.connecting = false;
        AppState.statusCallback = null;
        realm().executeTransaction(Realm::deleteAll);
    }

    /** The default Realm as MainNavigationController configures it. */
    static Realm realm() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().allowQueriesOnUiThread(true).allowWritesOnUiThread(true)
                .schemaVersion(1).deleteRealmIfMigrationNeeded().build());
        return Realm.getDefaultInstance();
    }

    /** An account on the backend, stored on the phone as sign-in stores it (uid, login, security key). */
    static BackendServer.User account(BackendServer backend, String phone) {
        String securityKey = backend.addAccount(phone);
        BackendServer.User user = backend.userByPhone(phone);
        realm().executeTransaction(realm -> {
            AccountInfo account = new AccountInfo();
            account.nickname = user.uid;
            account.surname = phone;
            realm.copyToRealm(account);
            TokenRecord token = new TokenRecord();
            token.setAccessToken(securityKey);
            token.setRefreshToken(user.publicKey);
            realm.copyToRealm(token);
        });
        return user;
    }

    /** The gator stand-in, stored as the active gator as the add-gator flow saves it. */
    static void gator() {
        TestApp.startGator();
        KeysHost host = new KeysHost();
        host.name = TestApp.GATOR_NAME;
        host.password = TestApp.GATOR_PASSWORD;
        host.enabled = true;
        host.username = TestApp.GATOR_MAC;
        realm().executeTransaction(new SaveGatorTransaction(host));
    }

    /** Taps a bottom navigation tab and returns the fragment it shows. */
    static Fragment tab(MainNavigationController activity, int itemId) {
        BottomNavigationView menu = activity.findViewById(R.id.nav_menu_view);
        menu.findViewById(itemId).performClick();
        TestApp.idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
