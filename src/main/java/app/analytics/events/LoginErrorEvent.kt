package app.analytics.events

public data class LoginErrorEvent(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
  /**
   * Prints LoginError without the Event suffix. Equals and hashCode still cover all seven
   * properties.
   */
  override fun toString(): String =
    "LoginError(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
