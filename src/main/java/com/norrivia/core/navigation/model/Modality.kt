/*
 * Three modality options for a screen; UNSPECIFIED is the ScreenData default.
 */
package com.norrivia.core.navigation.model

enum class Modality {
    UNSPECIFIED,
    MODAL,
    NON_MODAL
}
