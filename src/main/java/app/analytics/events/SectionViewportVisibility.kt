/*
 * Holds a section viewport-visibility analytics event, with sectionName and name non-null, and is
 * serialized by SectionViewportVisibilitySerializer.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = SectionViewportVisibilitySerializer::class)
public data class SectionViewportVisibility(
	public val sectionName: String,
	public val name: String,
	public val action: String?,
	public val category: String?,
	public val label: String?,
	public val destinations: String?,
	public val applicablePlatforms: String?,
	public val owner: String?,
) : ModelBase()
