/*
 * Lists the two toggle switch sizes, small and medium.
 */
package com.norrivia.ds.component.toggleswitch

public enum class DsToggleSwitchSize { SMALL, MEDIUM }
