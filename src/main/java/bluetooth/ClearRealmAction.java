/*
 * Deletes all data in the default Realm inside one transaction; ShowDifferentDeviceDialog uses the
 * shared INSTANCE as its OK action, with no navigation afterwards.
 */
package bluetooth;

import app.realm.transactions.DeleteAllTransaction;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearRealmAction extends Lambda implements Function0 {
    public static final ClearRealmAction INSTANCE = new ClearRealmAction();

    @Override
    public final Object invoke() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new DeleteAllTransaction(realm));
        return Unit.INSTANCE;
    }

    public ClearRealmAction() {
        super(0);
    }
}
