/*
 * Renders something like "a, b(c;d)": operations joined by commas, then followedBy joined by
 * semicolons inside parentheses. An empty followedBy gives "a, b()".
 */
package app.parse

class OperationChain(
    val operations: List<Any?>,
    val followedBy: List<Any?>
) {
    override fun toString(): String = buildString {
      append(operations.joinToString(", "))
      append('(')
      append(followedBy.joinToString(";"))
      append(')')
    }
}
