/*
 * Abstract base of PrimitiveDescriptor that only forwards its int to HitStrategyFactory.
 */
package app.schema.descriptor;

import app.strategy.HitStrategyFactory;

public abstract class AbstractPrimitiveDescriptor extends HitStrategyFactory {
    public AbstractPrimitiveDescriptor(int i) {
        super(i);
    }
}
