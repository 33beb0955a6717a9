/*
 * Holds one interaction event as an immutable proto3 message: a string id and two enum values, one
 * from BetswipeInteractionAction and one from BetswipeInteractionType. The companion ADAPTER turns
 * it into bytes and back. Encoding leaves out any field equal to its default (empty string or the
 * UNSPECIFIED constant), so a default instance writes only its unknown-field bytes. Decoding
 * starts from those same defaults and keeps tags and enum numbers it does not recognize in
 * unknownFields. equals, hashCode, copy and re-encoding all carry those bytes along. CREATOR is
 * built from ADAPTER, so parcels use the same byte format.
 */
package com.norrivia.analytics.model

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every default matches the proto3 zero value, so BetswipeInteraction() equals what ADAPTER
 * decodes from an empty byte string.
 */
class BetswipeInteraction(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "oddId",
    schemaIndex = 0,
  )
  val oddId: String = "",
  action: BetswipeInteractionAction = BetswipeInteractionAction.BETSWIPE_INTERACTION_ACTION_UNSPECIFIED,
  type: BetswipeInteractionType = BetswipeInteractionType.BETSWIPE_INTERACTION_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BetswipeInteraction, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.analytics.model.BetswipeInteractionAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val action: BetswipeInteractionAction = action

  @field:WireField(
    tag = 3,
    adapter = "com.norrivia.analytics.model.BetswipeInteractionType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val type: BetswipeInteractionType = type

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, even though it is hidden from Kotlin callers; build changed instances with copy
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in the comparison, so two messages with the same oddId, action and
   * type but different preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BetswipeInteraction) return false
    if (unknownFields != other.unknownFields) return false
    if (oddId != other.oddId) return false
    if (action != other.action) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A message
   * whose combined hash really is 0 is therefore recomputed on every call. Fields are folded in
   * with a multiplier of 37: unknownFields·37³ + oddId·37² + action·37 + type, using Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + oddId.hashCode()
      result = result * 37 + action.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only oddId is passed through sanitize; the two enum fields print as their constant names.
    result += """oddId=${sanitize(oddId)}"""
    result += """action=$action"""
    result += """type=$type"""
    return result.joinToString(prefix = "BetswipeInteraction{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields is kept unless it is passed explicitly, so a copy re-encodes the same extra
   * bytes.
   */
  fun copy(
    oddId: String = this.oddId,
    action: BetswipeInteractionAction = this.action,
    type: BetswipeInteractionType = this.type,
    unknownFields: ByteString = this.unknownFields
  ): BetswipeInteraction = BetswipeInteraction(oddId, action, type, unknownFields)

  companion object {
    // Used by both encode paths, by decode, by CREATOR and by the superclass constructor.
    // LENGTH_DELIMITED is the encoding a message takes when it is nested as a field of another
    // message.
    @JvmField
    val ADAPTER: ProtoAdapter<BetswipeInteraction> = object : ProtoAdapter<BetswipeInteraction>(
      FieldEncoding.LENGTH_DELIMITED, 
      BetswipeInteraction::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.BetswipeInteraction", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // This must mirror both encode methods, with the same skip rules and the same tags, or
      // buffers get the wrong size. Example: oddId "ab" with default enums gives 1 tag byte + 1
      // length byte + 2 data bytes = 4, plus the unknown bytes.
      override fun encodedSize(`value`: BetswipeInteraction): Int {
        var size = value.unknownFields.size
        if (value.oddId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.oddId)
        if (value.action != BetswipeInteractionAction.BETSWIPE_INTERACTION_ACTION_UNSPECIFIED) size += BetswipeInteractionAction.ADAPTER.encodedSizeWithTag(2, value.action)
        if (value.type != BetswipeInteractionType.BETSWIPE_INTERACTION_TYPE_UNSPECIFIED) size += BetswipeInteractionType.ADAPTER.encodedSizeWithTag(3, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BetswipeInteraction) {
        // Default values are not written, and decode restores them from its own starting values,
        // so the round trip is exact.
        if (value.oddId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oddId)
        if (value.action != BetswipeInteractionAction.BETSWIPE_INTERACTION_ACTION_UNSPECIFIED) BetswipeInteractionAction.ADAPTER.encodeWithTag(writer, 2, value.action)
        if (value.type != BetswipeInteractionType.BETSWIPE_INTERACTION_TYPE_UNSPECIFIED) BetswipeInteractionType.ADAPTER.encodeWithTag(writer, 3, value.type)
        // Unknown bytes go after the known fields, in the same order in which decode collected
        // them.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. The steps therefore run opposite to the
      // forward encoder so that the final byte order matches it: oddId first and unknown bytes
      // last.
      override fun encode(writer: ReverseProtoWriter, `value`: BetswipeInteraction) {
        writer.writeBytes(value.unknownFields)
        if (value.type != BetswipeInteractionType.BETSWIPE_INTERACTION_TYPE_UNSPECIFIED) BetswipeInteractionType.ADAPTER.encodeWithTag(writer, 3, value.type)
        if (value.action != BetswipeInteractionAction.BETSWIPE_INTERACTION_ACTION_UNSPECIFIED) BetswipeInteractionAction.ADAPTER.encodeWithTag(writer, 2, value.action)
        if (value.oddId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.oddId)
      }

      override fun decode(reader: ProtoReader): BetswipeInteraction {
        var oddId: String = ""
        var action: BetswipeInteractionAction = BetswipeInteractionAction.BETSWIPE_INTERACTION_ACTION_UNSPECIFIED
        var type: BetswipeInteractionType = BetswipeInteractionType.BETSWIPE_INTERACTION_TYPE_UNSPECIFIED
        // forEachTag reads tags until the message ends. It returns the bytes gathered by
        // readUnknownField and addUnknownField, and these become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, each later value overwrites the earlier one, so the last
            // occurrence wins.
            1 -> oddId = ProtoAdapter.STRING.decode(reader)
            // A number outside fromValue's table makes the enum adapter throw. Catching it keeps
            // the raw number as a VARINT unknown field instead of failing the whole decode, and
            // action stays UNSPECIFIED. Example: action 7 decodes as UNSPECIFIED, yet it is
            // written back out as tag 2, value 7.
            2 -> try {
              action = BetswipeInteractionAction.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              type = BetswipeInteractionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return BetswipeInteraction(
          oddId = oddId,
          action = action,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped. None of the fields is annotated as redacted, so oddId,
      // action and type survive.
      override fun redact(`value`: BetswipeInteraction): BetswipeInteraction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BetswipeInteraction> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
