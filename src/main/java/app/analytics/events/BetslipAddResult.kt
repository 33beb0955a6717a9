/*
 * Declares the BetslipAddResult analytics model, with twenty properties in the element order its
 * serializer uses; name is the only non-null one. Its extra constructor takes a seen bit mask from
 * decoding and refuses to build the object unless all twenty bits are set. The companion holds the
 * twenty element serializers in the same index order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import com.norrivia.multiplatform.data.core.analytics.generated.SelectionSourceScreen
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Serialization goes through BetslipAddResultSerializer, and its descriptor is the one named when
 * a field is missing.
 */
@Serializable(with = BetslipAddResultSerializer::class)
public data class BetslipAddResult(
  public val result: BetslipResult?,
  public val sportId: String?,
  public val categoryId: String?,
  public val tournamentId: String?,
  public val eventId: String?,
  public val eventStatus: Status?,
  public val marketGroupId: Int?,
  public val price: String?,
  public val oddUuid: String?,
  public val sourceScreen: SelectionSourceScreen?,
  public val marketGroupFilterId: Int?,
  public val isSearchActive: Boolean?,
  public val isFavourited: Boolean?,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, result: BetslipResult?, sportId: String?, categoryId: String?, tournamentId: String?, eventId: String?, eventStatus: Status?, marketGroupId: Int?, price: String?, oddUuid: String?, sourceScreen: SelectionSourceScreen?, marketGroupFilterId: Int?, isSearchActive: Boolean?, isFavourited: Boolean?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 1048575 is 2^20 - 1, the low twenty bits, one per property. If name (index 13) was
            // never read, the masked seen lacks 8192, so the check fails. Because this block is
            // the first argument, the exception that lists the missing elements is thrown before
            // name!! is evaluated.
            if (1048575 != (seen and 1048575)) throwMissingFieldException(seen, 1048575, BetslipAddResultSerializer.descriptor)
            result
        },
        sportId,
        categoryId,
        tournamentId,
        eventId,
        eventStatus,
        marketGroupId,
        price,
        oddUuid,
        sourceScreen,
        marketGroupFilterId,
        isSearchActive,
        isFavourited,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

    /**
     * Entry i is the serializer for property i. Each entry is cast to KSerializer<Any> through
     * map, which is why the unchecked-cast warning is suppressed.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        val `$childSerializers`: Array<KSerializer<Any>> = arrayOf(
            BetslipResult.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Status.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            SelectionSourceScreen.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()
    }
}
