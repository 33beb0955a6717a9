/*
 * Offers two badge background kinds: ELEVATION and COLOR.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeBackground {
    ELEVATION, COLOR
}
