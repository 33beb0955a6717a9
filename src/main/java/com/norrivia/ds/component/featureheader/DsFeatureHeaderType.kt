/*
 * Lists three feature header types: BRAND, GENEROSITY and MULTI_EVENT_BET_BUILDER.
 */
package com.norrivia.ds.component.featureheader

enum class DsFeatureHeaderType {
    BRAND, GENEROSITY, MULTI_EVENT_BET_BUILDER
}
