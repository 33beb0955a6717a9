/*
 * Carries one analytics event with a required name and six optional strings, and extends
 * ModelBase. The constructor takes a seen1 bitmask, and its init block throws a missing-field
 * exception built from CSEmailWindowEventSerializer's descriptor unless all seven low bits are
 * set. equals, hashCode and toString cover all seven properties in order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi

class CSEmailWindowEvent(
    seen1: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {
    init {
        // 127 is seven one-bits. seen1 = 126 leaves bit 1 clear, so the test yields 126 and the
        // exception is thrown.
        if (127 != (127 and seen1)) {
            kotlinx.serialization.internal.throwMissingFieldException(
                seen1,
                127,
                CSEmailWindowEventSerializer.descriptor
            )
        }
    }

    companion object {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CSEmailWindowEvent)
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
        // name is non-null, so its hash seeds the result directly. Each nullable property adds 0
        // when null, after the running value is multiplied by 31.
        var result = name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed prefix is CSEmailWindow, without the Event suffix of the class name.
        val result = "CSEmailWindow(" +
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
