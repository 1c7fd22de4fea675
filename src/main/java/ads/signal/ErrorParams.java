/*
 * Carries an optional error description and hands it out in two forms: as a JSON "params" object
 * written by a(), or passed straight to a receiver's t0 by f().
 */
package ads.signal;

import android.util.JsonWriter;

import com.google.android.gms.internal.ads.d60;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.oc0;

import java.io.IOException;

public final class ErrorParams implements d60, m70 {
    public String errorDescription;

    public ErrorParams(String str) {
        this.errorDescription = str;
    }

    /**
     * Leaves errorDescription null, which a() then omits.
     */
    public ErrorParams() {
    }

    @Override
    public final void a(JsonWriter jsonWriter) throws IOException {
        String str = this.errorDescription;
        Object holder = n70.b;
        // The object is always opened and closed, so a null description writes "params":{}.
        jsonWriter.name("params").beginObject();
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    @Override
    public final void f(oc0 receiver) {
        receiver.t0(this.errorDescription);
    }
}
