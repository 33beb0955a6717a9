/*
 * Describes a serializable type's shape: its serial name, kind, nullability and inline flag. It
 * also gives each element's name, index, descriptor, annotations and optionality, looked up by
 * index.
 */
package app.schema.descriptor;

import app.strategy.HitStrategyFactory;

import java.util.List;

public interface SchemaDescriptor {

    List getAnnotations();

    List getElementAnnotations(int index);

    SchemaDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    String getElementName(int index);

    int getElementsCount();

    HitStrategyFactory getKind();

    String getSerialName();

    boolean isElementOptional(int index);

    boolean isInline();

    boolean isNullable();

}
