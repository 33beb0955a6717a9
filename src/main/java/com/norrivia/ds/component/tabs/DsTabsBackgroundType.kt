/*
 * Lists the three backgrounds a tabs component can sit on.
 */
package com.norrivia.ds.component.tabs

enum class DsTabsBackgroundType {
    DEFAULT, DARK_COLOR, BRIGHT_COLOR
}
