/*
 * Gives skeletons two background choices, ELEVATION or TOP_NAV, as enum constants.
 */
package com.norrivia.ds.component.skeleton

enum class DsSkeletonBackgroundType { ELEVATION, TOP_NAV }
