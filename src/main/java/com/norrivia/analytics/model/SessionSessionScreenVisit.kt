/*
 * Holds one screen name as an immutable proto3 message and converts it to and from the protobuf
 * wire format through the companion ADAPTER, which CREATOR also reuses for Android parcels.
 * Encoding skips the field when the name is empty, so an empty name and an absent one decode to
 * the same object. Tags the decoder does not recognize are kept as unknownFields and written back
 * out after the name. equals and hashCode take both the name and those unknown bytes into account.
 */
package com.norrivia.analytics.model

import android.os.Parcelable

import okio.ByteString

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

class SessionSessionScreenVisit(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "screenName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val screenName: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SessionSessionScreenVisit, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, since this type offers no builder; derive changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(screenName: String = this.screenName, unknownFields: ByteString =
      this.unknownFields): SessionSessionScreenVisit = SessionSessionScreenVisit(screenName,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SessionSessionScreenVisit) return false
    if (unknownFields != other.unknownFields) return false
    if (screenName != other.screenName) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode field; because 0 doubles as the
   * not-yet-cached marker, a message whose hash works out to 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + screenName.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """screenName=${sanitize(screenName)}"""
    return result.joinToString(prefix = "SessionSessionScreenVisit{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SessionSessionScreenVisit> = object :
        ProtoAdapter<SessionSessionScreenVisit>(
      FieldEncoding.LENGTH_DELIMITED,
      SessionSessionScreenVisit::class,
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionScreenVisit",
      Syntax.PROTO_3,
      null,
      "analytics.proto"
    ) {
      // Must agree byte for byte with both encode methods: the unknown bytes plus, only for a
      // non-empty name, the tag, length prefix and UTF-8 bytes; for example a 4-character ASCII
      // name adds 1 + 1 + 4 = 6.
      public override fun encodedSize(value: SessionSessionScreenVisit): Int {
        var size = value.unknownFields.size
        if (value.screenName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.screenName)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SessionSessionScreenVisit): Unit {
        if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the forward
      // encode and the unknown bytes still land after the name in the finished output.
      public override fun encode(writer: ReverseProtoWriter, value: SessionSessionScreenVisit):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.screenName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.screenName)
      }

      // A repeated tag 1 overwrites the earlier value, so the last one wins; every other tag is
      // captured by readUnknownField and handed back by forEachTag as the unknownFields bytes.
      public override fun decode(reader: ProtoReader): SessionSessionScreenVisit {
        var screenName: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> screenName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SessionSessionScreenVisit(
          screenName = screenName,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; screenName passes through unchanged.
      public override fun redact(value: SessionSessionScreenVisit): SessionSessionScreenVisit =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds the message from a Parcel by way of ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SessionSessionScreenVisit> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
