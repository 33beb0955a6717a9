/*
 * Offers two filter bar alignments, LEFT or CENTER, and no right alignment.
 */
package com.norrivia.ds.component.filterbar

enum class DsFilterBarAlignment { LEFT, CENTER }
