/*
 * Represents a theme-change event with a required newTheme and name plus six nullable strings. It
 * is serialized by SettingsChangeThemeSerializer through the seen0 constructor.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

@Serializable(with = SettingsChangeThemeSerializer::class)
data class SettingsChangeThemeEvent(
	val newTheme: String,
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
		newTheme: String?,
		name: String?,
		action: String?,
		category: String?,
		label: String?,
		destinations: String?,
		applicablePlatforms: String?,
		owner: String?,
	) : this(
		newTheme = kotlin.run {
			// All eight bits must be set; a seen0 of 0xfd, for example, has one bit clear and
			// calls throwMissingFieldException, which throws before any field is assigned.
			if (0xff != (seen0 and 0xff)) {
				throwMissingFieldException(seen0, 0xff, SettingsChangeThemeSerializer.descriptor)
			}
			// Reached only after the mask check, so this !! (and name!! below) fails only when a
			// caller passes null alongside a full mask.
			newTheme!!
		},
		name = name!!,
		action = action,
		category = category,
		label = label,
		destinations = destinations,
		applicablePlatforms = applicablePlatforms,
		owner = owner,
	)

	override fun toString(): String =
		"SettingsChangeTheme(newTheme=$newTheme, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"
}
