/*
 * Declares five alert kinds: success, warning, danger, info and neutral.
 */
package com.norrivia.ds.component.alert

enum class DsAlertType {
    SUCCESS, WARNING, DANGER, INFO, NEUTRAL
}
