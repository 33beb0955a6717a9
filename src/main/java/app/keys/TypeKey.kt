package app.keys

import kotlin.reflect.KClass
import z9.ClassNames

public class TypeKey(type: KClass<*>) : Key {
    public val typeName: String = ClassNames.nameOf(type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than an is check, so subclasses never equal a TypeKey; only
        // typeName is compared.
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
