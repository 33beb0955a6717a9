/*
 * Holds one ContentOpen event with sixteen values. name is the only required string, publishedAt
 * is a nullable Long, and the rest are nullable strings. The init block checks the seen mask
 * against all sixteen elements and fails when any bit is clear. equals, hashCode and toString use
 * only the stored properties; seen is not kept.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class ContentOpen(
	seen: Int,
	val screenName: String?,
	val articleId: String?,
	val title: String?,
	val subtitle: String?,
	val publishedAt: Long?,
	val status: String?,
	val categoryName: String?,
	val matchId: String?,
	val tournamentId: String?,
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	val applicablePlatforms: String?,
	val owner: String?
) : ModelBase() {
	companion object {}

	/**
	 * Only the low sixteen bits count, because of the mask 0xffff, which is 65535. Example: seen =
	 * 0x7fff lacks bit 15 for owner and fails, while 0x1ffff passes because bit 16 is masked off.
	 */
	init {
		// all sixteen elements are required
		if (65535 != (seen and 0xffff)) {
			// The descriptor passed here is the one from ContentOpenSerializer, so missing
			// elements are reported by their names in that descriptor.
			throwMissingFieldException(seen, 65535, ContentOpenSerializer.descriptor)
		}
	}

	/**
	 * Compares all sixteen properties and does not call super.equals. publishedAt is compared as a
	 * nullable Long value, so two nulls are equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ContentOpen) return false
		if (screenName != other.screenName) return false
		if (articleId != other.articleId) return false
		if (title != other.title) return false
		if (subtitle != other.subtitle) return false
		if (publishedAt != other.publishedAt) return false
		if (status != other.status) return false
		if (categoryName != other.categoryName) return false
		if (matchId != other.matchId) return false
		if (tournamentId != other.tournamentId) return false
		if (name != other.name) return false
		if (action != other.action) return false
		if (category != other.category) return false
		if (label != other.label) return false
		if (destinations != other.destinations) return false
		if (applicablePlatforms != other.applicablePlatforms) return false
		if (owner != other.owner) return false
		return true
	}

	/**
	 * Combines the sixteen fields with the factor 31, counting each null as 0. name is the only
	 * field that is hashed without a null check, because it is non-nullable.
	 */
	override fun hashCode(): Int {
		var result = (screenName?.hashCode() ?: 0)
		result = 31 * result + (articleId?.hashCode() ?: 0)
		result = 31 * result + (title?.hashCode() ?: 0)
		result = 31 * result + (subtitle?.hashCode() ?: 0)
		result = 31 * result + (publishedAt?.hashCode() ?: 0)
		result = 31 * result + (status?.hashCode() ?: 0)
		result = 31 * result + (categoryName?.hashCode() ?: 0)
		result = 31 * result + (matchId?.hashCode() ?: 0)
		result = 31 * result + (tournamentId?.hashCode() ?: 0)
		result = 31 * result + name.hashCode()
		result = 31 * result + (action?.hashCode() ?: 0)
		result = 31 * result + (category?.hashCode() ?: 0)
		result = 31 * result + (label?.hashCode() ?: 0)
		result = 31 * result + (destinations?.hashCode() ?: 0)
		result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
		result = 31 * result + (owner?.hashCode() ?: 0)
		return result
	}

	/**
	 * Nulls print as the text null, so a missing optional value and a value spelled null look the
	 * same in this output.
	 */
	override fun toString(): String {
		return "ContentOpen(screenName=" + screenName + ", articleId=" + articleId + ", title=" + title + ", subtitle=" + subtitle + ", publishedAt=" + publishedAt + ", status=" + status + ", categoryName=" + categoryName + ", matchId=" + matchId + ", tournamentId=" + tournamentId + ", name=" + name + ", action=" + action + ", category=" + category + ", label=" + label + ", destinations=" + destinations + ", applicablePlatforms=" + applicablePlatforms + ", owner=" + owner + ")"
	}
}
