/*
 * Converts WithdrawalWithdrawIntent to and from kotlinx.serialization formats using eight ordered
 * elements: a nullable cashierVersion, a non-null name, and the shared nullable action, category,
 * label, destinations, platforms and owner. deserialize reads elements in input order, records
 * each index in a bit mask, and passes mask and values to a WithdrawalWithdrawIntent constructor.
 * The descriptor, childSerializers, deserialize branches and serialize arguments must keep
 * identical index order.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object WithdrawalWithdrawIntentSerializer : GeneratedSerializer<WithdrawalWithdrawIntent> {
    /**
     * The count 8 must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalWithdrawIntent", this, 8).also {
            // The key "cashierVersion" is camel case while "applicable_platforms" is snake case,
            // and each is read and written exactly as spelled here.
            it.addElement("cashierVersion", isOptional = false)
            it.addElement("name", isOptional = false)
            it.addElement("action", isOptional = false)
            it.addElement("category", isOptional = false)
            it.addElement("label", isOptional = false)
            it.addElement("destinations", isOptional = false)
            it.addElement("applicable_platforms", isOptional = false)
            it.addElement("owner", isOptional = false)
        }

    /**
     * Index-aligned with the descriptor. Only index 1 (name) is non-nullable, so it is cast to
     * KSerializer<*> rather than wrapped.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer as KSerializer<*>,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): WithdrawalWithdrawIntent {
        // This is paired with endStructure after the loop.
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read
        var bitMask = 0
        var cashierVersion: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var continueDecoding = true
        // Runs until decodeElementIndex returns DECODE_DONE. A repeated index is decoded again and
        // replaces the earlier value.
        while (continueDecoding) {
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    // cashierVersion may legitimately decode as null, yet bit 0 (1) is still set
                    // because the element was present.
                    cashierVersion = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, cashierVersion)
                    bitMask = bitMask or 1
                }
                1 -> {
                    // decodeStringElement returns a non-null String, so name is null only when
                    // index 1 never arrives. Bit 1 gives 2.
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                    bitMask = bitMask or 4
                }
                3 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                    bitMask = bitMask or 8
                }
                4 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
                    bitMask = bitMask or 16
                }
                5 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
                    bitMask = bitMask or 32
                }
                6 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
                    bitMask = bitMask or 64
                }
                7 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, owner)
                    bitMask = bitMask or 128
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // This must run after the loop to close the structure.
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the values in descriptor order. All eight elements read gives
        // 255; missing only owner (bit 7) gives 127.
        return WithdrawalWithdrawIntent(bitMask, cashierVersion, name, action, category, label, destinations, applicablePlatforms, owner)
    }

    /**
     * The values are passed in descriptor order, index 0 through 7, matching childSerializers.
     */
    override fun serialize(encoder: Encoder, value: WithdrawalWithdrawIntent) = encodeElements(encoder, value.cashierVersion, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
