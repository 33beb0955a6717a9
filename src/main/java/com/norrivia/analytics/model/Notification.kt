/*
 * Notification is an immutable proto3 message with an enum at tag 1, a string at tag 2, and a byte
 * string of unrecognised fields that is carried along unchanged. The companion ADAPTER does all
 * serialisation. encodedSize and both encode methods skip any field equal to its default, decode
 * starts from those defaults and overwrites them tag by tag, and redact clears only the unknown
 * bytes. CREATOR builds Android parcels on the same adapter, and hashCode caches its result in the
 * base class.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class Notification(
  @field:WireField(
    tag = 1,
    adapter = "com.norrivia.analytics.model.NotificationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "notificationType",
  )
  public val notificationType: NotificationType = NotificationType.NOTIFICATION_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "pushId",
  )
  public val pushId: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Notification, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, so from Kotlin new values come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unnamed arguments keep this instance's values, including its unknown bytes.
   */
  public fun copy(
    notificationType: NotificationType = this.notificationType,
    pushId: String = this.pushId,
    unknownFields: ByteString = this.unknownFields,
  ): Notification = Notification(notificationType, pushId, unknownFields)

  /**
   * unknownFields takes part in equality, so two messages that differ only in unrecognised bytes
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Notification) return false
    if (unknownFields != other.unknownFields) return false
    if (notificationType != other.notificationType) return false
    if (pushId != other.pushId) return false
    return true
  }

  /**
   * The hash is cached in the base field, and 0 means "not yet computed", so a message whose hash
   * really is 0 recomputes it on every call; the value is ((unknown hash)*37 + type hash)*37 +
   * pushId hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + notificationType.hashCode()
      result = result * 37 + pushId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """notificationType=$notificationType"""
    // pushId goes through sanitize before printing, and unknownFields is left out of the text
    // entirely.
    result += """pushId=${sanitize(pushId)}"""
    return result.joinToString(prefix = "Notification{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Notification> = object : ProtoAdapter<Notification>(
      FieldEncoding.LENGTH_DELIMITED, 
      Notification::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.Notification", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // This must match what encode writes; for example, a default type, pushId "ab" and no
      // unknown bytes give 1 tag byte + 1 length byte + 2 = 4.
      override fun encodedSize(`value`: Notification): Int {
        var size = value.unknownFields.size
        if (value.notificationType != NotificationType.NOTIFICATION_TYPE_UNSPECIFIED) size +=
            NotificationType.ADAPTER.encodedSizeWithTag(1, value.notificationType)
        if (value.pushId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pushId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Notification) {
        if (value.notificationType != NotificationType.NOTIFICATION_TYPE_UNSPECIFIED)
            NotificationType.ADAPTER.encodeWithTag(writer, 1, value.notificationType)
        if (value.pushId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pushId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so the fields are written in the
      // opposite order to the forward encode, giving the same final byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: Notification) {
        writer.writeBytes(value.unknownFields)
        if (value.pushId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pushId)
        if (value.notificationType != NotificationType.NOTIFICATION_TYPE_UNSPECIFIED)
            NotificationType.ADAPTER.encodeWithTag(writer, 1, value.notificationType)
      }

      // Missing tags leave the defaults in place, and a repeated tag keeps the last value read.
      override fun decode(reader: ProtoReader): Notification {
        var notificationType: NotificationType = NotificationType.NOTIFICATION_TYPE_UNSPECIFIED
        var pushId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              notificationType = NotificationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number outside fromValue is kept as an unknown varint field, so decoding
              // does not fail and the value survives re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> pushId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Notification(
          notificationType = notificationType,
          pushId = pushId,
          unknownFields = unknownFields
        )
      }

      // The result keeps both declared fields and drops only the unrecognised bytes.
      override fun redact(`value`: Notification): Notification = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Notification> = AndroidMessage.newCreator(ADAPTER)
  }
}
