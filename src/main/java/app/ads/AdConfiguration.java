/*
 * Builds a fixed request configuration: TestDeviceConfigBuilder creates an op seeded with a test
 * device ID, and the constructor wraps that op in a new pp kept in requestConfiguration.
 */
package app.ads;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.pp;

/**
 * Ad configuration settings.
 */
public final class AdConfiguration {

    public final pp requestConfiguration;

    public AdConfiguration(@RecentlyNonNull TestDeviceConfigBuilder configurationBuilder) {
        op configuration = configurationBuilder.configBuilder;
        pp p = new pp(configuration);
        this.requestConfiguration = p;
    }

    public static final class TestDeviceConfigBuilder {
        public final op configBuilder;

        public TestDeviceConfigBuilder() {
            configBuilder = new op();
            // Added in the constructor, so every builder starts with this ID.
            configBuilder.d.add("YOUR_TEST_DEVICE_ID");
        }
    }
}
