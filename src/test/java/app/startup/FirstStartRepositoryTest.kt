/*
 * Checks that FirstStartRepository reports a first start until setFirstStartDone is called. It
 * also checks that the flag is stored, so a fresh repository on the same application context reads
 * it back as false.
 */
package app.startup

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirstStartRepositoryTest {
    @Test
    fun firstStartFlagFlipsOnce() = runBlocking {
        val repository = FirstStartRepository(RuntimeEnvironment.getApplication())
        assertEquals(true, repository.observeIsFirstStart().first())
        repository.setFirstStartDone()
        assertEquals(false, repository.observeIsFirstStart().first())
        // A repeated call must leave the flag false rather than toggle it.
        repository.setFirstStartDone()
        // A second repository reads the same stored flag.
        assertEquals(false, FirstStartRepository(RuntimeEnvironment.getApplication()).observeIsFirstStart().first())
    }
}
