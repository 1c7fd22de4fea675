package app.ads;

import androidx.annotation.RecentlyNonNull;

/**
 * Listener for ad events.
 */
public abstract class AdListener {
    public abstract void f();

    /**
     * Called when a {@link LoadAdError} is received.
     */
    public abstract void c(@RecentlyNonNull LoadAdError loadAdError);

    /**
     * d() is the only callback with an empty default, so subclasses must implement all the others.
     */
    public void d() {
    }

    public abstract void b();

    public abstract void e();

    public abstract void r0();
}
