/*
 * Holds one analytics event with two required strings, gameClientId and name, plus six optional
 * strings, encoded and decoded through EligibilityModalCloseSerializer. The secondary constructor
 * is the decode path: it checks an eight-bit mask of fields read before building the object.
 * equals, hashCode and toString use all eight properties, starting with gameClientId.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * gameClientId and name are the only non-null properties. gameClientId takes bit 0 and name takes
 * bit 1 in the decode mask.
 */
@Serializable(with = EligibilityModalCloseSerializer::class)
public class EligibilityModalClose(
    public val gameClientId: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?
) : ModelBase() {
    // Used by the serializer; every field has to be present in the decoded input.
    @OptIn(InternalSerializationApi::class)
    public constructor(
        seen0: Int,
        gameClientId: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?
    ) : this(
        kotlin.run {
            // 0xff keeps the low eight bits. For example, seen0 = 0xfe means gameClientId was not
            // read, so 254 != 255 and the exception is thrown before any value is used.
            if (255 != (seen0 and 0xff)) {
                throwMissingFieldException(seen0, 255, EligibilityModalCloseSerializer.descriptor)
            }
            // Both !! conversions, this one and name's on the next argument, run only after the
            // mask check. Each one throws if its parameter is still null.
            gameClientId!!
        },
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EligibilityModalClose) return false
        if (gameClientId != other.gameClientId) return false
        if (name != other.name) return false
        if (action != other.action) return false
        if (category != other.category) return false
        if (label != other.label) return false
        if (destinations != other.destinations) return false
        if (applicablePlatforms != other.applicablePlatforms) return false
        if (owner != other.owner) return false
        return true
    }

    override fun hashCode(): Int {
        // gameClientId starts the chain and each later field is added after multiplying by 31,
        // with null as 0. With all six optional fields null, the result is gameClientId.hashCode()
        // * 31^7 + name.hashCode() * 31^6, wrapping in Int.
        var result = gameClientId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override
        fun toString(): String =
        "EligibilityModalClose(gameClientId=${gameClientId}, name=${
            name
        }, " + "action=${action}, category=${category}, " +
            "label=${label}, destinations=${destinations}, " +
            "applicablePlatforms=${applicablePlatforms}, owner=${owner})"

    public companion object
}
