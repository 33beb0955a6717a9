/*
 * Converts BetslipSeeBets to and from a kotlinx.serialization structure of nine elements. The
 * first three, type, status and name, are non-null strings, and the six after them are nullable
 * strings. The descriptor order is shared by childSerializers, the index branches in deserialize,
 * the 0x1ff mask and the serialize argument list, so all of these must change together.
 * deserialize collects the elements in whatever order they arrive and records each index as a bit.
 * It constructs the object only when all nine bits are set.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object BetslipSeeBetsSerializer : GeneratedSerializer<BetslipSeeBets> {
    /**
     * The count 9 must match the nine addElement calls. Because each element is registered as
     * non-optional, a nullable field such as owner must still be present in the input, with null
     * allowed as its value.
     */
    override val descriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipSeeBets",
            this,
            9,
        ).apply {
            addElement("type", false)
            addElement("status", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Positions line up with descriptor elements: indices 0 to 2 take plain StringSerializer, so a
     * null there is rejected, and indices 3 to 8 are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): BetslipSeeBets {
        val dec = decoder.beginStructure(descriptor)

        // One bit per element: nine elements use bits 0 to 8, and together they form the full mask
        // 0x1ff (511).
        var set0 = 0

        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        while (true) {
            // A return of -1 ends the loop. Any other value is the position of the element the
            // decoder read next, which may be in any order.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    break
                }

                0 -> {
                    // Indices 0, 1 and 2 use decodeStringElement, which yields a non-null String.
                    // That is why the !! calls after the mask check cannot fail.
                    local0 = dec.decodeStringElement(descriptor, 0)
                    set0 = set0 or 0b1
                }

                1 -> {
                    local1 = dec.decodeStringElement(descriptor, 1)
                    set0 = set0 or 0b10
                }

                2 -> {
                    local2 = dec.decodeStringElement(descriptor, 2)
                    set0 = set0 or 0b100
                }

                3 -> {
                    // Passing local3 as the previous value lets a repeated key replace the earlier
                    // string rather than merge with it.
                    local3 = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                    set0 = set0 or 0b1000
                }

                4 -> {
                    local4 = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                    set0 = set0 or 0b10000
                }

                5 -> {
                    local5 = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                    set0 = set0 or 0b100000
                }

                6 -> {
                    local6 = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                    set0 = set0 or 0b1000000
                }

                7 -> {
                    local7 = dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer, local7)
                    set0 = set0 or 0b10000000
                }

                8 -> {
                    local8 = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer, local8)
                    set0 = set0 or 0b100000000
                }

                else -> {
                    // Reached for any index besides -1 and 0..8, meaning an element outside this
                    // descriptor.
                    throw UnknownFieldException(index)
                }
            }
        }
        dec.endStructure(descriptor)
        // Every element is required; report the ones that were not present.
        if ((set0 and 0x1ff) != 0x1ff) {
            // If status is absent but all else arrives, set0 is 0x1ff minus 0x2, which is 0x1fd.
            // That differs from 0x1ff, so status is reported as missing.
            throwMissingFieldException(set0, 0x1ff, descriptor)
        }
        // type, status and name are unwrapped with !!. This holds because bits 0 to 2 were
        // confirmed set and each was assigned a non-null string.
        return BetslipSeeBets(
            type = local0!!,
            status = local1!!,
            name = local2!!,
            action = local3,
            category = local4,
            label = local5,
            destinations = local6,
            applicablePlatforms = local7,
            owner = local8,
        )
    }

    /**
     * The arguments follow descriptor order, from type at index 0 to owner at index 8.
     */
    override fun serialize(encoder: Encoder, value: BetslipSeeBets) = encodeElements(encoder, value.type, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
