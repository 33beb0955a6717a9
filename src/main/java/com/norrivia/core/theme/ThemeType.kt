/*
 * Holds the two concrete theme types, which ThemeData parcels by name.
 */
package com.norrivia.core.theme

enum class ThemeType {
    LIGHT,
    DARK,
}
