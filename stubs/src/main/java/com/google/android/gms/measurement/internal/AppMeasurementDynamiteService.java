// Stand-in for Google Analytics for Firebase's AppMeasurementDynamiteService (measurement service): only the members the merged library code calls.
package com.google.android.gms.measurement.internal;

import analytics.ServiceClient;

public final class AppMeasurementDynamiteService {
    public final Runtime r = new Runtime();

    public static final class Runtime {
        private final ServiceClient client = new ServiceClient();

        public ServiceClient serviceClient() {
            return client;
        }
    }
}
