/*
 * Encodes an analytics envelope with its ADAPTER, decodes it again, and checks that the decoded
 * value matches the original, once with a filled payload and once with an empty one. The key
 * helper picks a oneof key from ANALYTICS_EVENT_KEYS by its tag and casts it to the payload type,
 * so that each test can wrap a payload in the envelope's analyticsEvent slot.
 */
package com.norrivia.analytics

import com.norrivia.analytics.model.AnalyticsBaseEvent
import com.norrivia.analytics.model.OnboardingApproval
import com.norrivia.analytics.model.SessionSessionEnd
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsBaseEventTest {
    /**
     * The cast is unchecked: a tag whose key has a different payload type than T only fails when
     * the value is read, and first throws if no key has the tag.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> key(tag: Int) =
        AnalyticsBaseEvent.ANALYTICS_EVENT_KEYS.first { it.tag == tag } as AnalyticsBaseEvent.AnalyticsEvent<T>

    @Test
    fun envelopeWithPayloadRoundTrips() {
        val event = AnalyticsBaseEvent(
            id = "e1", eventType = "onboarding_approval", sessionId = "s1",
            timestamp = Instant.ofEpochSecond(1_700_000_000), gdprAccepted = true, userId = "",
            analyticsEvent = key<OnboardingApproval>(201).create(OnboardingApproval(approval = true)),
        )
        val decoded = AnalyticsBaseEvent.ADAPTER.decode(AnalyticsBaseEvent.ADAPTER.encode(event))
        assertEquals(event, decoded)
        assertEquals(OnboardingApproval(approval = true), decoded.analyticsEvent!!.value)
        // An empty userId must come back as an empty string, not as null.
        assertEquals("", decoded.userId)
    }

    @Test
    fun emptyPayloadKeepsItsOneofSlot() {
        // A default-constructed SessionSessionEnd gives the envelope a payload with no set fields.
        val event = AnalyticsBaseEvent(analyticsEvent = key<SessionSessionEnd>(302).create(SessionSessionEnd()))
        val decoded = AnalyticsBaseEvent.ADAPTER.decode(AnalyticsBaseEvent.ADAPTER.encode(event))
        // The decoded envelope must still report tag 302 rather than losing the oneof slot.
        assertEquals(302, decoded.analyticsEvent!!.key.tag)
    }
}
