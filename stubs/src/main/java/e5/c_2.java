/*
 * Stand-in for Play services' GoogleApi (named e5.c_2 by R8; play-services-base is not served):
 * b(..) runs an API call and returns its task.
 */
package e5;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class c_2<O> {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    public Task b(int kind, f5.k_2 call) {
        return call.a.run();
    }
}
