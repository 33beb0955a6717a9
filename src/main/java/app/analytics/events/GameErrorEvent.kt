package app.analytics.events

public data class GameErrorEvent(
  val error: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
  /**
   * The printed name drops the Event suffix, but equality still compares all eight properties.
   */
  override fun toString(): String =
    "GameError(error=$error, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
