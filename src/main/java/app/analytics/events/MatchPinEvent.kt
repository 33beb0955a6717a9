package app.analytics.events

/**
 * equals, hashCode and copy cover status plus the seven overridden properties.
 */
public data class MatchPinEvent(
  public val status: String,
  public override val name: String,
  public override val action: String?,
  public override val category: String?,
  public override val label: String?,
  public override val destinations: String?,
  public override val applicablePlatforms: String?,
  public override val owner: String?,
) : ModelBase() {
  /**
   * Prints "MatchPin" rather than the class name, and includes every property.
   */
  public override fun toString(): String =
      "MatchPin(status=$status, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
