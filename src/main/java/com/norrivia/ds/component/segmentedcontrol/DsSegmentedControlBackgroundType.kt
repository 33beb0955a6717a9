/*
 * Gives segmented controls two background choices, ELEVATION or COLOR, as enum constants.
 */
package com.norrivia.ds.component.segmentedcontrol

enum class DsSegmentedControlBackgroundType { ELEVATION, COLOR }
