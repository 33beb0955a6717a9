/*
 * Checks the generated analytics event serializers against the default Json configuration: values
 * survive an encode and decode unchanged, the event-payload serializer writes a type
 * discriminator, and decoding refuses a missing required key or an unknown one.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.GamingVertical
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class EventSerializationTest {

    /**
     * Returns the encoded JSON after asserting that decoding it gives back an equal value, so
     * callers can also check the text.
     */
    private fun <T> roundTrip(serializer: KSerializer<T>, value: T): String {
        val json = Json.encodeToString(serializer, value)
        assertEquals(value, Json.decodeFromString(serializer, json))
        return json
    }

    @Test
    fun eventsRoundTripThroughTheirSerializersAndTheEventPayloadSerializer() {
        val activated = AccountActivated("account_activated", "open", null, "label", "GA", "android", "growth")
        // The property for applicable platforms is written under its snake-case key.
        assertTrue(roundTrip(AccountActivatedSerializer, activated).contains("\"applicable_platforms\":\"android\""))
        roundTrip(BetslipOpenSerializer, BetslipOpen("betslip_open", null, null, null, null, null, null))
        roundTrip(
            GameplayScreenOpenSerializer,
            GameplayScreenOpen("gameplay", null, null, null, null, null, "g1", "real", "Dice", GamingVertical.GAMING_VERTICAL_DICE, null),
        )
        roundTrip(BonusClickBtnSerializer, BonusClickBtn("welcome", null, "bonus_click", null, null, null, null, null))
        roundTrip(BetCreatorBannerSerializer, BetCreatorBanner(511, "home", "3", "bet_creator", null, null, null, null, null, null))

        // The factory's result is untyped, so the cast to the payload serializer cannot be
        // checked.
        @Suppress("UNCHECKED_CAST")
        val payloads = DescriptorFactory(2)() as KSerializer<EventPayload>
        val json = roundTrip(payloads, activated)
        // The polymorphic encoding adds a type key naming the concrete event class.
        assertTrue(json.contains("\"type\":\"com.norrivia.multiplatform.data.core.analytics.generated.Events.AccountActivated\""))
    }

    @Test
    fun missingRequiredFieldIsRefused() {
        // Every key but owner is present, even the null ones, so owner is the only field the
        // exception may list.
        val json = """{"name":"account_activated","action":null,"category":null,"label":null,"destinations":null,"applicable_platforms":null}"""
        val error = assertThrows(MissingFieldException::class.java) { Json.decodeFromString(AccountActivatedSerializer, json) }
        assertEquals(listOf("owner"), error.missingFields)
    }

    @Test
    fun unknownFieldIsRefused() {
        // The default Json has ignoreUnknownKeys off, so the extra key alone makes decoding fail.
        val json = """{"name":"n","action":null,"category":null,"label":null,"destinations":null,"applicable_platforms":null,"owner":null,"extra":1}"""
        assertThrows(SerializationException::class.java) { Json.decodeFromString(AccountActivatedSerializer, json) }
    }
}
