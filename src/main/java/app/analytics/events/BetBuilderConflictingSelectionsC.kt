/*
 * Holds one analytics event record of twelve string fields, built from a bit mask of which fields
 * were decoded plus one nullable value per field. The init block checks the mask before any
 * property is assigned. After that check the first six properties are unwrapped to non-null and
 * the last six stay nullable. equals, hashCode and toString all read the same twelve properties in
 * the same order.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi

public class BetBuilderConflictingSelectionsC(
  seen0: Int,
  matchId: String?,
  sportId: String?,
  tournamentId: String?,
  status: String?,
  isNew: String?,
  name: String?,
  action: String?,
  category: String?,
  label: String?,
  destinations: String?,
  applicablePlatforms: String?,
  owner: String?
) : ModelBase() {
  init {
    // Every field must have been present in the decoded input
    if (4095 != (seen0 and 0xfff)) {
      // Masking with 0xfff keeps only the twelve field bits, so seen0 = 0x1FFF passes, while
      // 0xFFE, with its lowest bit clear, throws here. The init block is declared before the
      // properties, so this check runs first and reports an absent field as missing instead of
      // letting a later !! fail with a null pointer.
      throwMissingFieldException(seen0, 4095,
          BetBuilderConflictingSelectionsCSerializer.descriptor)
    }
  }

  public val matchId: String = matchId!!

  public val sportId: String = sportId!!

  public val tournamentId: String = tournamentId!!

  public val status: String = status!!

  public val isNew: String = isNew!!

  public open val name: String = name!!

  /**
   * From action on, fields stay nullable: the mask still requires them to be present, but the
   * value they carry may be null.
   */
  public open val action: String? = action

  public open val category: String? = category

  public open val label: String? = label

  public open val destinations: String? = destinations

  public open val applicablePlatforms: String? = applicablePlatforms

  public open val owner: String? = owner

  /**
   * Compares only the twelve properties declared here and consults nothing in ModelBase; the class
   * is final, so the is check admits only this exact type.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BetBuilderConflictingSelectionsC) return false
    if (matchId != other.matchId) return false
    if (sportId != other.sportId) return false
    if (tournamentId != other.tournamentId) return false
    if (status != other.status) return false
    if (isNew != other.isNew) return false
    if (name != other.name) return false
    if (action != other.action) return false
    if (category != other.category) return false
    if (label != other.label) return false
    if (destinations != other.destinations) return false
    if (applicablePlatforms != other.applicablePlatforms) return false
    if (owner != other.owner) return false
    return true
  }

  /**
   * Folds the properties in the same order as equals, multiplying by 31 each step and letting Int
   * overflow wrap; a null field adds 0, so objects that are equal always hash equal.
   */
  override fun hashCode(): Int {
    var result = matchId.hashCode()
    result = 31 * result + sportId.hashCode()
    result = 31 * result + tournamentId.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + isNew.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (action?.hashCode() ?: 0)
    result = 31 * result + (category?.hashCode() ?: 0)
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + (destinations?.hashCode() ?: 0)
    result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
    result = 31 * result + (owner?.hashCode() ?: 0)
    return result
  }

  /**
   * isNew is printed under the key new; every other property appears under its own name.
   */
  override fun toString(): String = "BetBuilderConflictingSelectionsC(matchId=$matchId, sportId=$sportId, tournamentId=$tournamentId, status=$status, new=$isNew, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, owner=$owner)"

  public companion object
}
