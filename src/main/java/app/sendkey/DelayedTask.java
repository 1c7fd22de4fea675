/*
 * Runnable dispatched by kind. Kind 0 shows the missing phone number error on a KeyDetailTask
 * through sendKey. Kind 1 invokes a three-argument callback with two nulls and an ApiError. Other
 * kinds do nothing.
 */
package app.sendkey;

import android.util.Log;

import app.keys.remote.ApiError;

import com.dravador.gator_gate.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedTask implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * kind comes first, then the target. The target is typed Object because for kind 1 it holds a
     * Function3, not a fragment.
     */
    public DelayedTask(int o, Object o2) {
        this.kind = o;
        this.target = o2;
    }

    @Override
    public final void run() {
        switch(this.kind)   {
            case 1:
                Function3 entry = (Function3)this.target;

                Intrinsics.checkNotNullParameter(entry, "$completion");
                entry.invoke(null, null, new ApiError(1, 8));
                break;
            case 0:
                KeyDetailTask task = (KeyDetailTask)this.target;

                Intrinsics.checkNotNullParameter(task, "this$0");
                String message = task.getText(R.string.error).toString();
                String message2 = task.getString(R.string.enter_phone_number);
                Intrinsics.checkNotNullExpressionValue(message2, "this.getString(R.string.enter_phone_number)");
                task.sendKey(message, message2, true);
        }
    }

}
