@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Element order follows property order, so here action and label come before cd3 and name. Both
 * cd3 and name are non-null.
 */
@Serializable(with = NuveiCashierFieldErrorSerializer::class)
public data class NuveiCashierFieldError(

    /** action */
    public val action: String?,

    /** label */
    public val label: String?,

    /** CD3 */
    public val cd3: String,

    /** name */
    public val name: String,

    /** category */
    public val category: String?,

    /** destinations */
    public val destinations: String?,

    /** applicable_platforms */
    @SerialName(value = "applicable_platforms")
    public val applicablePlatforms: String?,

    /** owner */
    public val owner: String?,

): ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, action: String?, label: String?, cd3: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, NuveiCashierFieldErrorSerializer.descriptor)
            action
        },
        label,
        cd3!!,
        name!!,
        category,
        destinations,
        applicablePlatforms,
        owner
    )
}
