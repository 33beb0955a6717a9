/*
 * Lists three divider line emphasis levels, declared from HIGH down to LOW, so ordinals fall with
 * emphasis.
 */
package com.norrivia.ds.component.dividerline

enum class DsDividerLineEmphasisType { HIGH, MEDIUM, LOW }
