/*
 * Offers two section title levels, ONE and TWO, as enum constants.
 */
package com.norrivia.ds.component.sectiontitle

enum class DsSectionTitleLevel { ONE, TWO }
