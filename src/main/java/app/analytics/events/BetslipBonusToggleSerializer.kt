/*
 * Converts BetslipBonusToggle values to and from any kotlinx.serialization format using a
 * hand-written GeneratedSerializer. The descriptor fixes nine element names and their indices, and
 * childSerializers lists the matching element types in the same index order. deserialize reads
 * elements in whatever order the decoder reports them and records each one in a bit mask, then
 * checks that all nine were present. serialize passes the nine values to encodeElements in index
 * order. The descriptor name, child serializer slot, mask bit and encode argument position must
 * stay aligned, so adding or moving an element means changing all four places.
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
object BetslipBonusToggleSerializer : GeneratedSerializer<BetslipBonusToggle> {
    /**
     * Nine elements, each added with isOptional false, so the input must contain every key. The
     * position of each addElement call is the index that decodeElementIndex returns and decides
     * the bit that deserialize sets for it (index i sets 1 shl i).
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetslipBonusToggle", this, 9).apply {
            addElement("toggleAction", false)
            addElement("label", false)
            addElement("bonusName", false)
            addElement("name", false)
            addElement("action", false)
            addElement("category", false)
            addElement("destinations", false)
            addElement("applicable_platforms", false)
            addElement("owner", false)
        }

    /**
     * Indices 0, 2 and 3 (toggleAction, bonusName, name) are non-null strings and the other six
     * are nullable strings. This matches which branches of deserialize call decodeStringElement
     * and which call decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val a = String.serializer()
        return arrayOf(
            a,
            a.nullable,
            a,
            a,
            a.nullable,
            a.nullable,
            a.nullable,
            a.nullable,
            a.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): BetslipBonusToggle {
        val d = decoder.beginStructure(descriptor)
        // seen collects one bit per element read. Each local starts as null and stays null if its
        // key never appears; the mask check after the loop catches that before any !! runs.
        var seen = 0
        var toggleAction: String? = null
        var label: String? = null
        var bonusName: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        loop@ while (true) {
            // decodeElementIndex yields an element index or DECODE_DONE. Any index outside 0..8
            // falls to the else branch and throws UnknownFieldException.
            when (val idx = d.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    toggleAction = d.decodeStringElement(descriptor, 0)
                    // Or-ing a bit is idempotent, so a key that appears twice only overwrites the
                    // local with the later value. A duplicate can never stand in for a different
                    // missing element.
                    seen = seen or 0x1
                }
                1 -> {
                    // The current local is passed as the previous value. label may legitimately
                    // decode to null, but its key is still required by the mask.
                    label = d.decodeNullableSerializableElement(descriptor, 1, String.serializer(), label)
                    seen = seen or 0x2
                }
                2 -> {
                    bonusName = d.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    name = d.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    action = d.decodeNullableSerializableElement(descriptor, 4, String.serializer(), action)
                    seen = seen or 0x10
                }
                5 -> {
                    category = d.decodeNullableSerializableElement(descriptor, 5, String.serializer(), category)
                    seen = seen or 0x20
                }
                6 -> {
                    destinations = d.decodeNullableSerializableElement(descriptor, 6, String.serializer(), destinations)
                    seen = seen or 0x40
                }
                7 -> {
                    applicablePlatforms = d.decodeNullableSerializableElement(descriptor, 7, String.serializer(), applicablePlatforms)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = d.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // endStructure runs before the completeness check. Example: input without bonusName (index
        // 2, bit 0x4) leaves seen at 0x1fb instead of 0x1ff, so throwMissingFieldException reports
        // it.
        d.endStructure(descriptor)
        // Every element is required, the nullable ones included.
        if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // Once the check passes, each !! below applies to a value that decodeStringElement set, so
        // none of them can throw. seen is forwarded positionally as the first constructor
        // argument, ahead of the named values.
        return BetslipBonusToggle(seen, 
            toggleAction = toggleAction!!,
            label = label,
            bonusName = bonusName!!,
            name = name!!,
            action = action,
            category = category,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            owner = owner,
        )
    }

    /**
     * The values follow descriptor index order, from toggleAction at 0 to owner at 8. This order
     * must match the addElement calls above.
     */
    override fun serialize(encoder: Encoder, value: BetslipBonusToggle) = encodeElements(encoder, value.toggleAction, value.label, value.bonusName, value.name, value.action, value.category, value.destinations, value.applicablePlatforms, value.owner)
}
