/*
 * Holds a three-part version number as a proto3 message that can also travel through an Android
 * Parcel. The companion ADAPTER does all wire work: sizing, encoding forward or in reverse,
 * decoding and redacting. CREATOR is built from ADAPTER, so Parcel support follows the same
 * encoding. Fields equal to 0 are never written, and tags this class does not know are kept as raw
 * bytes, so they survive a decode–encode round trip.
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
import okio.ByteString

/**
 * Each field defaults to 0, the proto3 identity value, and OMIT_IDENTITY leaves 0 off the wire, so
 * an absent field and an explicit 0 read back the same.
 */
class AppVersion(
  @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
  )
  val major: Int = 0,
  @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1,
  )
  val minor: Int = 0,
  @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 2,
  )
  val patch: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AppVersion, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; callers change values through copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Keeps unknownFields unless one is passed, so a re-encoded copy still carries tags this class
   * cannot read.
   */
  public fun copy(
    major: Int = this.major,
    minor: Int = this.minor,
    patch: Int = this.patch,
    unknownFields: ByteString = this.unknownFields
  ): AppVersion = AppVersion(major, minor, patch, unknownFields)

  /**
   * Unknown bytes count toward equality, so two 1.2.3 values that differ only in unknown fields
   * are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppVersion) return false
    if (unknownFields != other.unknownFields) return false
    if (major != other.major) return false
    if (minor != other.minor) return false
    if (patch != other.patch) return false
    return true
  }

  /**
   * The result is cached in the superclass field, with 0 meaning not yet computed; for an
   * unknown-field hash h, version 1.2.3 gives ((h*37+1)*37+2)*37+3.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + major.hashCode()
      result = result * 37 + minor.hashCode()
      result = result * 37 + patch.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out; version 1.2.3 prints as AppVersion{major=1, minor=2, patch=3}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """major=$major"""
    result += """minor=$minor"""
    result += """patch=$patch"""
    return result.joinToString(prefix = "AppVersion{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppVersion> = object : ProtoAdapter<AppVersion>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppVersion::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.AppVersion", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // Must match encode byte for byte, using the same zero checks; major=1 alone adds 2 bytes
      // (tag key plus varint).
      public override fun encodedSize(`value`: AppVersion): Int {
        var size = value.unknownFields.size
        if (value.major != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.major)
        if (value.minor != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.minor)
        if (value.patch != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.patch)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AppVersion) {
        if (value.major != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.major)
        if (value.minor != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minor)
        if (value.patch != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.patch)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknown fields go first and tags run 3 to 1,
      // giving the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: AppVersion) {
        writer.writeBytes(value.unknownFields)
        if (value.patch != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.patch)
        if (value.minor != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.minor)
        if (value.major != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.major)
      }

      // Locals start at 0, so missing tags decode as 0, and a repeated tag keeps its last value.
      public override fun decode(reader: ProtoReader): AppVersion {
        var major: Int = 0
        var minor: Int = 0
        var patch: Int = 0
        // forEachTag returns whatever readUnknownField collected for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> major = ProtoAdapter.INT32.decode(reader)
            2 -> minor = ProtoAdapter.INT32.decode(reader)
            3 -> patch = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppVersion(
          major = major,
          minor = minor,
          patch = patch,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the version numbers stay as they are.
      public override fun redact(`value`: AppVersion): AppVersion = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Declared after ADAPTER because it reads it when the companion is initialised.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AppVersion> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
