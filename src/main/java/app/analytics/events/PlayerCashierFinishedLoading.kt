/*
 * Holds a cashier-loaded analytics event made of a non-null cashierVersion and name, a nullable
 * loadTime integer, and six nullable strings. Construction requires a mask with all nine low bits
 * set. equals, hashCode and toString each visit the nine properties in declaration order, so they
 * agree with one another about which fields matter.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class PlayerCashierFinishedLoading(
    seen1: Int,
    val cashierVersion: String,
    val loadTime: Int?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    init {
        // Nine properties give nine bits, so the full mask is 511, or 0x1ff. For example, 0x1fd,
        // with bit 1 for loadTime clear, fails the check even though loadTime itself is nullable.
        if (511 != (seen1 and 0x1ff)) {
            // The mask is reported against the serializer's descriptor so that the missing
            // positions can be identified.
            throwMissingFieldException(seen1, 511, PlayerCashierFinishedLoadingSerializer.descriptor)
        }
    }

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlayerCashierFinishedLoading) {
            return false
        }
        if (cashierVersion != other.cashierVersion) {
            return false
        }
        // loadTime is a nullable Int, so two nulls compare equal, and a null never equals any
        // number, including 0.
        if (loadTime != other.loadTime) {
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
     * Uses the fold hash = 31 * hash + fieldHash across the properties, with a null loadTime or
     * null string contributing 0. An Int's hash is its own value, so a loadTime of 120 contributes
     * 120.
     */
    override fun hashCode(): Int {
        var fieldHash = cashierVersion.hashCode()
        val afterVersion = 31 * fieldHash
        fieldHash = loadTime?.hashCode() ?: 0
        val afterLoadTime = 31 * (afterVersion + fieldHash)
        fieldHash = name.hashCode()
        val afterName = 31 * (afterLoadTime + fieldHash)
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
     * Null properties, including loadTime, are printed as the word null.
     */
    override fun toString(): String {
        val head = StringBuilder("PlayerCashierFinishedLoading(cashierVersion=").append(cashierVersion).append(", loadTime=").append(loadTime).append(", name=").append(name).append(", action=").append(action).append(", category=")
        val middle = StringBuilder(", label=").append(label).append(", destinations=").append(destinations).append(", applicablePlatforms=")
        // Splices category between head and the middle piece, then adds applicablePlatforms and
        // the owner label, so the fields read in declaration order.
        val result = StringBuilder(head.append(category).append(middle.append(applicablePlatforms).append(", owner=").toString()).toString())
        result.append(owner)
        result.append(")")
        return result.toString()
    }
}
