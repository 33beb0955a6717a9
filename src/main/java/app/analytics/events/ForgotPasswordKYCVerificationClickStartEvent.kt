/*
 * Carries one analytics event with a required name and six optional strings, and extends
 * ModelBase. The constructor receives a seen1 bitmask, and the init block throws a missing-field
 * exception built from ForgotPasswordKYCVerificationClickStartEventSerializer's descriptor unless
 * all seven low bits are set. equals compares every property, and hashCode and toString cover the
 * same seven in declaration order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi

class ForgotPasswordKYCVerificationClickStartEvent(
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
        // 127 is seven one-bits. seen1 = 95 leaves bit 32 clear, so the test yields 95 and the
        // exception is thrown.
        if (127 != (127 and seen1)) {
            kotlinx.serialization.internal.throwMissingFieldException(
                seen1,
                127,
                ForgotPasswordKYCVerificationClickStartEventSerializer.descriptor
            )
        }
    }

    companion object {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ForgotPasswordKYCVerificationClickStartEvent)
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
        // The non-null name seeds the hash. Each later property is added after a multiply by 31,
        // and a null property contributes 0.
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
        // The printed prefix omits the Event suffix of the class name.
        val result = "ForgotPasswordKYCVerificationClickStart(" +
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
