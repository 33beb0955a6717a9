
/*
 * Converts FeedExploreSectionEvent to and from a one-element structure holding a
 * FeedExploreSectionEnum under the name value. The element serializer is taken from
 * FeedExploreSectionEvent.serializers at index 0 by both childSerializers and deserialize, so they
 * stay in step. Decoding fails if value is absent or if any index other than 0 appears.
 */
package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.FeedExploreSectionEnum
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object FeedExploreSectionSerializer : GeneratedSerializer<FeedExploreSectionEvent> {
	/**
	 * value is added with false, so it is required.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.SocialElement.FeedExploreSection", this, 1).apply {
			addElement("value", false)
		}

	/**
	 * This uses the same serializer entry that deserialize reads, so swapping one requires
	 * swapping the other.
	 */
	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(
			FeedExploreSectionEvent.serializers[0],
		)
	}

	override fun deserialize(decoder: Decoder): FeedExploreSectionEvent {
		val dec = decoder.beginStructure(descriptor)
		val serializers = FeedExploreSectionEvent.serializers
		var value: FeedExploreSectionEnum? = null
		// With one element, seen is either 0 or 1.
		var seen = 0
		loop@ while (true) {
			when (val i = dec.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> break@loop
				// Plain assignment is enough here because bit 0 is the only bit tracked.
				0 -> { value = dec.decodeSerializableElement(descriptor, 0, serializers[0], value); seen = 1 }
				else -> throw UnknownFieldException(i)
			}
		}
		dec.endStructure(descriptor)
		// If the input has no value element, seen stays 0 and this throws, so value!! below is
		// only reached after value was decoded.
		if ((seen and 1) != 1) {
			throwMissingFieldException(seen, 1, descriptor)
		}
		return FeedExploreSectionEvent(
			value!!
		)
	}

	/**
	 * Writes the single enum element through encodeElements.
	 */
	override fun serialize(encoder: Encoder, value: FeedExploreSectionEvent) = encodeElements(encoder, value.value)
}
