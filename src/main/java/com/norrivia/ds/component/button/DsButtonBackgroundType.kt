/*
 * Gives buttons two background choices, ELEVATION or COLOR, as enum constants.
 */
package com.norrivia.ds.component.button

enum class DsButtonBackgroundType { ELEVATION, COLOR }
