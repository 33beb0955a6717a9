/*
 * Holds one analytics event of 21 properties, where only name is non-null, and throws at
 * construction unless a seen bitmask has all 21 element bits set. The mask check uses the
 * descriptor from CasinoOpenSerializer, and the companion array lists per-element serializers by
 * the same index. Constructor order, descriptor order and array positions therefore have to stay
 * aligned. Properties mix strings, four Int positions and one GamingVertical value. Equality,
 * hashing and the text form each use all 21 properties in declaration order and leave the mask
 * out.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.GamingVertical
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * seen is a plain constructor parameter, checked in init and not stored.
 */
public class CasinoOpen constructor(
    seen: Int,
    public val screenName: String?,
    public val categoryId: String?,
    public val categoryName: String?,
    public val gameId: String?,
    public val gameName: String?,
    public val gameMode: String?,
    public val filterValue: String?,
    public val gamingVertical: GamingVertical?,
    public val gameRow: Int?,
    public val gameColumn: Int?,
    public val categoryRow: Int?,
    public val sectionRow: Int?,
    public val sectionId: String?,
    public val sectionName: String?,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val owner: String?

) : ModelBase() {

    /**
     * 2097151 is 2 to the 21st minus 1, bits 0 to 20; a mask of 1048575 sets only bits 0 to 19, so
     * the and gives 1048575 and the last element is reported missing.
     */
    init {
        // All 21 fields are required; report the ones the decoder did not see.
        if (2097151 != (seen and 2097151)) {
            throwMissingFieldException(seen, 2097151, CasinoOpenSerializer.descriptor)
        }
    }



    /**
     * The array holds exactly 21 entries so each index lines up with an element; GamingVertical's
     * serializer sits at index 7, the eighth element, matching gamingVertical's place after seen,
     * and null marks an element with no entry here.
     */
    public companion object {
        // Element serializers that cannot be plain built-ins; only gamingVertical needs one.
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            GamingVertical.serializer(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * The Int? properties compare by value through ==, so two equal row numbers match even when
     * boxed as different objects.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CasinoOpen) return false
        if (screenName != other.screenName) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (gameId != other.gameId) return false
        if (gameName != other.gameName) return false
        if (gameMode != other.gameMode) return false
        if (filterValue != other.filterValue) return false
        if (gamingVertical != other.gamingVertical) return false
        if (gameRow != other.gameRow) return false
        if (gameColumn != other.gameColumn) return false
        if (categoryRow != other.categoryRow) return false
        if (sectionRow != other.sectionRow) return false
        if (sectionId != other.sectionId) return false
        if (sectionName != other.sectionName) return false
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
     * With every property null except name, each null adds 0, so result stays 0 until name sets it
     * to name.hashCode(); the six later nulls then multiply it by 31 six times, giving
     * name.hashCode() times 887503681, wrapped on Int overflow.
     */
    public override fun hashCode(): Int {
        var result = screenName?.hashCode() ?: 0
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (gameName?.hashCode() ?: 0)
        result = 31 * result + (gameMode?.hashCode() ?: 0)
        result = 31 * result + (filterValue?.hashCode() ?: 0)
        result = 31 * result + (gamingVertical?.hashCode() ?: 0)
        result = 31 * result + (gameRow?.hashCode() ?: 0)
        result = 31 * result + (gameColumn?.hashCode() ?: 0)
        result = 31 * result + (categoryRow?.hashCode() ?: 0)
        result = 31 * result + (sectionRow?.hashCode() ?: 0)
        result = 31 * result + (sectionId?.hashCode() ?: 0)
        result = 31 * result + (sectionName?.hashCode() ?: 0)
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
     * gamingVertical prints through its own toString, and each null property prints as the word
     * null.
     */
    public override fun toString(): String {
        return  StringBuilder("CasinoOpen(")
        .append("screenName=").append(screenName).append(", ")
        .append("categoryId=").append(categoryId).append(", ")
        .append("categoryName=").append(categoryName).append(", ")
        .append("gameId=").append(gameId).append(", ")
        .append("gameName=").append(gameName).append(", ")
        .append("gameMode=").append(gameMode).append(", ")
        .append("filterValue=").append(filterValue).append(", ")
        .append("gamingVertical=").append(gamingVertical).append(", ")
        .append("gameRow=").append(gameRow).append(", ")
        .append("gameColumn=").append(gameColumn).append(", ")
        .append("categoryRow=").append(categoryRow).append(", ")
        .append("sectionRow=").append(sectionRow).append(", ")
        .append("sectionId=").append(sectionId).append(", ")
        .append("sectionName=").append(sectionName).append(", ")
        .append("name=").append(name).append(", ")
        .append("action=").append(action).append(", ")
        .append("category=").append(category).append(", ")
        .append("label=").append(label).append(", ")
        .append("destinations=").append(destinations).append(", ")
        .append("applicablePlatforms=").append(applicablePlatforms).append(", ")
        .append("owner=").append(owner)
        .append(")")
        .toString()
    }
}
