/*
 * Offers two badge shapes, PILL and RECTANGLE, with no attached values.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeShape {
    PILL, RECTANGLE
}
