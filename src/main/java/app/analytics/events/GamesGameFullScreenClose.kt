/*
 * Holds the fields of a game full-screen close analytics event with equality by value. The
 * internal constructor gets a presence mask with the eleven properties and throws unless all
 * eleven bits are set. The mask isn't stored, so equals, hashCode and toString work only on the
 * properties.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
class GamesGameFullScreenClose internal constructor(
    status: Int,
    val gameName: String,
    val gameCategory: String,
    val gameId: String,
    val darklyExpId: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase() {

    companion object {

    }

    /**
     * 0x7FF is bits 0 to 10, one per property, nullable darklyExpId included. The descriptor given
     * is GameFullScreenCloseEventSerializer's and serves only to name the elements whose bits are
     * clear, so its element order has to match these bits.
     */
    init {
        if (0x7FF != (0x7FF and status)) throwMissingFieldException(
            status,
            0x7FF,
            GameFullScreenCloseEventSerializer.descriptor
        )
    }

    /**
     * Checks the same eleven properties the hash uses; two nulls compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GamesGameFullScreenClose) return false

        if (gameName != other.gameName) return false
        if (gameCategory != other.gameCategory) return false
        if (gameId != other.gameId) return false
        if (darklyExpId != other.darklyExpId) return false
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
     * A 31-based fold over the properties in declaration order, with each null contributing 0.
     */
    override fun hashCode(): Int {
        var result = gameName.hashCode()
        result = 31 * result + gameCategory.hashCode()
        result = 31 * result + gameId.hashCode()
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
        return "GamesGameFullScreenClose(" +
                "gameName=$gameName, " +
                "gameCategory=$gameCategory, " +
                "gameId=$gameId, " +
                "darklyExpId=$darklyExpId, " +
                "name=$name, " +
                "action=$action, " +
                "category=$category, " +
                "label=$label, " +
                "destinations=$destinations, " +
                "applicablePlatforms=$applicablePlatforms, " +
                "owner=$owner" +
                ")"
    }
}
