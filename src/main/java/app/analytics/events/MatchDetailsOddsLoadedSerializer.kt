/*
 * Converts a match-details odds-loaded event to and from a structure of thirteen named elements
 * under the kotlinx.serialization generated-serializer contract. The descriptor fixes names and
 * indices, and childSerializers, deserialize and serialize use the same index order. The first
 * seven elements, from has_superbets to name, are non-null strings, and the last six are nullable.
 * Deserialize tracks every element it reads in a thirteen-bit mask and throws unless the mask is
 * full. Only then does it build the event, passing the mask along with the values.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
object MatchDetailsOddsLoadedSerializer : GeneratedSerializer<MatchDetailsOddsLoadedEvent> {
  /**
   * Thirteen elements give indices 0 to 12 in this order. The when branches and the encodeElements
   * argument list follow the same sequence, so any change here must be made in both.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.MatchDetailsOddsLoaded",
        this, 13).apply {
      addElement("has_superbets", false)
      addElement("has_bet_builder", false)
      addElement("sport_id", false)
      addElement("tournament_id", false)
      addElement("match_id", false)
      addElement("status", false)
      addElement("name", false)
      addElement("action", false)
      addElement("category", false)
      addElement("label", false)
      addElement("destinations", false)
      addElement("applicable_platforms", false)
      addElement("owner", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> {
    val StringSerializer = StringSerializer
    // Seven non-null serializers for indices 0 to 6, followed by six nullable ones for indices 7
    // to 12. Each position must agree with the decode call its when branch uses.
    return arrayOf(StringSerializer,StringSerializer,StringSerializer,StringSerializer,StringSerializer,StringSerializer,StringSerializer,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable,StringSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): MatchDetailsOddsLoadedEvent {
    // Bit n marks element n as read. Thirteen bits give 2^13 - 1 = 8191 = 0x1fff, and index 12
    // uses bit 0x1000. For example, input without sport_id (index 2, bit 0x4) ends at 0x1ffb and
    // is rejected.
    var seen = 0
    // has_superbets and has_bet_builder are declared and decoded as strings here, not booleans, so
    // their text is passed through unchanged.
    var hasSuperbets: String? = null
    var hasBetBuilder: String? = null
    var sportId: String? = null
    var tournamentId: String? = null
    var matchId: String? = null
    var status: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    val inputComposite = decoder.beginStructure(descriptor)
    loop@ while (true) {
      // Indices come in input order, not descriptor order. -1 ends the loop, and any index outside
      // 0 to 12 throws.
      val index = inputComposite.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          hasSuperbets = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x1
        }
        1 -> {
          hasBetBuilder = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x2
        }
        2 -> {
          sportId = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x4
        }
        3 -> {
          tournamentId = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x8
        }
        4 -> {
          matchId = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x10
        }
        5 -> {
          status = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x20
        }
        6 -> {
          name = inputComposite.decodeStringElement(descriptor, index)
          seen = seen or 0x40
        }
        7 -> {
          // The current value is passed as the previous value. It is still null unless the decoder
          // reports the same index twice.
          action = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, action)
          seen = seen or 0x80
        }
        8 -> {
          category = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, category)
          seen = seen or 0x100
        }
        9 -> {
          label = inputComposite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, label)
          seen = seen or 0x200
        }
        10 -> {
          destinations = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, destinations)
          seen = seen or 0x400
        }
        11 -> {
          applicablePlatforms = inputComposite.decodeNullableSerializableElement(descriptor,
              index, StringSerializer, applicablePlatforms)
          seen = seen or 0x800
        }
        12 -> {
          owner = inputComposite.decodeNullableSerializableElement(descriptor, index,
              StringSerializer, owner)
          seen = seen or 0x1000
        }
        -1 -> break@loop
        else -> throw UnknownFieldException(index)
      }
    }
    inputComposite.endStructure(descriptor)
    // Every element is required, the nullable ones included.
    if (seen != 0x1fff) throwMissingFieldException(seen, 0x1fff, descriptor)
    // The full-mask check guarantees bits 0x1 through 0x40, so all seven !! operators hold. Each
    // of those variables was set by decodeStringElement, which returns a non-null String.
    return MatchDetailsOddsLoadedEvent(seen, hasSuperbets = hasSuperbets!!, hasBetBuilder =
        hasBetBuilder!!, sportId = sportId!!, tournamentId = tournamentId!!, matchId = matchId!!,
        status = status!!, name = name!!, action = action, category = category, label = label,
        destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner)
  }

  /**
   * The thirteen values are written in descriptor index order. A swapped argument would be written
   * under a different element name.
   */
  override fun serialize(encoder: Encoder, value: MatchDetailsOddsLoadedEvent) = encodeElements(encoder, value.hasSuperbets, value.hasBetBuilder, value.sportId, value.tournamentId, value.matchId, value.status, value.name, value.action, value.category, value.label, value.destinations, value.applicablePlatforms, value.owner)
}
