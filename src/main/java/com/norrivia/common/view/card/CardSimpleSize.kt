package com.norrivia.common.view.card

/**
 * Lists three card sizes in order: SMALL, MEDIUM, then LARGE.
 */
enum class CardSimpleSize {
    SMALL,
    MEDIUM,
    LARGE,
}
