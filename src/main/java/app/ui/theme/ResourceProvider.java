package app.ui.theme;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** Gives resources in the app's design-system theme. */
public abstract class ResourceProvider {
    public final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public abstract ContextThemeWrapper getThemedContext();
}
