/*
 * Enumerates list item kinds: three divider variants, spacers whose names end in a number, and
 * named spacers tied to layout roles.
 */
package com.norrivia.core.list

enum class CommonAdapterItemType {

    DIVIDER,
    DIVIDER_ON_BACKGROUND,
    DIVIDER_NO_SPACING,

    SPACE_2,
    SPACE_4,
    SPACE_6,
    SPACE_7,
    SPACE_8,
    SPACE_9,
    SPACE_10,
    SPACE_12,
    SPACE_14,
    SPACE_16,
    SPACE_18,
    SPACE_20,
    SPACE_22,
    SPACE_24,
    SPACE_26,
    SPACE_28,
    SPACE_30,
    SPACE_40,
    SPACE_60,

    /**
     * Named spacers say where the space is used, not how large it is.
     */
    SPACE_MARGIN,
    SPACE_BETWEEN_SECTIONS,
    SPACE_BETWEEN_CARDS,
    SPACE_BETWEEN_INPUTS,
    SPACE_BETWEEN_CARDS_LARGE,
    SPACE_BETWEEN_CARDS_SMALL,
    SPACE_TITLE_TO_CONTENT,
}
