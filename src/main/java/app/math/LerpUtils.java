package app.math;

/** Linear interpolation helpers. */
public final class LerpUtils {
    private LerpUtils() {
    }

    /** base moved by fraction of the step from start to end (base == start gives a plain lerp). */
    public static float lerp(float end, float start, float fraction, float base) {
        return base + (end - start) * fraction;
    }
}
