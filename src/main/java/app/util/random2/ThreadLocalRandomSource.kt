/*
 * Random source that delegates to the calling thread's ThreadLocalRandom. Both constructors pass 0
 * to the base, and variant is ignored.
 */
package app.util.random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Random source backed by [ThreadLocalRandom].
 */
internal class ThreadLocalRandomSource : AbstractRandomSource {

    constructor() : super(0)

    override fun nextIntBounded(bound: Int): Int {
        // Returns a value in [0, bound); a bound of zero or less throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(0, bound)
    }

    override fun getRandom(): Random {
        val threadLocalRandom = ThreadLocalRandom.current()
        return threadLocalRandom
    }

    constructor(variant: Int) : super(0)
}
