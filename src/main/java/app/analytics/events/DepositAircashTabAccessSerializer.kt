/*
 * Converts DepositAircashTabAccess to and from a kotlinx.serialization format as seven indexed
 * elements, with name at index 0 followed by six nullable strings. The descriptor and
 * childSerializers must agree index for index. deserialize loops over whatever indices the decoder
 * yields and fills a bit mask of the elements it read. It then hands the mask and the values to a
 * DepositAircashTabAccess constructor, while serialize passes the values to encodeElements in
 * descriptor order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

// region DepositAircashTabAccess serializer

object DepositAircashTabAccessSerializer : GeneratedSerializer<DepositAircashTabAccess> {
    /**
     * The 7 here has to match the seven addElement calls that follow.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositAircashTabAccess",
        this,
        7
    ).apply {
        // Index order here fixes the bit each element sets in deserialize; false declares each
        // element required.
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)
    }

    /**
     * Only index 0, name, has a non-null string serializer; the other six allow null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val strSer = StringSerializer
        return arrayOf(
            strSer,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable,
            strSer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): DepositAircashTabAccess {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Each read element ors in its own bit. Input holding only name and label gives 1 or 8 =
        // 9, and a full payload gives 127.
        var bits = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var done = false
        while (!done) {
            // Any index other than DECODE_DONE or 0 to 6 is rejected with UnknownFieldException
            // rather than skipped.
            when (val idx = dec.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> done = true
                0 -> {
                    name = dec.decodeStringElement(desc, 0)
                    bits = bits or 1
                }

                1 -> {
                    // The existing value is passed as previousValue. If the same index comes
                    // twice, the later read replaces the local and the bit is unchanged.
                    action = dec.decodeNullableSerializableElement(desc, 1, StringSerializer, action)
                    bits = bits or 2
                }

                2 -> {
                    category = dec.decodeNullableSerializableElement(desc, 2, StringSerializer, category)
                    bits = bits or 4
                }

                3 -> {
                    label = dec.decodeNullableSerializableElement(desc, 3, StringSerializer, label)
                    bits = bits or 8
                }

                4 -> {
                    destinations = dec.decodeNullableSerializableElement(desc, 4, StringSerializer, destinations)
                    bits = bits or 16
                }

                5 -> {
                    applicablePlatforms =
                        dec.decodeNullableSerializableElement(desc, 5, StringSerializer, applicablePlatforms)
                    bits = bits or 32
                }

                6 -> {
                    owner = dec.decodeNullableSerializableElement(desc, 6, StringSerializer, owner)
                    bits = bits or 64
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        // endStructure is called once the loop sees DECODE_DONE and before the result is built,
        // closing the structure opened by beginStructure.
        dec.endStructure(desc)
        // Absent elements reach the constructor as null with their bit clear; the mask keeps that
        // case distinct from elements that were present but null.
        return DepositAircashTabAccess(
            seen = bits,
            name = name,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner
        )
    }

    override fun serialize(encoder: Encoder, value: DepositAircashTabAccess) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}

// endregion
