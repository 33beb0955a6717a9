/*
 * Offers three alignment choices for a drawable span: bottom, baseline and center.
 */
package com.norrivia.core.spannable

enum class DrawableSpanAlignment {
    BOTTOM,
    BASELINE,
    CENTER,
}
