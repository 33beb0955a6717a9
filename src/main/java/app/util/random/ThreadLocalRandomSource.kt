/*
 * Gives each thread its own java.util.Random, created on first use there.
 */
package app.util.random

import java.util.Random

class ThreadLocalRandomSource : AbstractRandomSource() {
    private val threadLocalRandom = ThreadLocal.withInitial { Random() }

    override val random: Random
        get() = threadLocalRandom.get()
}
