@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * Rozpoczęcie weryfikacji podczas ponownego otwierania konta.
 *
 * @property usernameHash Hash nazwy użytkownika
 * @property name Nazwa zdarzenia
 * @property action Akcja wykonana przez klienta
 * @property category Kategoria do której przypisane jest zdarzenie
 * @property label Etykieta wykonywanej akcji
 * @property destinations Lista miejsc docelowych zdarzenia
 * @property applicablePlatforms Lista platform zdarzenia
 * @property owner Opcjonalny wlasciciel
 */
data class ReopenAccountStartVerification(
  val usernameHash: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {

  /**
   * Decoding constructor. seen1 needs bit n set for each of the eight elements.
   */
  constructor(
    seen1: Int,
    usernameHash: String,
    name: String,
    action: String?,
    category: String?,
    label: String?,
    destinations: String?,
    applicablePlatforms: String?,
    owner: String?
  ) : this(
    // all elements are required; fail before any field is set
    kotlin.run {
      // 0xff (255) covers the eight elements. A missing element clears its bit and fails here.
      // Higher bits are ignored.
      if (255 != (seen1 and 0xff)) {
        throwMissingFieldException(seen1, 255, ReopenAccountStartVerificationSerializer.descriptor)
      }
      // usernameHash is the first argument, so the check runs before any delegation.
      usernameHash
    },
    name,
    action,
    category,
    label,
    destinations,
    applicablePlatforms,
    owner
  )

  /**
   * generatedSerializer returns the serializer whose descriptor is used in the failure above.
   */
  companion object {
    fun generatedSerializer(): KSerializer<ReopenAccountStartVerification> =
      ReopenAccountStartVerificationSerializer
  }
}
