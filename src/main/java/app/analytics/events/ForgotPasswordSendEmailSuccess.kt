package app.analytics.events

/**
 * Holds only the shared event fields, and name is the only required one.
 */
public data class ForgotPasswordSendEmailSuccess(
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase()
