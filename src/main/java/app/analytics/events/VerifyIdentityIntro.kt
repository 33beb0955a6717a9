/*
 * Declares the VerifyIdentityIntro analytics model with ten properties, four of them non-null. Its
 * extra constructor is given a seen bit mask by decoding, requires all ten bits, and then asserts
 * the four non-null values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = VerifyIdentityIntroSerializer::class)
public data class VerifyIdentityIntro(
  public val completedRegistration: Boolean,
  public val darklyExpId: String,
  public val kycStatus: String,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, darklyExpId: String?, kycStatus: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?, completedRegistration: Boolean?) : this(
        kotlin.run {
            // 1023 is the low ten bits. The secondary constructor lists completedRegistration
            // last, but this block passes it to the first primary slot after the mask check.
            if (1023 != (seen and 1023)) throwMissingFieldException(seen, 1023, VerifyIdentityIntroSerializer.descriptor)
            completedRegistration!!
        },
        darklyExpId!!,
        kycStatus!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

  public companion object
}
