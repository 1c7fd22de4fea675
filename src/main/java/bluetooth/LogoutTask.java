/*
 * Wipes the default Realm in one transaction, then resets navigation with initForFragment(null);
 * ResetNoAccessFlag posts it to the main looper once the no-access dialog is confirmed.
 */
package bluetooth;

import app.realm.transactions.DeleteAllTransaction;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import io.realm.Realm;

public final class LogoutTask implements Runnable {

    @Override
    public final void run() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new DeleteAllTransaction(realm));
        MainNavigationController.Companion.getClass();
        MainNavigationController.Companion.getInstance().initForFragment(null);
    }
}
