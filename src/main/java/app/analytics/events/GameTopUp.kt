/*
 * Holds one game top-up analytics event: a required url and name plus six optional string
 * attributes.
 */
package app.analytics.events

data class GameTopUp(
  val url: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {
  companion object {

  }
}
