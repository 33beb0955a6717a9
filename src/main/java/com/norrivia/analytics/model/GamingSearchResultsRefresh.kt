/*
 * Holds a proto3 message with a search term and a result count, and its companion ADAPTER turns it
 * into protobuf bytes and back. Both fields are left off the wire when they equal their defaults,
 * empty text and 0, and decode restores those defaults for absent tags, so a default message
 * encodes to nothing but its unknown-field bytes. Tags the decoder does not know are kept in
 * unknownFields and written again on encode, so a round trip keeps them. CREATOR routes Parcelable
 * traffic through the same ADAPTER, and hashCode caches its result in the base class field.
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

/**
 * OMIT_IDENTITY on both fields is what lets encode skip a field while it holds its default value.
 */
class GamingSearchResultsRefresh(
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
        jsonName = "amountOfResults",
        schemaIndex = 1,
    )
    val amountOfResults: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GamingSearchResultsRefresh, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, so Kotlin callers change a value through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        searchTerm: String = this.searchTerm,
        amountOfResults: Int = this.amountOfResults,
        unknownFields: ByteString = this.unknownFields,
    ): GamingSearchResultsRefresh = GamingSearchResultsRefresh(searchTerm, amountOfResults, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GamingSearchResultsRefresh) return false
        // Unknown bytes count toward equality, so two messages with the same searchTerm and
        // amountOfResults but different unread tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (searchTerm != other.searchTerm) return false
        if (amountOfResults != other.amountOfResults) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not yet computed, so a hash that truly works out to 0 is
        // recomputed on every call; otherwise the result is ((unknownFields hash * 37) +
        // searchTerm hash) * 37 + amountOfResults.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + searchTerm.hashCode()
            result = result * 37 + amountOfResults.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // searchTerm goes through sanitize before it is printed, unlike amountOfResults.
        result += """searchTerm=${sanitize(searchTerm)}"""
        result += """amountOfResults=$amountOfResults"""
        return result.joinToString(prefix = "GamingSearchResultsRefresh{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GamingSearchResultsRefresh> = object : ProtoAdapter<GamingSearchResultsRefresh>(
            FieldEncoding.LENGTH_DELIMITED,
            GamingSearchResultsRefresh::class,
            "type.googleapis.com/norrivia.data.analytics.clickstream.v1.GamingSearchResultsRefresh",
            Syntax.PROTO_3,
            null,
            "analytics.proto"
        ) {
            // Must apply the same default checks as encode, or the length prefix written for this
            // message will not match the bytes that follow; with searchTerm empty and
            // amountOfResults 0 the size is just unknownFields.size.
            override fun encodedSize(value: GamingSearchResultsRefresh): Int {
                var size = value.unknownFields.size
                if (value.searchTerm != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.searchTerm)
                if (value.amountOfResults != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.amountOfResults)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GamingSearchResultsRefresh) {
                if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
                if (value.amountOfResults != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.amountOfResults)
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills its buffer from the end, so the steps run in reverse order of the
            // forward encode to yield the same layout: tag 1, then tag 2, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: GamingSearchResultsRefresh) {
                writer.writeBytes(value.unknownFields)
                if (value.amountOfResults != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.amountOfResults)
                if (value.searchTerm != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.searchTerm)
            }

            override fun decode(reader: ProtoReader): GamingSearchResultsRefresh {
                var searchTerm: String = ""
                var amountOfResults: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each assignment overwrites the local, so if a tag appears twice the
                        // later value wins.
                        1 -> searchTerm = ProtoAdapter.STRING.decode(reader)
                        2 -> amountOfResults = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GamingSearchResultsRefresh(
                    searchTerm = searchTerm,
                    amountOfResults = amountOfResults,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are cleared; searchTerm and amountOfResults stay as they were.
            override fun redact(value: GamingSearchResultsRefresh): GamingSearchResultsRefresh = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<GamingSearchResultsRefresh> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
