/*
 * Converts CashoutClick values to and from any kotlinx.serialization format as a six-element
 * structure. serialize writes the elements in index order. deserialize reads them in whatever
 * order the decoder reports, records each one in a bitmask, and hands that mask with the collected
 * values to CashoutClick's decoding constructor. The descriptor, childSerializers and both methods
 * share one index order, so adding or moving an element means changing all four together.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.CashoutConfirmOutcome
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi

/** Serializer for the cashout click payload; every element is required. */
object CashoutClickSerializer : GeneratedSerializer<CashoutClick> {
    /**
     * These names are the keys the format reads and writes, so the outcome travels as
     * cashout_confirm_outcome rather than under its Kotlin property name. The false flag marks
     * each element as not optional in the schema.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.CashoutClick", this, 6).apply {
        addElement("ticket_cashout_payout", false)
        addElement("cashout_confirm_outcome", false)
        addElement("rejection_reason", false)
        addElement("ticket_code", false)
        addElement("click_value", false)
        addElement("type", false)
    }
    /**
     * Array position must match descriptor index: slot 0 is the float payout, slot 1 is the enum's
     * own serializer, and slots 2 to 5 are plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FloatSerializer,
        CashoutConfirmOutcome.serializer(),
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
    )
    override fun serialize(encoder: Encoder, value: CashoutClick) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeFloatElement(descriptor, 0, value.ticketCashoutPayout)
        composite.encodeSerializableElement(descriptor, 1, CashoutConfirmOutcome.serializer(), value.cashoutConfirmOutcome)
        composite.encodeStringElement(descriptor, 2, value.rejectionReason)
        composite.encodeStringElement(descriptor, 3, value.ticketCode)
        composite.encodeStringElement(descriptor, 4, value.clickValue)
        composite.encodeStringElement(descriptor, 5, value.type)
        composite.endStructure(descriptor)
    }
    override fun deserialize(decoder: Decoder): CashoutClick {
        val composite = decoder.beginStructure(descriptor)
        var fields = 0
        var cashoutConfirmOutcome: CashoutConfirmOutcome? = null
        var rejectionReason: String? = null
        var ticketCode: String? = null
        var clickValue: String? = null
        var type: String? = null
        // A Float cannot be null, so an absent payout stays 0.0f here, and only bit 0 of fields
        // tells a payout that was read as zero from one never seen.
        var ticketCashoutPayout = 0.0f
        var reading = true
        while (reading) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                // Each branch sets bit i for element i, so an input holding only elements 0, 3 and
                // 5 yields fields = 1 + 8 + 32 = 41. A repeated element overwrites the earlier
                // value and leaves its bit set.
                0 -> { ticketCashoutPayout = composite.decodeFloatElement(descriptor, 0); fields = fields or (1 shl 0) }
                1 -> { cashoutConfirmOutcome = composite.decodeSerializableElement(descriptor, 1, CashoutConfirmOutcome.serializer(), cashoutConfirmOutcome); fields = fields or (1 shl 1) }
                2 -> { rejectionReason = composite.decodeStringElement(descriptor, 2); fields = fields or (1 shl 2) }
                3 -> { ticketCode = composite.decodeStringElement(descriptor, 3); fields = fields or (1 shl 3) }
                4 -> { clickValue = composite.decodeStringElement(descriptor, 4); fields = fields or (1 shl 4) }
                5 -> { type = composite.decodeStringElement(descriptor, 5); fields = fields or (1 shl 5) }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after DECODE_DONE, which lets the format check the end of
        // the input before the object is built.
        composite.endStructure(descriptor)
        return CashoutClick(fields, ticketCashoutPayout, cashoutConfirmOutcome, rejectionReason, ticketCode, clickValue, type)
    }
}
