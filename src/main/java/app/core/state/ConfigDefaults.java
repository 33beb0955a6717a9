/*
 * Exposes a zero constant; loading the class also calls Compose's Saver factory with two singleton
 * function objects.
 */
package app.core.state;

public abstract class ConfigDefaults {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        SecondArgSelector selector = SecondArgSelector.INSTANCE;
        IdentityFunction identity = IdentityFunction.INSTANCE;
        androidx.compose.runtime.saveable.SaverKt.Saver(selector, identity);
    }
}
