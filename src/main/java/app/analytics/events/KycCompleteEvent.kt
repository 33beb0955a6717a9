/*
 * Holds the KYC-complete analytics event: a required applicationId and name plus six nullable
 * strings. It is serialized by KycCompleteSerializer, which builds instances through the seen0
 * constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

@Serializable(with = KycCompleteSerializer::class)
data class KycCompleteEvent(
	val applicationId: String,
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?,
) : ModelBase() {
	// Used by the serializer: every field must have been read, as flagged in seen0
	constructor(
		seen0: Int,
		applicationId: String?,
		name: String?,
		action: String?,
		category: String?,
		label: String?,
		destinations: String?,
		applicablePlatforms: String?,
		owner: String?,
	) : this(
		applicationId = kotlin.run {
			// A delegating constructor cannot run statements before this(...), so the check lives
			// in the first argument, which Kotlin evaluates first. Any seen0 lacking one of the
			// eight bits, such as 0x7f, throws.
			if (0xff != (seen0 and 0xff)) {
				throwMissingFieldException(seen0, 0xff, KycCompleteSerializer.descriptor)
			}
			applicationId!!
		},
		name = name!!,
		action = action,
		category = category,
		label = label,
		destinations = destinations,
		applicablePlatforms = applicablePlatforms,
		owner = owner,
	)

	/**
	 * Labels the output KYCComplete rather than using the data class default.
	 */
	override fun toString(): String =
		"KYCComplete(applicationId=$applicationId, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
