/*
 * Re-exposes the dark and light design-system style resource ids as constants.
 */
package app.designsystem;

import com.norrivia.luckydays.R;

/** The design-system themes. */
public final class ThemeStyles {
    public static final int Theme_DesignSystem_Dark = R.style.Theme_DesignSystem_Dark;
    public static final int Theme_DesignSystem_Light = R.style.Theme_DesignSystem_Light;

    /**
     * Holds only constants; not instantiable.
     */
    private ThemeStyles() {
    }
}
