package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * The first four properties are non-null, and the remaining six accept null.
 */
@Serializable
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
  /**
   * The serialization plugin attaches serializer() to this companion.
   */
  public companion object
}
