/*
 * Lists three theme choices, adding a SYSTEM option that ThemeType lacks.
 */
package com.norrivia.core.theme

enum class ThemeChooserType {
    LIGHT,
    DARK,
    SYSTEM,
}
