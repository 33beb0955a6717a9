/*
 * Gives icon buttons two background choices, ELEVATION or COLOR, as enum constants.
 */
package com.norrivia.ds.component.buttonicon

enum class DsButtonIconBackgroundType { ELEVATION, COLOR }
