package app.analytics.events

public data class RegistrationExitPopupExitEvent(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
  /**
   * Prints RegistrationExitPopupExit without Event. Data class equality and copy still use all
   * seven properties.
   */
  override fun toString(): String =
    "RegistrationExitPopupExit(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
