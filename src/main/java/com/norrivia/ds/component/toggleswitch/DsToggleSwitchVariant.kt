/*
 * Lists the toggle switch color variants, default and success.
 */
package com.norrivia.ds.component.toggleswitch

public enum class DsToggleSwitchVariant { DEFAULT, SUCCESS }
