/*
 * Reads an optional sign at pos. A '-' or '+' sets negativity through the setter and advances one
 * position. At end of input pos is returned unchanged, and any other character gives a
 * ParseFailure.
 */
package app.parse

import app.functions.SignSetter

class SignParser(val isNegativeSetter: SignSetter, val whatThisExpects: String) : ParserOperation {

  override fun toString() = whatThisExpects

  override fun consume(memo: ParseTarget, input: String, pos: Int): Any {
    if (pos >= input.length) return pos
    val c = input[pos]
    when {
      c == '-' -> {
        isNegativeSetter(memo, true)
        return pos + 1
      }
      c == '+' -> {
        isNegativeSetter(memo, false)
        return pos + 1
      }
      else -> {
        return ParseFailure(pos, ExpectedCharMessage(this, c))
      }
    }
  }
}
