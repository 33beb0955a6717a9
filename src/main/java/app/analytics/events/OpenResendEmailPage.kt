/*
 * Holds one analytics event with a required name and six nullable strings, serialized by the class
 * given in its annotation.
 */
package app.analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = OpenResendEmailPageSerializer::class)
data class OpenResendEmailPage(
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  public companion object
}
