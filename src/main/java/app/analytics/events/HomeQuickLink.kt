/*
 * Holds one home quick-link analytics event of nine values, encoded by HomeQuickLinkSerializer.
 * The secondary constructor is the decoding entry: it takes a mask of read elements plus nullable
 * values, and forwards them to the primary constructor only when all nine bits are set.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = HomeQuickLinkSerializer::class)
public data class HomeQuickLink(
  public val quickLinkName: String,
  public val platform: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase()
{
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, quickLinkName: String?, platform: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 511 is 0x1FF, bits 0 to 8 for the nine elements. If seen is 255, owner was never
            // read, so 511 != 255 and MissingFieldException is thrown before any !! can run.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, HomeQuickLinkSerializer.descriptor)
            quickLinkName!!
        },
        platform!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )
}
