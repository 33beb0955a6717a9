/*
 * Robolectric test that starting the app with LuckyDaysApplication sets up the shared container
 * with a DeepLinkHandler and an es-MX default locale, and that a second onCreate throws
 * ContainerAlreadyStartedException while the first container stays current.
 */
package com.norrivia.luckydays

import app.link.DeepLinkHandler
import failures.ContainerAlreadyStartedException
import injection.ContainerContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = LuckyDaysApplication::class)
class LuckyDaysApplicationTest {

    @After
    fun stopContainer() {
        // Clears the container the application made, so it does not outlive this test.
        ContainerContext.current = null
    }

    @Test
    fun startsTheContainerOnceAndRefusesASecondStart() {
        val app = RuntimeEnvironment.getApplication() as LuckyDaysApplication
        val container = ContainerContext.current
        assertNotNull(container!!.koin.get<DeepLinkHandler>())
        assertEquals("es-MX", Locale.getDefault().toLanguageTag())

        // The second start must fail, and the check after it shows the running container is kept
        // rather than replaced.
        assertThrows(ContainerAlreadyStartedException::class.java) { app.onCreate() }
        assertSame(container, ContainerContext.current)
    }
}
