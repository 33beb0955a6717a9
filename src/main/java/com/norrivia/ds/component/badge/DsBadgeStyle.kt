/*
 * Lists eight badge styles, from BRAND through GHOST, with no attached values.
 */
package com.norrivia.ds.component.badge

enum class DsBadgeStyle {
    BRAND, BRAND_ALT, SUCCESS, WARNING, DANGER, NEUTRAL, INFO, GHOST
}
