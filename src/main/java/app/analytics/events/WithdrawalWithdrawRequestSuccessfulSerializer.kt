/*
 * Converts WithdrawalWithdrawRequestSuccessful to and from kotlinx.serialization formats as eleven
 * string elements. The descriptor fixes names and indices, and childSerializers gives the matching
 * serializer per index. serialize passes values to encodeElements in index order, while
 * deserialize reads elements in any order and sets one mask bit per element. Only when all eleven
 * bits are set do the values and mask go to the class's mask-taking constructor.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WithdrawalWithdrawRequestSuccessfulSerializer : GeneratedSerializer<WithdrawalWithdrawRequestSuccessful> {

    /**
     * 11 must equal the addElement count: "cashierVersion" gets index 0 and "owner" index 10.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalWithdrawRequestSuccessful",
        this,
        11,
    ).apply {
        // cashierVersion is the only nullable element before index 5, yet false still marks it not
        // optional, so it must appear even when its value is null.
        addElement("cashierVersion", false)
        addElement("amount", false)
        addElement("withdrawMethod", false)
        addElement("transactionId", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("owner", false)

    }

    /**
     * Index 0 is nullable, 1–4 are plain and 5–10 are nullable; this pattern must match the decode
     * call used for each index in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }

    /**
     * Eleven values in index order, with cashierVersion first even though it may be null.
     */
    override fun serialize(encoder: Encoder, value: WithdrawalWithdrawRequestSuccessful) = encodeElements(encoder, value.cashierVersion, value.amount, value.withdrawMethod, value.transactionId, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)

    override fun deserialize(decoder: Decoder): WithdrawalWithdrawRequestSuccessful {
        val d = decoder
        val serialDesc = descriptor
        // beginStructure here and endStructure after the loop bracket every element read.
        val composite = d.beginStructure(serialDesc)

        var cashierVersion: String? = null
        var amount: String? = null
        var withdrawMethod: String? = null
        var transactionId: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        // seen gathers one bit per decoded index, from 0x1 for index 0 to 0x400 for index 10.
        var seen = 0

        var done = false
        while (!done) {
            // Elements may arrive in any order; -1 ends the loop and an index above 10 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(serialDesc)) {
                -1 -> done = true
                // A cashierVersion that is present but null still sets bit 0, so it passes the
                // mask check.
                0 -> { cashierVersion = composite.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), cashierVersion); seen = seen or 0x1 }
                1 -> { amount = composite.decodeStringElement(serialDesc, 1); seen = seen or 0x2 }
                2 -> { withdrawMethod = composite.decodeStringElement(serialDesc, 2); seen = seen or 0x4 }
                3 -> { transactionId = composite.decodeStringElement(serialDesc, 3); seen = seen or 0x8 }
                4 -> { name = composite.decodeStringElement(serialDesc, 4); seen = seen or 0x10 }
                5 -> { action = composite.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), action); seen = seen or 0x20 }
                6 -> { category = composite.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), category); seen = seen or 0x40 }
                7 -> { label = composite.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), label); seen = seen or 0x80 }
                8 -> { destinations = composite.decodeNullableSerializableElement(serialDesc, 8, String.serializer(), destinations); seen = seen or 0x100 }
                9 -> {
                    applicablePlatforms =
                        composite.decodeNullableSerializableElement(serialDesc, 9, String.serializer(), applicablePlatforms)
                    seen = seen or 0x200
                }

                10 -> { owner = composite.decodeNullableSerializableElement(serialDesc, 10, String.serializer(), owner); seen = seen or 0x400 }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(serialDesc)
        // All elements are required.
        if ((seen and 0x7ff) != 0x7ff) {
            // 0x7ff is bits 0–10, one per element; with transactionId absent, seen is 0x7f7 and
            // decoding fails here.
            throwMissingFieldException(seen, 0x7ff, serialDesc)
        }
        // cashierVersion is passed as is because it may be null; the !! on amount, withdrawMethod,
        // transactionId and name hold after the check, because decodeStringElement never returns
        // null.
        return WithdrawalWithdrawRequestSuccessful(seen, 
            cashierVersion, amount!!, withdrawMethod!!, transactionId!!,
            name!!, action, category, label, destinations, applicablePlatforms, owner
        )
    }
}
