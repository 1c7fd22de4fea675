// Stand-in for Firebase cloud messaging's Rpc (the Play services messenger client): only the members the merged library code calls.
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class MessengerClient {
    public Task<Bundle> send(Bundle data) {
        return Tasks.forException(new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
