/*
 * Nests a three-value card Style enum inside an otherwise empty class, so callers refer to it as
 * DsCardUiState.Style.
 */
package com.norrivia.ds.component.card

class DsCardUiState {

    enum class Style { NONE, NEUTRAL, BRAND }
}
