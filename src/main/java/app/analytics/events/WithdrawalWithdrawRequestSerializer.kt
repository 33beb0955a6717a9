/*
 * Converts WithdrawalWithdrawRequestEvent to and from a structured encoding of ten named elements.
 * The descriptor fixes keys and indices, and childSerializers and serialize follow the same order:
 * amount, withdrawMethod, a nullable cashierVersion, name, then six nullable strings. deserialize
 * takes elements in any order and records each one read as a bit in a mask. The mask and values
 * then go to the event's constructor.
 */
package app.analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object WithdrawalWithdrawRequestSerializer :
    GeneratedSerializer<WithdrawalWithdrawRequestEvent> {
    /**
     * The count 10 must match the addElement calls below. Every element is added with optional set
     * to false.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalWithdrawRequest",
            this,
            10
        ).apply {
            // amount is carried as a string element, not as a number. The key must match the
            // encoded input exactly.
            addElement("amount", false)
            addElement("withdrawMethod", false)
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
     * Entry i serves element i. Index 2, cashierVersion, is nullable between required strings, and
     * index 3 is the non-null name.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    override fun deserialize(decoder: Decoder): WithdrawalWithdrawRequestEvent {
        val composite = decoder.beginStructure(descriptor)
        // Every slot starts null, and only the mask shows which elements were actually read.
        var amount: String? = null
        var withdrawMethod: String? = null
        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // This flag keeps the loop running until DECODE_DONE arrives.
        var isActive: Boolean = true
        // Element i sets bit 1 shl i, so all ten elements read gives 0x3FF (1023).
        var seen = 0
        while (isActive) {
            // Elements may arrive in any order. A repeated key overwrites the earlier value, and
            // an index outside 0..9 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isActive = false
                0 -> {
                    amount = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    withdrawMethod = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The nullable decode can return null, yet bit 4 is still set, so an explicit
                    // null counts as read.
                    cashierVersion = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        StringSerializer,
                        cashierVersion
                    )
                    seen = seen or 4
                }
                3 -> {
                    // name is decoded as a plain string, matching its non-null child serializer at
                    // index 3.
                    name = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    action = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        action
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    category = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        category
                    )
                    seen = seen or 0x20
                }
                6 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        label
                    )
                    seen = seen or 0x40
                }
                7 -> {
                    destinations = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        StringSerializer,
                        destinations
                    )
                    seen = seen or 0x80
                }
                8 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        StringSerializer,
                        applicablePlatforms
                    )
                    seen = seen or 0x100
                }
                9 -> {
                    owner = composite.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        StringSerializer,
                        owner
                    )
                    seen = seen or 0x200
                }
                else ->
                    throw UnknownFieldException(
                        index
                    )
            }
        }
        // endStructure closes the structure opened by beginStructure. The mask is not checked in
        // this method.
        composite.endStructure(descriptor)
        // The mask goes first, followed by the fields in descriptor index order.
        return WithdrawalWithdrawRequestEvent(
            seen,
            amount,
            withdrawMethod,
            cashierVersion,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
        )
    }

    /**
     * The fields go to encodeElements in descriptor index order, the same order childSerializers
     * uses.
     */
    override fun serialize(encoder: Encoder, value: WithdrawalWithdrawRequestEvent) = encodeElements(encoder, value.amount, value.withdrawMethod, value.cashierVersion, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
