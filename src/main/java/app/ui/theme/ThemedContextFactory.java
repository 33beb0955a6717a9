/*
 * ResourceProvider subclass that wraps the stored context in the dark or light design-system
 * theme.
 */
package app.ui.theme;

import android.content.Context;
import android.view.ContextThemeWrapper;

import app.designsystem.ThemeStyles;

public final class ThemedContextFactory extends ResourceProvider {
    public ContextThemeWrapper themedContext;

    public ThemedContextFactory(Context context) {
        super(context);
    }

    @Override
    public final ContextThemeWrapper getThemedContext() {
        return themedContext;
    }

    /**
     * Builds a new wrapper on each call and leaves themedContext unchanged; true picks dark, false
     * light.
     */
    public final ContextThemeWrapper createThemedContext(boolean b) {
        return new ContextThemeWrapper(this.context, b? ThemeStyles.Theme_DesignSystem_Dark : ThemeStyles.Theme_DesignSystem_Light);
    }
}
