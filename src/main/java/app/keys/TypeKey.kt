/*
 * A Koin qualifier built from a class's full name; two keys match only when both are exactly
 * TypeKey with the same name.
 */
package app.keys

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier as Key
import org.koin.ext.getFullName

public class TypeKey(type: KClass<*>) : Key {
    public val typeName: String = type.getFullName()
    override val value: String get() = typeName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check, so an instance of a subclass never equals a TypeKey.
        if (other == null || TypeKey::class.java != other.javaClass) return false
        val key = other as TypeKey
        if (typeName != key.typeName) return false
        return true
    }

    override fun hashCode(): Int {
        return typeName.hashCode()
    }

    override fun toString(): String {
        return typeName
    }
}
