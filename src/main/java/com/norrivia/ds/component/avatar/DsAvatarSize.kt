/*
 * Declares five avatar sizes, ordered from EXTRA_SMALL up to EXTRA_LARGE.
 */
package com.norrivia.ds.component.avatar

enum class DsAvatarSize {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE
}
