/*
 * HitStrategyFactory subclass with a single shared instance created with the argument 3.
 */
package app.schema.descriptor;

import app.strategy.HitStrategyFactory;

public final class ObjectDescriptor extends HitStrategyFactory {
    public static final ObjectDescriptor instance = new ObjectDescriptor(3);

    public ObjectDescriptor(int i) {
        super(i);
    }
}
