/*
 * Holds the seven fields of the deposit QR code generated analytics event and throws at
 * construction unless the seen mask marks all seven as present. equals, hashCode and toString
 * cover the seven fields and leave seen out, since it is not stored. Nulls in the optional fields
 * compare equal to each other and hash as 0.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

class DepositQRCodeGeneratedEvent(
    seen: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
): ModelBase() {

    /**
     * 127 is seven low bits, one per field, and seen and 0x7f drops any higher bits. So 0x7f or
     * 0xff passes, while 0x7b, with bit 2 clear, throws, even if the missing field is a nullable
     * one.
     */
    init {
        // Every field is required; fail when any of them was absent in the decoded input
        if (127 != (seen and 0x7f)) {
            throwMissingFieldException(seen, 127, DepositQRCodeGeneratedEventSerializer.descriptor)
        }
    }

    /**
     * Fields are compared one by one with !=, which compares strings by content and treats two
     * nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositQRCodeGeneratedEvent) return false
        if (this.name != other.name) return false
        if (this.action != other.action) return false
        if (this.category != other.category) return false
        if (this.label != other.label) return false
        if (this.destinations != other.destinations) return false
        if (this.applicablePlatforms != other.applicablePlatforms) return false
        if (this.owner != other.owner) return false
        return true
    }

    /**
     * With every nullable field null, the result is name.hashCode() multiplied by 31 six times,
     * wrapping on overflow.
     */
    override fun hashCode(): Int {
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
        return "DepositQRCodeGenerated(" +
                "name=$name" +
                ", action=$action" +
                ", category=$category" +
                ", label=$label" +
                ", destinations=$destinations" +
                ", applicablePlatforms=$applicablePlatforms" +
                ", owner=$owner" +
                ")"
    }

    companion object
}
