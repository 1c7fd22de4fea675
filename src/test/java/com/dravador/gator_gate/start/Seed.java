package com.dravador.gator_gate.start;

import app.model.AccountInfo;
import app.model.TokenRecord;
import backend.BackendServer;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.Fragment;

/** Stored data for the start tests, put in place through the app's Realm models as sign-in and add-gator store them. */
final class Seed {
    static final String PHONE = "+15550100";

    private Seed() {
    }

    /** An account on the backend, stored on the phone as sign-in stores it (uid, login, security key). */
    static BackendServer.User account(BackendServer backend, String phone) {
        String securityKey = backend.addAccount(phone);
        BackendServer.User user = backend.userByPhone(phone);
        TestApp.realm().executeTransaction(realm -> {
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
        TestApp.storeGator();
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
