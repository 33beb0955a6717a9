/*
 * Lists four checkbox statuses, adding INDETERMINATE and WARNING to UNSELECTED and SELECTED.
 */
package com.norrivia.ds.component.checkbox

enum class DsCheckboxStatus {
    UNSELECTED, SELECTED, INDETERMINATE, WARNING
}
