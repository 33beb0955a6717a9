package app.analytics.events

public data class NuveiCashierCardRegistrationSuccessEvent(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
  /**
   * toString omits the Event suffix. As a data class, equality still covers all seven properties.
   */
  override fun toString(): String =
    "NuveiCashierCardRegistrationSuccess(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
