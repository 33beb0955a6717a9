/*
 * Lists the four states of an expanding layout: two at rest and two in transition.
 */
package com.norrivia.common.view

enum class State {
  COLLAPSED, COLLAPSING, EXPANDING, EXPANDED
}
