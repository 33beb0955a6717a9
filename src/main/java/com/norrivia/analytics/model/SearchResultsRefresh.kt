/*
 * Records an analytics event for refreshed search results: the term, how many results came back,
 * and the SearchType, with protobuf, parcel and text conversions. The companion ADAPTER sizes,
 * writes and reads the three tagged fields, and CREATOR parcels through that adapter. Because
 * newBuilder always throws, copy is the way to derive a changed instance. Defaults are left off
 * the wire, so a refresh with zero results encodes no count at all and decodes back to 0.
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
 * resultsCount is a plain Int with no range check, so negative values are accepted and encoded.
 */
class SearchResultsRefresh(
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
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "resultsCount",
    schemaIndex = 1,
  )
  val resultsCount: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.norrivia.analytics.model.SearchType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "searchType",
    schemaIndex = 2,
  )
  val searchType: SearchType = SearchType.SEARCH_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchResultsRefresh, Nothing>(ADAPTER, unknownFields) {
  /**
   * Values are mixed in the same order equals checks them: unknown bytes, term, count, type. The
   * result is cached after the first nonzero value.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + searchTerm.hashCode()
      result = result * 37 + resultsCount.hashCode()
      result = result * 37 + searchType.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    searchTerm: String = this.searchTerm,
    resultsCount: Int = this.resultsCount,
    searchType: SearchType = this.searchType,
    unknownFields: ByteString = this.unknownFields,
  ): SearchResultsRefresh = SearchResultsRefresh(searchTerm, resultsCount, searchType,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchResultsRefresh) return false
    if (unknownFields != other.unknownFields) return false
    if (searchTerm != other.searchTerm) return false
    if (resultsCount != other.resultsCount) return false
    if (searchType != other.searchType) return false
    return true
  }

  /**
   * Example: SearchResultsRefresh{searchTerm=..., resultsCount=12, searchType=SEARCH_TYPE_TEAM}.
   * unknownFields are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """searchTerm=${sanitize(searchTerm)}"""
    result += """resultsCount=$resultsCount"""
    result += """searchType=$searchType"""
    return result.joinToString(prefix = "SearchResultsRefresh{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchResultsRefresh> = object :
        ProtoAdapter<SearchResultsRefresh>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchResultsRefresh::class, 
      "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SearchResultsRefresh", 
      Syntax.PROTO_3, 
      null, 
      "analytics.proto"
    ) {
      // The sum has to equal what encode writes. For example, resultsCount 300 is one key byte
      // plus a 2-byte varint, 3 bytes in all. A count of -1 takes 11 bytes, because INT32
      // sign-extends negatives to a 10-byte varint.
      public override fun encodedSize(`value`: SearchResultsRefresh): Int {
        var size = value.unknownFields.size
        if (value.searchTerm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.searchTerm)
        if (value.resultsCount != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.resultsCount)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED) size +=
            SearchType.ADAPTER.encodedSizeWithTag(3, value.searchType)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SearchResultsRefresh): Unit {
        if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
        if (value.resultsCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resultsCount)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED)
            SearchType.ADAPTER.encodeWithTag(writer, 3, value.searchType)
        writer.writeBytes(value.unknownFields)
      }

      // This writes back to front: unknown bytes first, then tags 3, 2 and 1. The finished buffer
      // therefore reads tag 1 first, just like the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SearchResultsRefresh): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.searchType != SearchType.SEARCH_TYPE_UNSPECIFIED)
            SearchType.ADAPTER.encodeWithTag(writer, 3, value.searchType)
        if (value.resultsCount != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resultsCount)
        if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
      }

      // Each local starts at its proto3 default, so any tag absent from the input keeps that
      // default. If a tag is duplicated, the last occurrence wins.
      public override fun decode(reader: ProtoReader): SearchResultsRefresh {
        var searchTerm: String = ""
        var resultsCount: Int = 0
        var searchType: SearchType = SearchType.SEARCH_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> searchTerm = ProtoAdapter.STRING.decode(reader)
            2 -> resultsCount = ProtoAdapter.INT32.decode(reader)
            3 -> try {
              searchType = SearchType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unknown type number is kept as a tag 3 varint in unknownFields instead of
              // failing the whole decode, and searchType stays UNSPECIFIED.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchResultsRefresh(
          searchTerm = searchTerm,
          resultsCount = resultsCount,
          searchType = searchType,
          unknownFields = unknownFields
        )
      }

      // Term, count and type are kept, and only the unrecognised bytes are cleared.
      public override fun redact(`value`: SearchResultsRefresh): SearchResultsRefresh = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This is the parcel creator that Android looks up under the CREATOR name.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchResultsRefresh> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
