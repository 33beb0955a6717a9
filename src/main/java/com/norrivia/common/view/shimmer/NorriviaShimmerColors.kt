/*
 * Two shimmer color schemes, with REGULAR declared before INVERTED.
 */
package com.norrivia.common.view.shimmer

enum class NorriviaShimmerColors {
    REGULAR,
    INVERTED
}
