/*
 * Builds a table from each KVariance ordinal to a fixed number from 1 to 3, used as the case key
 * when switching on a variance.
 */
package app.analytics2;

import kotlin.reflect.KVariance;

public abstract class KVarianceMapping {
    public static final int[] $SwitchMap$kotlin$reflect$KVariance;

    // maps each KVariance ordinal to its switch case index
    static {
        int[] mapping = new int[KVariance.values().length];
        // Each slot has its own try, so a constant missing at runtime leaves only that slot at 0
        // and class loading still finishes.
        try {
            mapping[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$KVariance = mapping;
    }
}
