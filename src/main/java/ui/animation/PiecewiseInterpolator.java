/*
 * Interpolator that maps the input through evenly spaced sample values, interpolating linearly
 * between the two samples around it.
 */
package ui.animation;

import android.view.animation.Interpolator;

import app.math.LerpUtils;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float step;
    public final float[] values;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values; step is the input width of one segment, so 5 values give
        // 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        // Inputs at or beyond the ends return 0 and 1 directly, not the first and last sample.
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        int length = (int) ((values.length - 1) * f);
        // The cap keeps min+1 in range. Example with 5 values and f=0.6: index 2, fraction
        // (0.6−0.5)/0.25 = 0.4, blending values[2] and values[3].
        int min = Math.min(length, values.length - 2);
        return LerpUtils.lerp(values[min + 1], values[min], (f - (min * this.step)) / this.step, values[min]);
    }
}
