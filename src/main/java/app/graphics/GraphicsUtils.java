package app.graphics;

import android.graphics.PointF;

/** Shared graphics scratch values. */
public final class GraphicsUtils {
    public static final PointF POINT = new PointF();

    private GraphicsUtils() {
    }
}
