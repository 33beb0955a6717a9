/*
 * Offers two badge variants, PRIMARY and SECONDARY, with no attached values.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeVariant {
    PRIMARY, SECONDARY
}
