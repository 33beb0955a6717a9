/*
 * Names four icon-button variants whose constants match the button variants name for name.
 */
package com.norrivia.ds.component.buttonicon

enum class DsButtonIconVariantType { PRIMARY, PRIMARY_ALT, SECONDARY, TERTIARY }
