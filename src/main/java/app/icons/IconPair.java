/*
 * Mutable holder pairing a normal and a selected icon, each as a resource id and a drawable.
 */
package app.icons;

import android.graphics.drawable.Drawable;

public final class IconPair {
    public Integer normalId;
    public Drawable normalDrawable;
    public Integer selectedId;
    public Drawable selectedDrawable;
}
