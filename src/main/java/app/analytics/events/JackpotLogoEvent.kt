/*
 * Carries one analytics event with nine properties, where gameCategory and name are required and
 * the other seven accept null. It extends ModelBase. The constructor takes a seen1 bitmask and
 * throws a missing-field exception built from JackpotLogoEventSerializer's descriptor unless all
 * nine low bits are set. equals, hashCode and toString cover the properties in declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi

class JackpotLogoEvent(
    seen1: Int,
    val gameCategory: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    init {
        // 511 is nine one-bits. seen1 = 255 leaves bit 256 clear, so the test yields 255, not 511,
        // and the exception is thrown.
        if (511 != (511 and seen1)) {
            kotlinx.serialization.internal.throwMissingFieldException(
                seen1,
                511,
                JackpotLogoEventSerializer.descriptor
            )
        }
    }
    companion object {
    }
    /**
     * Returns false at the first differing property, where null against a value counts as a
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is JackpotLogoEvent)
            return false
        if (gameCategory != other.gameCategory)
            return false
        if (darklyExpId != other.darklyExpId)
            return false
        if (name != other.name)
            return false
        if (action != other.action)
            return false
        if (category != other.category)
            return false
        if (label != other.label)
            return false
        if (destinations != other.destinations)
            return false
        if (applicablePlatforms != other.applicablePlatforms)
            return false
        if (owner != other.owner)
            return false
        return true
    }

    override fun hashCode(): Int {
        // gameCategory and name are non-null and are hashed directly. Each nullable property adds
        // 0 when null, after the running value is multiplied by 31.
        var result = gameCategory.hashCode()
        result = 31 * result + (darklyExpId?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed prefix is JackpotLogo, without the Event suffix.
        val result = "JackpotLogo(" +
                "gameCategory=" + gameCategory + ", " +
                "darklyExpId=" + darklyExpId + ", " +
                "name=" + name + ", " +
                "action=" + action + ", " +
                "category=" + category + ", " +
                "label=" + label + ", " +
                "destinations=" + destinations + ", " +
                "applicablePlatforms=" + applicablePlatforms + ", " +
                "owner=" + owner + ')'
        return result
    }
}
