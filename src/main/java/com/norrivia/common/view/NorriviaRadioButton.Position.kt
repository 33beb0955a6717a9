/*
 * Four placement values, each with a fixed integer code from 1 to 4.
 */
package com.norrivia.common.view

enum class Position(val value: Int) {
  START(1),
  TOP(2),
  END(3),
  BOTTOM(4);
}
