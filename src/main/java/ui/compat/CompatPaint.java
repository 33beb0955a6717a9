/*
 * Paint subclass in which mode 0 changes two overrides: alpha is clamped and setTextLocales is
 * ignored. Any other mode passes both calls straight to Paint. The no-arg and PorterDuff
 * constructors use mode 0, and the PorterDuff one also turns on anti-aliasing (flag 1) and
 * installs a PorterDuffXfermode.
 */
package ui.compat;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.graphics.GraphicsUtils;

public final class CompatPaint extends Paint {
    public final int mode;

    public CompatPaint() {
        super();
        mode = 0;
    }

    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    @Override
    public void setAlpha(int alpha) {
        switch (mode) {
            case 0:
                // alpha is clamped to 0..255; before API 30 it is written into the color's top byte
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 30) {
                    PointF point = GraphicsUtils.POINT;
                    super.setAlpha(Math.max(0, Math.min(255, alpha)));
                    return;
                } else {
                    int color = getColor();
                    PointF point = GraphicsUtils.POINT;
                    // Keeps the low 24 RGB bits and replaces the alpha byte; for example, alpha
                    // 300 is clamped to 255, which gives 0xFF in the top byte.
                    setColor((Math.max(0, Math.min(255, alpha)) << 24) | (color & 16777215));
                    return;
                }
            default:
                super.setAlpha(alpha);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (mode) {
            case 0:
                // In mode 0 the given locale list is dropped and the paint keeps its current
                // locales.
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }

    /**
     * The mode argument here is the Xfermode's blend mode; the mode field is still set to 0.
     */
    public CompatPaint(PorterDuff.Mode mode) {
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }

    private void applyLocales(LocaleList list) {
    }
}
