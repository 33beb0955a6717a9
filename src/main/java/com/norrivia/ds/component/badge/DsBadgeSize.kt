/*
 * Lists three badge sizes, ordered SMALL, MEDIUM, LARGE by ordinal.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeSize {
    SMALL, MEDIUM, LARGE
}
