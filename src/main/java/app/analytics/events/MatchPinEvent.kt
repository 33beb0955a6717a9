/*
 * Holds one MatchPin event's values: a non-null status and name plus six nullable fields, with
 * equals, hashCode and copy taken from all eight and a toString labelled MatchPin.
 */
package app.analytics.events

public data class MatchPinEvent(
  public val status: String,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  public override fun toString(): String =
      "MatchPin(status=$status, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
