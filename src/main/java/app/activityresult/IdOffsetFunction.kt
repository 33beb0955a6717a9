package app.activityresult

import kotlin.random.Random
import kotlin.jvm.internal.Lambda

// Random number that is never below 0x10000
object IdOffsetFunction : Lambda<Any>(0),()-> Any{
    /**
     * 65536 + 2147418112 is one past Int.MAX_VALUE, so with an exclusive bound the sum never
     * overflows.
     */
    override fun invoke(): Any{ return  65536 + Random.nextInt(2147418112) 
    }

}
