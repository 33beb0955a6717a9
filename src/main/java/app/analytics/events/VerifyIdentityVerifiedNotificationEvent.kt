package app.analytics.events

/**
 * darklyExpId and kycStatus are both non-null and precede the seven inherited properties. All nine
 * take part in equals and hashCode.
 */
public data class VerifyIdentityVerifiedNotificationEvent(
  public val darklyExpId: String,
  public val kycStatus: String,
  public override val name: String,
  public override val action: String?,
  public override val category: String?,
  public override val label: String?,
  public override val destinations: String?,
  public override val applicablePlatforms: String?,
  public override val owner: String?,
) : ModelBase() {
  /**
   * The label drops the Event suffix. Both extra fields are printed.
   */
  public override fun toString(): String =
      "VerifyIdentityVerifiedNotification(darklyExpId=$darklyExpId, kycStatus=$kycStatus, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
