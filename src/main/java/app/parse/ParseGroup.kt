/*
 * Mutable holder for a group's parsed children and its closed flag.
 */
package app.parse

class ParseGroup {
  val children = mutableListOf<Any?>()

  var closed = false
}
