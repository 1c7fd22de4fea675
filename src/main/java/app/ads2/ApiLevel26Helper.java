/*
 * PlatformHelper subtype annotated for API level 26 that adds no behavior.
 */
package app.ads2;

import android.annotation.TargetApi;

@TargetApi(26)
public class ApiLevel26Helper extends PlatformHelper {
    public ApiLevel26Helper() {
        super();
    }
}
