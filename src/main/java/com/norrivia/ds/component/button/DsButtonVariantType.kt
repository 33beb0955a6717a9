/*
 * Names four button variants, with PRIMARY_ALT as an alternative form of PRIMARY.
 */
package com.norrivia.ds.component.button

enum class DsButtonVariantType { PRIMARY, PRIMARY_ALT, SECONDARY, TERTIARY }
