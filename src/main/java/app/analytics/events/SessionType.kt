/*
 * Holds a session analytics event carrying campaign and source tracking strings plus shared
 * metadata, serialized through SessionTypeSerializer. Its secondary constructor checks a bit mask
 * of read elements before turning nullable inputs into the property types.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SessionTypeSerializer::class)
public data class SessionType(
  val utmCampaign: String,
  val utmSource: String,
  val utmMedium: String,
  val utmContent: String?,
  val utmTerm: String?,
  val afCampaign: String?,
  val afPartnerId: String?,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, utmCampaign: String?, utmSource: String?, utmMedium: String?, utmContent: String?, utmTerm: String?, afCampaign: String?, afPartnerId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 16383 sets bits 0 to 13, so all fourteen elements must have been read. For example,
            // seen = 16255 clears bit 7 (name), and the check throws. Running it inside the first
            // argument puts it ahead of every !!.
            if (16383 != (seen and 16383)) throwMissingFieldException(seen, 16383, SessionTypeSerializer.descriptor)
            // Only utmCampaign, utmSource, utmMedium and name use !!, which throws
            // NullPointerException on null; the nullable properties pass through unchanged.
            utmCampaign!!
        },
        utmSource!!,
        utmMedium!!,
        utmContent,
        utmTerm,
        afCampaign,
        afPartnerId,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

  public companion object {

  }
}
