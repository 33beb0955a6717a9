/*
 * Converts DepositIntent values to and from kotlinx.serialization formats with a hand-written
 * GeneratedSerializer. It defines eight elements. Only name must be non-null, while cashierVersion
 * and the six shared event fields may be null. deserialize walks the decoder's element indices,
 * stores each value in a local, and sets one mask bit per element. It then requires all eight bits
 * before building the object. serialize writes the same eight values back in descriptor order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DepositIntentSerializer : GeneratedSerializer<DepositIntent> {
    /**
     * Eight required elements (isOptional false). The order here fixes each element's decode
     * index, its mask bit 1 shl i, its child serializer slot and its position in the
     * encodeElements call.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositIntent", this, 8).apply {
            addElement("cashierVersion", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("label", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Only index 1, name, is a non-null string. cashierVersion at index 0 and every element from
     * index 2 onward are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val a = String.serializer()
        return arrayOf(
            a.nullable,
            a,
            a.nullable,
            a.nullable,
            a.nullable,
            a.nullable,
            a.nullable,
            a.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): DepositIntent {
        val d = decoder.beginStructure(descriptor)
        // One bit per element; the complete value is 0xff. Locals start as null and stay null for
        // any key that never arrives.
        var seen = 0
        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        loop@ while (true) {
            // Any index other than 0..7 or DECODE_DONE throws UnknownFieldException.
            when (val idx = d.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // cashierVersion may decode to null, but its key must still appear, because
                    // bit 0x1 is part of the required mask.
                    cashierVersion = d.decodeNullableSerializableElement(descriptor, 0, String.serializer(), cashierVersion)
                    seen = seen or 0x1
                }
                1 -> {
                    // name is the only element read with decodeStringElement, so after the mask
                    // check it is always non-null.
                    name = d.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    action = d.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    // A repeated key re-enters its branch and overwrites the local. The or leaves
                    // seen unchanged.
                    seen = seen or 0x4
                }
                3 -> {
                    category = d.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    seen = seen or 0x8
                }
                4 -> {
                    label = d.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = d.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = d.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    owner = d.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Example: input lacking only owner (index 7, bit 0x80) ends with seen 0x7f, so the check
        // after endStructure throws throwMissingFieldException.
        d.endStructure(descriptor)
        // Every element is required, the nullable ones included.
        if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
        // seen is passed as the first positional argument. When the check has passed, name!!
        // cannot throw.
        return DepositIntent(seen, 
            cashierVersion = cashierVersion,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    /**
     * The argument order, cashierVersion first and owner last, must match the addElement order
     * above.
     */
    override fun serialize(encoder: Encoder, value: DepositIntent) = encodeElements(encoder, value.cashierVersion, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
