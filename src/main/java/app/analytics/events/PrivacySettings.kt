/*
 * Holds an analytics event with an activation flag, six required contact and name strings, and six
 * nullable metadata strings, serialized through PrivacySettingsSerializer. The secondary
 * constructor takes a bit mask plus nullable values and validates them before building the
 * instance.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PrivacySettingsSerializer::class)
public data class PrivacySettings(
  val activation: Boolean,
  val email: String,
  val myMessage: String,
  val sMS: String,
  val phone: String,
  val whatsapp: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, activation: Boolean?, email: String?, myMessage: String?, sMS: String?, phone: String?, whatsapp: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 8191 has bits 0 to 12 set, one per property. For example, seen = 8189 lacks bit 1
            // (email), so the check throws. Placing the check inside run as the first argument
            // makes it execute before any !! below.
            if (8191 != (seen and 8191)) throwMissingFieldException(seen, 8191, PrivacySettingsSerializer.descriptor)
            // After the mask check, !! converts each nullable parameter to its non-null property
            // type, throwing NullPointerException if one is still null.
            activation!!
        },
        email!!,
        myMessage!!,
        sMS!!,
        phone!!,
        whatsapp!!,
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
