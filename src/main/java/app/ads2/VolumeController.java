/*
 * Holds a volume level and a mute flag; getVolume reads the level under the object's monitor.
 */
package app.ads2;

public final class VolumeController {
    public float volume = 1.0F;
    public boolean muted = false;

    public final float getVolume() {
        boolean valid = false;
        synchronized(this) {
            float current;
            synchronized(this) {
                current = volume;
                // Example: -0.5 yields 1.0, while 0.0 counts as valid and is returned.
                valid = current >= 0.0F;
            }

            // A negative volume falls back to full volume
            return valid ? current : 1.0F;
        }
    }

}
