/*
 * Lists four carousel dot states; being private and top-level, the enum is visible only within
 * this file.
 */
package com.norrivia.ds.component.carousel

private enum class DotState {
    Normal,
    Selected,
    SmallEdge,
    Invisible,
}
