/*
 * Gives text buttons two background choices, ELEVATION or COLOR, as enum constants.
 */
package com.norrivia.ds.component.buttontext

enum class DsButtonTextBackgroundType { ELEVATION, COLOR }
