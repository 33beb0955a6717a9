/*
 * Offers two drawer constraint modes, FIXED or HUGGED, as enum constants.
 */
package com.norrivia.ds.component.drawer

enum class DsDrawerConstraint { FIXED, HUGGED }
