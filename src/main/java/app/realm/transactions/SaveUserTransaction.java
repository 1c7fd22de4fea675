/*
 * Stores one AccountInfo in the running Realm and then writes a debug log line. The log appears
 * only if the null check and copyToRealm both finished without throwing.
 */
package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import io.realm.Realm;

import app.model.AccountInfo;

public final class SaveUserTransaction implements Realm.Transaction {
    public final AccountInfo owner;

    public SaveUserTransaction(AccountInfo accountInfo) {
        this.owner = accountInfo;
    }

    @Override
    public final void execute(Realm realm) {
        AccountInfo user = this.owner;
        Intrinsics.checkNotNullParameter(user, "$user");
        realm.copyToRealm(user);
        Log.d("DataBase", "save user saved");
    }
}
