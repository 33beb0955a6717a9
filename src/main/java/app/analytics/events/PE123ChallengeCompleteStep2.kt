@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * Ukończenie drugiego kroku wyzwania PE123
 *
 * @property name Nazwa zdarzenia
 * @property action Akcja wykonana przez klienta
 * @property category Kategoria do której przypisane jest zdarzenie
 * @property label Etykieta wykonywanej akcji
 * @property destinations Lista miejsc docelowych zdarzenia
 * @property applicablePlatforms Lista platform zdarzenia
 * @property owner Opcjonalny wlasciciel
 */
data class PE123ChallengeCompleteStep2(
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {

  /**
   * Decoding constructor. seen1 must have bit n set for each of the seven elements.
   */
  constructor(
    seen1: Int,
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
      // 0x7f (127) is seven set bits, one per element. Any absent element fails the check, and
      // higher bits are ignored.
      if (127 != (seen1 and 0x7f)) {
        throwMissingFieldException(seen1, 127, PE123ChallengeCompleteStep2EventSerializer.descriptor)
      }
      // name is the first argument, so the check runs before delegation.
      name
    },
    action,
    category,
    label,
    destinations,
    applicablePlatforms,
    owner
  )

  companion object {
    fun generatedSerializer(): GeneratedSerializer<PE123ChallengeCompleteStep2> = PE123ChallengeCompleteStep2EventSerializer
  }

}
