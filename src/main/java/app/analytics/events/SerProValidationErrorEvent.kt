package app.analytics.events

/**
 * errorMessage is required and non-null. The seven inherited properties follow it in constructor
 * order.
 */
public data class SerProValidationErrorEvent(
  public val errorMessage: String,
  public override val name: String,
  public override val action: String?,
  public override val category: String?,
  public override val label: String?,
  public override val destinations: String?,
  public override val applicablePlatforms: String?,
  public override val owner: String?,
) : ModelBase() {
  /**
   * The label is "SerProValidationError", not the class name. The full errorMessage text is
   * included.
   */
  public override fun toString(): String =
      "SerProValidationError(errorMessage=$errorMessage, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
