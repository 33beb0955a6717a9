/*
 * Adapts a java.util.Random, which subclasses supply through random, to Kotlin's Random by
 * delegating to it.
 */
package app.util.random

import java.util.Random

abstract class AbstractRandomSource : kotlin.random.Random() {
    abstract val random: Random

    final override fun nextBytes(array: ByteArray): ByteArray {
        random.nextBytes(array)
        return array
    }

    /**
     * Keeps the top bitCount bits, so 8 gives 0..255. For 0 the mask is 0, which makes the result
     * 0.
     */
    final override fun nextBits(bitCount: Int): Int = random.nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    final override fun nextInt(): Int = random.nextInt()

    final override fun nextInt(until: Int): Int = random.nextInt(until)
}
