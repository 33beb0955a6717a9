/*
 * Converts ForgotPasswordSendEmailAttempt to and from its serial form through seven indexed
 * elements. The descriptor, childSerializers, the when branches in deserialize and the argument
 * list in serialize all follow one index order, from name at 0 to owner at 6. Deserialize gathers
 * values in the order the decoder reports them, tracks which were read in a bit mask, and passes
 * the mask first to the class's constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder

object ForgotPasswordSendEmailAttemptSerializer: GeneratedSerializer<ForgotPasswordSendEmailAttempt> {

	override val descriptor = PluginGeneratedSerialDescriptor(
		serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.ForgotPasswordSendEmailAttempt",
		generatedSerializer = this,
		elementsCount = 7,
	).apply {
		addElement("name", false)
		addElement("action", false)
		addElement("category", false)
		addElement("label", false)
		addElement("destinations", false)
		addElement("applicable_platforms", false)
		addElement("owner", false)
	}

	/**
	 * Only name uses a non-null serializer; the other six accept null.
	 */
	override fun childSerializers() = arrayOf<KSerializer<*>>(
		StringSerializer,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
		StringSerializer.nullable,
	)

	override fun deserialize(decoder: Decoder): ForgotPasswordSendEmailAttempt {
		val descriptor = descriptor
		var flag = true
		var index = 0
		// Read mask with bit 1 shl n for index n, so all seven read gives 0x7F (127).
		var i = 0
		var name: String? = null
		var action: String? = null
		var category: String? = null
		var label: String? = null
		var destinations: String? = null
		var applicablePlatforms: String? = null
		var owner: String? = null
		val beginStructure = decoder.beginStructure(descriptor)
		loop@ while (flag) {
			// A return of -1 ends the loop, and an index above 6 throws UnknownFieldException. A
			// repeated index overwrites the earlier value without changing the mask.
			index = beginStructure.decodeElementIndex(descriptor)
			when (index) {
				-1 -> flag = false
				0 -> {
					name = beginStructure.decodeStringElement(descriptor, 0)
					i = i or 0x1
				}
				1 -> {
					// The bit is set even when the decoded value is null, so an explicit null
					// counts as read.
					action = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, action)
					i = i or 0x2
				}
				2 -> {
					category = beginStructure.decodeNullableSerializableElement(
						descriptor,
						2,
						StringSerializer,
						category
					)
					i = i or 0x4
				}
				3 -> {
					label = beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer, label)
					i = i or 0x8
				}
				4 -> {
					destinations = beginStructure.decodeNullableSerializableElement(
						descriptor,
						4,
						StringSerializer,
						destinations
					)
					i = i or 0x10
				}
				5 -> {
					applicablePlatforms = beginStructure.decodeNullableSerializableElement(
						descriptor,
						5,
						StringSerializer,
						applicablePlatforms
					)
					i = i or 0x20
				}
				6 -> {
					owner = beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer, owner)
					i = i or 0x40
				}
				else -> throw UnknownFieldException(index)
			}
		}
		beginStructure.endStructure(descriptor)
		return ForgotPasswordSendEmailAttempt(
			i, name, action, category,
			label, destinations, applicablePlatforms, owner
		)
	}

	/**
	 * Values go to encodeElements in index order 0 to 6.
	 */
	override fun serialize(encoder: Encoder, value: ForgotPasswordSendEmailAttempt) = encodeElements(encoder, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
