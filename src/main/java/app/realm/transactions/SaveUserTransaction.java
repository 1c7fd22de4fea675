package app.realm.transactions;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import io.realm.f0_2;

import app.model.AccountInfo;

public final class SaveUserTransaction implements f0_2.a_2 {
    public final AccountInfo owner;

    public SaveUserTransaction(AccountInfo accountInfo) {
        this.owner = accountInfo;
    }

    @Override
    public final void b(f0_2 realm) {
        AccountInfo user = this.owner;
        Intrinsics.checkNotNullParameter(user, "$user");
        realm.y(user);
        // The log line runs only after realm.y returns, so it is skipped if that call throws.
        Log.d("DataBase", "save user saved");
    }
}
