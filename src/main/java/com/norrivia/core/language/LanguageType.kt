/*
 * Lists the supported languages, each with a two-letter language code and a three-letter country
 * code; only Serbian also sets a script code, and the others leave it null.
 */
package com.norrivia.core.language

enum class LanguageType(
    val code: String,
    val countryCode: String,
    val scriptCode: String? = null
) {
    ENGLISH("en", "GBR"),
    GREEK("el", "GRC"),
    ROMANIAN("ro", "ROU"),
    POLISH("pl", "POL"),
    ITALIAN("it", "ITA"),
    GERMAN("de", "DEU"),
    CROATIAN("hr", "HRV"),
    SPANISH("es", "ESP"),
    FRENCH("fr", "FRA"),
    DUTCH("nl", "NLD"),
    SERBIAN("sr", "SRB", scriptCode = "Latn"),
    PORTUGUESE("pt", "PRT"),
    SWEDISH("sv", "SWE"),
    THAI("th", "THA");

    companion object {

    }
}
