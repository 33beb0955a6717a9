package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * There are no defaults, so the generated serializer requires all seven keys, even the nullable
 * ones.
 */
@Serializable
data class OpenResendEmailPage(
  public override val name: String,
  public override val action: String?,
  public override val category: String?,
  public override val label: String?,
  public override val destinations: String?,
  public override val applicablePlatforms: String?,
  public override val owner: String?,
) : ModelBase() {
  public companion object
}
