/*
 * Value object describing when work may run: a network type, four device-state flags, two
 * content-delay values and content URI triggers. Instances come from the no-argument constructor,
 * a Builder or a copy. equals and hashCode use the same eight fields, so equal objects hash alike.
 */
package app.work2;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;

public final class Constraints {

    /**
     * Built from an empty Builder, so it needs no network, has every flag false, both delays at -1
     * and empty triggers.
     */
    public static final Constraints DEFAULT = new Constraints(new Builder());

    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;

    /**
     * Every constructor leaves both delays at -1; only direct assignment changes them.
     */
    public long contentUpdateDelayMillis = -1;
    public long contentMaxDelayMillis = -1;

    /**
     * equals and hashCode call methods on this field, so a null here makes them throw.
     */
    public ContentUriTriggers contentUriTriggers;

    public Constraints() {
        contentUriTriggers = new ContentUriTriggers();
    }

    /**
     * Only the network type and triggers come from the builder; the four flags and both delays get
     * fixed defaults. The triggers object is shared with the builder, not copied.
     */
    public Constraints(@NonNull Builder builder) {
        contentUriTriggers = new ContentUriTriggers();
        this.requiredNetworkType = builder.requiredNetworkType;
        this.requiresBatteryNotLow = false;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresStorageNotLow = false;
        this.contentUriTriggers = builder.contentUriTriggers;
        this.contentUpdateDelayMillis = -1;
        this.contentMaxDelayMillis = -1;
    }

    /**
     * Copies the network type and the four flags. The delays are not copied and keep -1 from their
     * initializers. Triggers are shared by reference with the source.
     */
    public Constraints(@NonNull Constraints constraints) {
        contentUriTriggers = new ContentUriTriggers();
        this.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        this.requiresCharging = constraints.requiresCharging;
        this.requiredNetworkType = constraints.requiredNetworkType;
        this.requiresDeviceIdle = constraints.requiresDeviceIdle;
        this.requiresStorageNotLow = constraints.requiresStorageNotLow;
        this.contentUriTriggers = constraints.contentUriTriggers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Constraints that = (Constraints) o;

        if (requiresBatteryNotLow != that.requiresBatteryNotLow) return false;
        if (requiresCharging != that.requiresCharging) return false;
        if (requiresDeviceIdle != that.requiresDeviceIdle) return false;
        if (requiresStorageNotLow != that.requiresStorageNotLow) return false;
        if (contentUpdateDelayMillis != that.contentUpdateDelayMillis) return false;
        if (contentMaxDelayMillis != that.contentMaxDelayMillis) return false;
        if (requiredNetworkType != that.requiredNetworkType) return false;
        return contentUriTriggers.equals(that.contentUriTriggers);

    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31. Each long delay becomes an int by XOR
        // of its high and low 32 bits; for -1, 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF has a low
        // half of 0, so it adds 0.
        int result = requiredNetworkType.hashCode();
        result = 31 * result + (requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (requiresCharging ? 1 : 0);
        result = 31 * result + (requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (requiresStorageNotLow ? 1 : 0);
        result = 31 * result + (int) (contentUpdateDelayMillis ^ (contentUpdateDelayMillis >>> 32));
        result = 31 * result + (int) (contentMaxDelayMillis ^ (contentMaxDelayMillis >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }

    /**
     * Holds only the two values the Builder-taking constructor reads.
     */
    public static final class Builder {

        public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

        public final ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    }
}
