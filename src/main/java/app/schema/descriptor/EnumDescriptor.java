/*
 * Declares four shared instances named for enum, list, object and sealed kinds. All are built with
 * the same argument 3, so this class tells them apart only by identity.
 */
package app.schema.descriptor;

public final class EnumDescriptor extends AbstractEnumDescriptor {
    public static final EnumDescriptor enumDescriptor = new EnumDescriptor(3);
    public static final EnumDescriptor listDescriptor = new EnumDescriptor(3);
    public static final EnumDescriptor objectDescriptor = new EnumDescriptor(3);
    public static final EnumDescriptor sealedDescriptor = new EnumDescriptor(3);

    public EnumDescriptor(int i) {
        super(i);
    }
}
