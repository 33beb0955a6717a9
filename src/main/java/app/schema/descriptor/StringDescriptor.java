/*
 * HitStrategyFactory subclass providing one shared instance constructed with the argument 3.
 */
package app.schema.descriptor;

import app.strategy.HitStrategyFactory;

public final class StringDescriptor extends HitStrategyFactory {
    public static final StringDescriptor instance = new StringDescriptor(3);

    public StringDescriptor(int i) {
        super(i);
    }
}
