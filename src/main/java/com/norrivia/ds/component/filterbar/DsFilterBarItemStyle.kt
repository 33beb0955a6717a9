/*
 * Offers two filter bar item styles, BRAND and its BRAND_ALT alternative.
 */
package com.norrivia.ds.component.filterbar

enum class DsFilterBarItemStyle {
    BRAND, BRAND_ALT
}
