/*
 * Nine shared instances, one per primitive or string name, each passing 3 through
 * AbstractPrimitiveDescriptor to HitStrategyFactory.
 */
package app.schema.descriptor;

public final class PrimitiveDescriptor extends AbstractPrimitiveDescriptor {
    /**
     * Every constant receives the same argument, so nothing in this class distinguishes them
     * beyond reference identity.
     */
    public static final PrimitiveDescriptor booleanDescriptor = new PrimitiveDescriptor(3);
    public static final PrimitiveDescriptor byteDescriptor = new PrimitiveDescriptor(3);
    public static final PrimitiveDescriptor charDescriptor = new PrimitiveDescriptor(3);
    public static final PrimitiveDescriptor doubleDescriptor = new PrimitiveDescriptor(3);
    public static final PrimitiveDescriptor floatDescriptor = new PrimitiveDescriptor(3);
    public static final PrimitiveDescriptor intDescriptor = new PrimitiveDescriptor(3);
    public static final PrimitiveDescriptor longDescriptor = new PrimitiveDescriptor(3);
    public static final PrimitiveDescriptor shortDescriptor = new PrimitiveDescriptor(3);
    public static final PrimitiveDescriptor stringDescriptor = new PrimitiveDescriptor(3);

    public PrimitiveDescriptor(int i) {
        super(i);
    }
}
