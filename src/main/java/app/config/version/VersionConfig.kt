/*
 * Holds a locale plus fixed settings that only appear in toString. Equality and the varying part
 * of the hash depend on the locale alone, so two instances with the same locale are
 * interchangeable.
 */
package app.config.version

class VersionConfig(val locale: String) {

    override fun toString(): String {
        return "VersionConfig(baseUrl=https://stats.example/, applicationVariant=comexampleapp, appVersion=1.1.0, useVersionCheck=true, locale=" +
            locale + ", migrationAppId=null)"
    }

    override fun hashCode(): Int {
        // Constant part of the hash, for the fixed fields.
        var result = 467978960 * 31 + true.hashCode()
        result = result * 31 + locale.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VersionConfig) {
            return false
        }
        // Any two instances with equal locale strings are equal.
        return locale == other.locale
    }
}
