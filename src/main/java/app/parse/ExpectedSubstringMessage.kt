package app.parse

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ExpectedSubstringMessage(
    val parser: ConnectionListener,
    val input: String,
    val start: Int,
    val length: Int) : Lambda<String>(0), Function0<String> {
  override fun invoke(): String {
    // The end index is exclusive, so this takes length characters: start 2 and length 3 give
    // indices 2 to 4.
    return "Expected " + parser.expected + " but got " + input.subSequence(start, start + length)
  }
}
