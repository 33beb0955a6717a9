/*
 * Offers two menu item elevation layers, LAYER_1 and LAYER_2, as enum constants.
 */
package com.norrivia.ds.component.menuitem

enum class DsMenuItemElevationType { LAYER_1, LAYER_2 }
