package numeric;

/**
 * Arithmetic helper that R8 outlined from the progress drawable's code: moves from one value toward a
 * target by a fraction, then adds the base.
 */
public final class MathUtils {
    public static float interpolate(float target, float start, float fraction, float base) {
        return (target - start) * fraction + base;
    }
}
