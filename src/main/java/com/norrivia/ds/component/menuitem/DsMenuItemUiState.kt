/*
 * Nests a five-value jersey Type enum inside empty classes, so callers refer to it as
 * DsMenuItemUiState.LeadingGraphics.Jersey.Type.
 */
package com.norrivia.ds.component.menuitem

class DsMenuItemUiState {

    class LeadingGraphics {

        class Jersey {

            enum class Type { DEFAULT, BASKETBALL, HOCKEY, TENNIS, TENNIS_DOUBLES }
        }
    }
}
