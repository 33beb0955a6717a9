/*
 * Holds a menu-account analytics event whose non-null fields are notifications and name, alongside
 * six nullable strings led by label. The constructor rejects any field mask that lacks one of its
 * eight low bits. equals, hashCode and toString each walk the properties in declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class MenuIconAccount(
    seen1: Int,
    val label: String?,
    val notifications: String,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    init {
        // Bit n of seen1 marks property n as present, so 255 means all eight are present. Any bits
        // above the eighth are dropped by the 0xff mask before the comparison.
        if (255 != (seen1 and 0xff)) {
            throwMissingFieldException(seen1, 255, MenuIconAccountSerializer.descriptor)
        }
    }

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Identity is checked first, then the type, then each property in declaration order,
        // stopping at the first difference.
        if (other !is MenuIconAccount) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (notifications != other.notifications) {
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

    override fun hashCode(): Int {
        // A null label seeds the hash with 0, so the first multiply also gives 0 and the fold
        // effectively starts from notifications.
        var fieldHash = label?.hashCode() ?: 0
        val afterLabel = 31 * fieldHash
        fieldHash = notifications.hashCode()
        val afterNotifications = 31 * (afterLabel + fieldHash)
        fieldHash = name.hashCode()
        val afterName = 31 * (afterNotifications + fieldHash)
        fieldHash = action?.hashCode() ?: 0
        val afterAction = 31 * (afterName + fieldHash)
        fieldHash = category?.hashCode() ?: 0
        val afterCategory = 31 * (afterAction + fieldHash)
        fieldHash = destinations?.hashCode() ?: 0
        val afterDestinations = 31 * (afterCategory + fieldHash)
        fieldHash = applicablePlatforms?.hashCode() ?: 0
        val afterPlatforms = 31 * (afterDestinations + fieldHash)
        // owner is added after the final multiply, matching the 31 * hash + field pattern used for
        // every earlier property.
        val ownerHash = owner?.hashCode() ?: 0
        return afterPlatforms + ownerHash
    }

    override fun toString(): String {
        // head stops right after the category label, so category can be spliced in before the
        // second builder's text.
        val head = StringBuilder("MenuIconAccount(label=").append(label).append(", notifications=").append(notifications).append(", name=").append(name).append(", action=").append(action).append(", category=")
        val tail = StringBuilder(", destinations=").append(destinations).append(", applicablePlatforms=").append(applicablePlatforms).append(", owner=")
        // The pieces join as head, then category, then tail with owner and the closing
        // parenthesis, keeping declaration order. Null values appear as null.
        return StringBuilder(head.append(category).append(tail.append(owner).append(")").toString()).toString()).toString()
    }
}
