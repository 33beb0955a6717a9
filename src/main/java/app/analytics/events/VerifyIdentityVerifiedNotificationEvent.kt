/*
 * Holds one VerifyIdentityVerifiedNotification event: darklyExpId, kycStatus and name are required
 * strings, and the other six may be null. Equality, hashing and copy use all nine properties, and
 * toString prints them under the shorter label.
 */
package app.analytics.events

public data class VerifyIdentityVerifiedNotificationEvent(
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
  public override fun toString(): String =
      "VerifyIdentityVerifiedNotification(darklyExpId=$darklyExpId, kycStatus=$kycStatus, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
