/*
 * Two fading-edge positions, TOP and BOTTOM, with ordinals zero and one.
 */
package com.norrivia.common.view.lists

enum class HorizontalFadingEdgePosition {
    TOP,
    BOTTOM,
}
