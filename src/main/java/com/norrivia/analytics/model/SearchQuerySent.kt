/*
 * Represents one submitted-search analytics event, a term plus a SearchType, and moves it between
 * protobuf bytes, Android parcels and text. The companion ADAPTER does all the wire work, and
 * CREATOR and the AndroidMessage base route parceling through it. An empty term and
 * SEARCH_TYPE_UNSPECIFIED are never written, and decode restores them when their tag is absent.
 * Unrecognised tags are carried along in unknownFields.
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

class SearchQuerySent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "searchTerm",
    schemaIndex = 0,
  )
  val searchTerm: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.norrivia.analytics.model.SearchType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "searchType",
    schemaIndex = 1,
  )
  val searchType: SearchType = SearchType.SEARCH_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchQuerySent, Nothing>(ADAPTER, unknownFields) {
  /**
   * The value is cached in the base class's hashCode slot, where 0 means not yet computed, so a
   * real result of 0 is recomputed on every call. It mixes the same values that equals compares.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + searchTerm.hashCode()
      result = result * 37 + searchType.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * This always throws AssertionError, so use copy to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    searchTerm: String = this.searchTerm,
    searchType: SearchType = this.searchType,
    unknownFields: ByteString = this.unknownFields,
  ): SearchQuerySent = SearchQuerySent(searchTerm, searchType, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchQuerySent) return false
    // Unknown bytes count toward equality, so two events with the same term and type but different
    // unrecognised fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (searchTerm != other.searchTerm) return false
    if (searchType != other.searchType) return false
    return true
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """searchTerm=${sanitize(searchTerm)}"""
    result += """searchType=$searchType"""
    return result.joinToString(prefix = "SearchQuerySent{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchQuerySent> = object : ProtoAdapter<SearchQuerySent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchQuerySent::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SearchQuerySent", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // This must match encode byte for byte. Example: term "ab" with SEARCH_TYPE_GAMING gives 1
      // key byte, 1 length byte and 2 text bytes, then 1 key byte and 1 varint byte, which is 6
      // bytes plus any unknownFields.
      public override fun encodedSize(`value`: SearchQuerySent): Int {
        var size = value.unknownFields.size
        if (value.searchTerm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.searchTerm)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED) size +=
            SearchType.ADAPTER.encodedSizeWithTag(2, value.searchType)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SearchQuerySent): Unit {
        if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED)
            SearchType.ADAPTER.encodeWithTag(writer, 2, value.searchType)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it emits unknown bytes first and tag
      // 1 last. The finished bytes then match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SearchQuerySent): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED)
            SearchType.ADAPTER.encodeWithTag(writer, 2, value.searchType)
        if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
      }

      public override fun decode(reader: ProtoReader): SearchQuerySent {
        var searchTerm: String = ""
        var searchType: SearchType = SearchType.SEARCH_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> searchTerm = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              searchType = SearchType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A type number missing from SearchType, say 9, leaves searchType at
              // SEARCH_TYPE_UNSPECIFIED. The number is kept as a varint unknown field under tag 2,
              // so re-encoding writes it back.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchQuerySent(
          searchTerm = searchTerm,
          searchType = searchType,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, because neither field is marked for redaction.
      public override fun redact(`value`: SearchQuerySent): SearchQuerySent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<SearchQuerySent> = AndroidMessage.newCreator(ADAPTER)
  }
}
