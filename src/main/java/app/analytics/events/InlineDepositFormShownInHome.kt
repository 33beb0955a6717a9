/*
 * Holds one analytics event made of a non-null variant and name plus six nullable descriptive
 * strings. It is built from a mask of present fields, which the constructor checks before the
 * object can be used. Equality, hashing and the text form all cover the same eight properties in
 * declaration order, so two instances are equal only when every property matches.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import app.util.ToStringHelper
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class InlineDepositFormShownInHome(
    seen1: Int,
    val variant: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    /**
     * Each of the eight properties owns one bit of seen1, and only the low eight bits are checked.
     * So 254, with bit 0 clear, fails, while 0x1ff passes because its ninth bit is masked off.
     */
    init {
        if (255 != (seen1 and 0xff)) {
            // Reports the mask against the serializer's descriptor so that the absent bits can be
            // named.
            throwMissingFieldException(seen1, 255, InlineDepositFormShownInHomeSerializer.descriptor)
        }
    }

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any other type, including a subclass-free sibling event with identical values, is never
        // equal.
        if (other !is InlineDepositFormShownInHome) {
            return false
        }
        if (variant != other.variant) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (action != other.action) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (destinations != other.destinations) {
            return false
        }
        if (applicablePlatforms != other.applicablePlatforms) {
            return false
        }
        if (owner != other.owner) {
            return false
        }
        return true
    }

    /**
     * Folds the properties left to right as hash = 31 * hash + fieldHash, with a null property
     * counting as 0. For two properties a and b alone the result would be 31 * a + b, and owner is
     * added last with no further multiply.
     */
    override fun hashCode(): Int {
        var fieldHash = variant.hashCode()
        val afterVariant = 31 * fieldHash
        fieldHash = name.hashCode()
        val afterName = 31 * (afterVariant + fieldHash)
        fieldHash = action?.hashCode() ?: 0
        val afterAction = 31 * (afterName + fieldHash)
        fieldHash = category?.hashCode() ?: 0
        val afterCategory = 31 * (afterAction + fieldHash)
        fieldHash = label?.hashCode() ?: 0
        val afterLabel = 31 * (afterCategory + fieldHash)
        fieldHash = destinations?.hashCode() ?: 0
        val afterDestinations = 31 * (afterLabel + fieldHash)
        fieldHash = applicablePlatforms?.hashCode() ?: 0
        val afterPlatforms = 31 * (afterDestinations + fieldHash)
        val ownerHash = owner?.hashCode() ?: 0
        return afterPlatforms + ownerHash
    }

    /**
     * Null properties print as the word null, and the builder, owner and closing parenthesis are
     * handed to ToStringHelper to finish the text.
     */
    override fun toString(): String {
        val head = StringBuilder("InlineDepositFormShownInHome(variant=").append(variant).append(", name=").append(name).append(", action=").append(action).append(", category=").append(category).append(", label=").append(label)
        val tail = head.append(", destinations=").append(destinations).append(", applicablePlatforms=").append(applicablePlatforms).append(", owner=")
        return ToStringHelper.appendAndBuild(tail, owner, ")")
    }
}
