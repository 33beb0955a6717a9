@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

/**
 * Klik w header summary
 *
 * @property name Nazwa zdarzenia
 * @property action Akcja wykonana przez klienta
 * @property category Kategoria do której przypisane jest zdarzenie
 * @property label Etykieta wykonywanej akcji
 * @property destinations Lista miejsc docelowych zdarzenia
 * @property applicablePlatforms Lista platform zdarzenia
 * @property owner Opcjonalny wlasciciel
 * @property matchId Id meczu
 * @property matchCount Liczba meczy
 * @property matchWithOddsList Lista meczy z kursami
 * @property odd Kurs
 * @property newState Nowy stan
 */

data class MEBBSummaryEventHeaderClick(
  val matchCount: Int,
  val matchId: String,
  val matchWithOddsList: String,
  val newState: String,
  val odd: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val owner: String?
) : ModelBase() {

  /**
   * Decoding constructor. seen1 must carry one bit per serial element, bit n for element n, so all
   * twelve present gives 0xfff (4095).
   */
  constructor(
    seen1: Int,
    matchCount: Int,
    matchId: String,
    matchWithOddsList: String,
    newState: String,
    odd: String,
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
      // Any clear bit among the low twelve means an element was absent and decoding fails. Bits
      // above the twelfth are ignored.
      if (4095 != (seen1 and 0xfff)) {
        throwMissingFieldException(seen1, 4095, MEBBSummaryEventHeaderClickEventSerializer.descriptor)
      }
      // matchCount is the first argument, so the check runs before the primary constructor is
      // entered.
      matchCount
    },
    matchId,
    matchWithOddsList,
    newState,
    odd,
    name,
    action,
    category,
    label,
    destinations,
    applicablePlatforms,
    owner
  )

  /**
   * generatedSerializer hands out the same serializer object whose descriptor the check above
   * reports against.
   */
  companion object {
    fun generatedSerializer(): KSerializer<MEBBSummaryEventHeaderClick> =
      MEBBSummaryEventHeaderClickEventSerializer
  }
}
