/*
 * Stores one SerProValidationError event's values: a required errorMessage and name, then six
 * nullable strings. The data class takes equals, hashCode and copy from all eight, and toString
 * uses the label SerProValidationError.
 */
package app.analytics.events

public data class SerProValidationErrorEvent(
  public val errorMessage: String,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val owner: String?,
) : ModelBase() {
  public override fun toString(): String =
      "SerProValidationError(errorMessage=$errorMessage, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
