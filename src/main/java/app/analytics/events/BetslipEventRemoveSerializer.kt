// The plugin-generated descriptor and primitive serializers are library-internal.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for BetslipEventRemove. The element order in the descriptor fixes the indices that
 * deserialize switches on, the bit each index sets, and the order in which serialize passes
 * values.
 */
object BetslipEventRemoveSerializer : GeneratedSerializer<BetslipEventRemove> {
    /**
     * The element count passed here must equal the number of addElement calls below, which is
     * fifteen.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipEventRemove",
        this,
        15,
    ).apply {
        // The false argument marks each element as not optional, so all fifteen are required keys
        // even though most values may be null.
        addElement("label", false)
        addElement("eventName", false)
        addElement("eventId", false)
        addElement("eventType", false)
        addElement("oddValue", false)
        addElement("pick", false)
        addElement("tournamentName", false)
        addElement("sport", false)
        addElement("sportId", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("destinations", false)
        // The serial key uses an underscore while the property is applicablePlatforms, so encoded
        // data carries applicable_platforms.
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Returns one serializer per element, in descriptor order. Only index 9, name, is
     * non-nullable, which matches the decodeStringElement call used for it in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerial = StringSerializer
        return arrayOf(
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable, 
            stringSerial.nullable
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them and keeps each value in a local
     * nullable variable. It ORs that element's bit into seen, then passes the mask and the values
     * to BetslipEventRemove's constructor, which takes the mask first.
     */
    override fun deserialize(decoder: Decoder): BetslipEventRemove {
        val output = decoder.beginStructure(descriptor)
        // Bit i is 1 shl i and is set when element i is decoded. If only label and name arrive,
        // seen is 1 or 512, which is 513.
        var seen = 0
        var label: String? = null
        var eventName: String? = null
        var eventId: String? = null
        var eventType: String? = null
        var oddValue: String? = null
        var pick: String? = null
        var tournamentName: String? = null
        var sport: String? = null
        var sportId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        
        // Ends when decodeElementIndex returns -1, meaning no elements are left. An index that
        // appears twice overwrites the earlier value, and that value is passed in as the previous
        // one.
        while (true) {
            val index = output.decodeElementIndex(descriptor)
            if (index == -1) break
            
            when (index) {
                0 -> {
                    // An explicit null still sets the bit, so seen records which keys were
                    // present, not which values were non-null.
                    label = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer, label)
                    seen = seen or 1
                }
                1 -> {
                    eventName = output.decodeNullableSerializableElement(descriptor, 1, StringSerializer, eventName)
                    seen = seen or 2
                }
                2 -> {
                    eventId = output.decodeNullableSerializableElement(descriptor, 2, StringSerializer, eventId)
                    seen = seen or 4
                }
                3 -> {
                    eventType = output.decodeNullableSerializableElement(descriptor, 3, StringSerializer, eventType)
                    seen = seen or 8
                }
                4 -> {
                    oddValue = output.decodeNullableSerializableElement(descriptor, 4, StringSerializer, oddValue)
                    seen = seen or 16
                }
                5 -> {
                    pick = output.decodeNullableSerializableElement(descriptor, 5, StringSerializer, pick)
                    seen = seen or 32
                }
                6 -> {
                    tournamentName = output.decodeNullableSerializableElement(descriptor, 6, StringSerializer, tournamentName)
                    seen = seen or 64
                }
                7 -> {
                    sport = output.decodeNullableSerializableElement(descriptor, 7, StringSerializer, sport)
                    seen = seen or 128
                }
                8 -> {
                    sportId = output.decodeNullableSerializableElement(descriptor, 8, StringSerializer, sportId)
                    seen = seen or 256
                }
                9 -> {
                    // decodeStringElement yields a non-null String, so a null for name cannot be
                    // stored here.
                    name = output.decodeStringElement(descriptor, 9)
                    seen = seen or 512
                }
                10 -> {
                    action = output.decodeNullableSerializableElement(descriptor, 10, StringSerializer, action)
                    seen = seen or 1024
                }
                11 -> {
                    category = output.decodeNullableSerializableElement(descriptor, 11, StringSerializer, category)
                    seen = seen or 2048
                }
                12 -> {
                    destinations = output.decodeNullableSerializableElement(descriptor, 12, StringSerializer, destinations)
                    seen = seen or 4096
                }
                13 -> {
                    applicablePlatforms = output.decodeNullableSerializableElement(descriptor, 13, StringSerializer, applicablePlatforms)
                    seen = seen or 8192
                }
                14 -> {
                    owner = output.decodeNullableSerializableElement(descriptor, 14, StringSerializer, owner)
                    seen = seen or 16384
                }
                else -> throw UnknownFieldException(index)
            }
        }
        
        // The structure opened by beginStructure must be closed before the object is built and
        // returned.
        output.endStructure(descriptor)
        return BetslipEventRemove(
            seen, label, eventName, eventId, eventType, oddValue, 
            pick, tournamentName, sport, sportId, name, 
            action, category, destinations, applicablePlatforms, owner
        )
    }

    /**
     * Passes the fifteen values in descriptor order. Reordering the descriptor without reordering
     * this list would write values under the wrong keys.
     */
    override fun serialize(encoder: Encoder, value: BetslipEventRemove) = encodeElements(encoder, value.label, value.eventName, value.eventId, value.eventType, value.oddValue, value.pick, value.tournamentName, value.sport, value.sportId, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
