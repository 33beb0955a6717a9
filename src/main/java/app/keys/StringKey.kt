/*
 * A Koin qualifier keyed by a plain string; equality, hashing and text form all use only that
 * string, so equal strings give interchangeable keys.
 */
package app.keys

import org.koin.core.qualifier.Qualifier as Key

public class StringKey(public override val value: String) : Key {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringKey) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value
    }
}
