@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * Kliknięcie na przycisk dodawania dodatkowych dokumentów.
 *
 * @property darklyExpId ID eksperymentu Darkly
 * @property kycStatus Status KYC
 * @property name Nazwa zdarzenia
 * @property action Akcja wykonana przez klienta
 * @property category Kategoria do której przypisane jest zdarzenie
 * @property label Etykieta wykonywanej akcji
 * @property destinations Lista miejsc docelowych zdarzenia
 * @property applicablePlatforms Lista platform zdarzenia
 * @property owner Opcjonalny wlasciciel
 */
data class VerifyIdentityClickedUploadAdditional(
  val darklyExpId: String,
  val kycStatus: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {

  /**
   * Decoding constructor. seen1 must have bit n set for each of the nine elements.
   */
  constructor(
    seen1: Int,
    darklyExpId: String,
    kycStatus: String,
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
      // 0x1ff (511) is nine set bits. Any absent element fails the check, and bits above the ninth
      // are ignored.
      if (511 != (seen1 and 0x1ff)) {
        throwMissingFieldException(seen1, 511, VerifyIdentityClickedUploadAdditionalSerializer.descriptor)
      }
      // darklyExpId is the first argument, so the check runs before delegation.
      darklyExpId
    },
    kycStatus,
    name,
    action,
    category,
    label,
    destinations,
    applicablePlatforms,
    owner
  )

  /**
   * generatedSerializer returns the serializer whose descriptor the missing-field error reports.
   */
  companion object {
    fun generatedSerializer(): KSerializer<VerifyIdentityClickedUploadAdditional> =
      VerifyIdentityClickedUploadAdditionalSerializer
  }
}
