/*
 * Abstract HitStrategyFactory subtype that passes its integer argument to the superclass.
 */
package app.schema.descriptor;

import app.strategy.HitStrategyFactory;

public abstract class AbstractEnumDescriptor extends HitStrategyFactory {
    public AbstractEnumDescriptor(int i) {
        super(i);
    }

}
