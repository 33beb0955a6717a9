/*
 * HitStrategyFactory subclass exposing one shared instance, constructed with the argument 3.
 */
package app.schema.descriptor;

import app.strategy.HitStrategyFactory;

public final class ArrayDescriptor extends HitStrategyFactory {
    public static final ArrayDescriptor instance = new ArrayDescriptor(3);

    public ArrayDescriptor(int i) {
        super(i);
    }
}
