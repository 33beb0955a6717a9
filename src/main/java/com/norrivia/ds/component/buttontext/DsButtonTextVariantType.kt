/*
 * Names four text-button variants, PRIMARY through TERTIARY, matching the other button variant
 * enums.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextVariantType { PRIMARY, PRIMARY_ALT, SECONDARY, TERTIARY }
