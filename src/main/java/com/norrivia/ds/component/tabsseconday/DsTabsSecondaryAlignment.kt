/*
 * Gives the two alignments for secondary tabs: centered or start.
 */
package com.norrivia.ds.component.tabsseconday

public enum class DsTabsSecondaryAlignment {
    CENTER, START
}
