package app.analytics.events

import kotlinx.serialization.Serializable

/**
 * Property order sets the element order. Reordering properties changes the serial layout.
 */
@Serializable
public data class PrivacySettings(
  val activation: Boolean,
  val email: String,
  val myMessage: String,
  val sMS: String,
  val phone: String,
  val whatsapp: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?,
) : ModelBase() {
  /**
   * The serialization plugin attaches serializer() to this companion.
   */
  public companion object {

  }
}
