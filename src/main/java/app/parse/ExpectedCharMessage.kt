/*
 * Builds the failure text lazily, naming what the parser expected and the character it found.
 */
package app.parse

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExpectedCharMessage(val parser: SignParser, val c: Char) : Lambda<String>(0), Function0<String> {
  override fun invoke(): String {
    return "Expected ${parser.whatThisExpects} but got $c"
  }
}
