/*
 * Holds one analytics event with fourteen fields, where only name is non-null. Three of the fields
 * use the MultimediaContentType, MultimediaRequestLocation and MultimediaPosition types. The
 * secondary constructor takes a decoder's presence bitmask and requires all fourteen low bits,
 * reporting failure with MultimediaRequestResultSerializer's descriptor. The companion also
 * carries two arrays of serializers, both in property order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaRequestLocation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer

/**
 * Analytics Event model class for MultimediaRequestResult
 */
public data class MultimediaRequestResultEvent(
  public val contentType: MultimediaContentType?,
  public val matchId: String?,
  public val sportId: String?,
  public val isSuccessful: Boolean?,
  public val requestLocation: MultimediaRequestLocation?,
  public val reason: String?,
  public val position: MultimediaPosition?,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  // Deserialization constructor: a missing required field only stands in as "" until the mask check throws.
  public constructor(
    seen: Int,
    contentType: MultimediaContentType?,
    matchId: String?,
    sportId: String?,
    isSuccessful: Boolean?,
    requestLocation: MultimediaRequestLocation?,
    reason: String?,
    position: MultimediaPosition?,
    name: String?,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?,
  ) : this(contentType, matchId, sportId, isSuccessful, requestLocation, reason, position, name.orEmpty(), action, category, label, destinations, applicablePlatforms, owner) {
    // 16383 is 0x3fff, one bit per field. seen = 0x3f7f has bit 7 clear, which is 16255, so it
    // throws.
    if (16383 != (seen and 0x3fff)) {
      throwMissingFieldException(seen, 16383, MultimediaRequestResultSerializer.descriptor)
    }
  }

  /**
   * Optional values that are null print as the text null.
   */
  public override fun toString(): String =
      "MultimediaRequestResult(contentType=$contentType, matchId=$matchId, sportId=$sportId, isSuccessful=$isSuccessful, requestLocation=$requestLocation, reason=$reason, position=$position, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object {
        /**
         * The array holds fourteen non-null serializers in property order, each cast without a
         * check to KSerializer<Any>. Each one must therefore be given a value of its own type.
         */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any>> = arrayOf(
            MultimediaContentType.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            MultimediaRequestLocation.serializer(),
            String.serializer(),
            MultimediaPosition.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        ).map { it as KSerializer<Any> }.toTypedArray()

    /**
     * Only indices 0, 4 and 6 hold serializers, for the content type, request location and
     * position types. The other eleven slots are null.
     */
    public val childSerializers: Array<KSerializer<*>?> = arrayOf(
        com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType.serializer(),
        null,
        null,
        null,
        com.norrivia.multiplatform.data.core.analytics.generated.MultimediaRequestLocation.serializer(),
        null,
        com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition.serializer(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    )

    /**
     * Returns the MultimediaRequestResultSerializer object, the same one the mask check reports
     * with.
     */
    public fun serializer(): KSerializer<MultimediaRequestResultEvent> = MultimediaRequestResultSerializer
  }
}
