/*
 * Models a single app version record as an immutable protobuf message and converts it between
 * Kotlin objects, proto3 binary form, log-safe text and Android Parcels. The constructor holds
 * twelve tagged fields, and the companion ADAPTER does all wire work: encodedSize, encode (forward
 * or reverse) and decode each walk the same fields under the same skip rules. Decoded messages
 * keep unrecognised tags in unknownFields, so they round-trip through encode. Messages are changed
 * only by building a new instance with copy. CREATOR builds Parcelable support on top of ADAPTER.
 */
package com.peldeto.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Scalar fields use proto3 defaults ("" and 0), and a field left at its default is not written to
 * the wire. The wrapper-typed fields (lastForceVersion, downloadUrl) are nullable, so an empty
 * string and a missing value stay distinct. The two list parameters are plain constructor
 * arguments, and the class body turns them into properties.
 */
class Version(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val version: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "lastForceVersion",
    schemaIndex = 1
  )
  val lastForceVersion: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "buildNumber",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val buildNumber: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val title: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val description: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val url: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "releaseDate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val releaseDate: Instant? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    jsonName = "mandatoryUpdateDate",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val mandatoryUpdateDate: Instant? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.peldeto.proto.VersionFeatures#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val features: VersionFeatures? = null,
  localizedTitles: List<VersionLocalizable> = emptyList(),
  localizedDescriptions: List<VersionLocalizable> = emptyList(),
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "downloadUrl",
    schemaIndex = 11
  )
  val downloadUrl: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Version, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 10,
    adapter = "com.peldeto.proto.VersionLocalizable#ADAPTER",
    jsonName = "localizedTitles",
    label = WireField.Label.REPEATED,
    schemaIndex = 9
  )
  // Stores a read-only copy of the list passed in, so later changes to the caller's list do not
  // reach this message.
  val localizedTitles: List<VersionLocalizable> = immutableCopyOf("localized_titles", localizedTitles)

  @field:WireField(
    tag = 11,
    adapter = "com.peldeto.proto.VersionLocalizable#ADAPTER",
    jsonName = "localizedDescriptions",
    label = WireField.Label.REPEATED,
    schemaIndex = 10
  )
  // Copied the same way as localizedTitles. The quoted name only labels the copy.
  val localizedDescriptions: List<VersionLocalizable> =
      immutableCopyOf("localized_descriptions", localizedDescriptions)

  // Always throws; use copy to derive a changed instance.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Version) return false
    // Unknown fields take part in equality, so two messages with equal known fields still differ
    // if they kept different unrecognised bytes from decoding.
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (lastForceVersion != other.lastForceVersion) return false
    if (buildNumber != other.buildNumber) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (url != other.url) return false
    if (releaseDate != other.releaseDate) return false
    if (mandatoryUpdateDate != other.mandatoryUpdateDate) return false
    if (features != other.features) return false
    if (localizedTitles != other.localizedTitles) return false
    if (localizedDescriptions != other.localizedDescriptions) return false
    if (downloadUrl != other.downloadUrl) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means "not yet computed". A message
    // whose real hash is 0 is therefore recomputed on every call. This is only sound because every
    // property is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field. For example,
      // with unknownFields hashing to 1 and version hashing to 2, the result after this line is
      // 1*37+2 = 39. A null field adds 0.
      result = result * 37 + version.hashCode()
      result = result * 37 + (lastForceVersion?.hashCode() ?: 0)
      result = result * 37 + buildNumber.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + (releaseDate?.hashCode() ?: 0)
      result = result * 37 + (mandatoryUpdateDate?.hashCode() ?: 0)
      result = result * 37 + (features?.hashCode() ?: 0)
      result = result * 37 + localizedTitles.hashCode()
      result = result * 37 + localizedDescriptions.hashCode()
      result = result * 37 + (downloadUrl?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Plain strings go through sanitize before printing. Null fields and empty lists are left out,
  // but empty strings and a zero buildNumber are always shown. A default Version() prints as
  // Version{version=, buildNumber=0, title=, description=, url=}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """version=${sanitize(version)}"""
    if (lastForceVersion != null) result += """lastForceVersion=$lastForceVersion"""
    result += """buildNumber=$buildNumber"""
    result += """title=${sanitize(title)}"""
    result += """description=${sanitize(description)}"""
    result += """url=${sanitize(url)}"""
    if (releaseDate != null) result += """releaseDate=$releaseDate"""
    if (mandatoryUpdateDate != null) result += """mandatoryUpdateDate=$mandatoryUpdateDate"""
    if (features != null) result += """features=$features"""
    if (localizedTitles.isNotEmpty()) result += """localizedTitles=$localizedTitles"""
    if (localizedDescriptions.isNotEmpty()) result +=
        """localizedDescriptions=$localizedDescriptions"""
    if (downloadUrl != null) result += """downloadUrl=$downloadUrl"""
    return result.joinToString(prefix = "Version{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value. The lists are passed back through the
  // constructor, which copies them again, and unknown fields carry over unless replaced.
  fun copy(
    version: String = this.version,
    lastForceVersion: String? = this.lastForceVersion,
    buildNumber: Int = this.buildNumber,
    title: String = this.title,
    description: String = this.description,
    url: String = this.url,
    releaseDate: Instant? = this.releaseDate,
    mandatoryUpdateDate: Instant? = this.mandatoryUpdateDate,
    features: VersionFeatures? = this.features,
    localizedTitles: List<VersionLocalizable> = this.localizedTitles,
    localizedDescriptions: List<VersionLocalizable> = this.localizedDescriptions,
    downloadUrl: String? = this.downloadUrl,
    unknownFields: ByteString = this.unknownFields
  ): Version = Version(version, lastForceVersion, buildNumber, title, description, url,
      releaseDate, mandatoryUpdateDate, features, localizedTitles, localizedDescriptions,
      downloadUrl, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Version> = object : ProtoAdapter<Version>(
      FieldEncoding.LENGTH_DELIMITED, 
      Version::class, 
      "type.googleapis.com/Version", 
      Syntax.PROTO_3, 
      null, 
      "version.proto"
    ) {
      // Must apply exactly the same skip conditions as both encode methods, or writers that size
      // the buffer first will produce corrupt output. For example, version "1.2" alone costs one
      // key byte, one length byte and three data bytes, 5 in total. A zero buildNumber or an empty
      // list adds nothing.
      override fun encodedSize(value: Version): Int {
        var size = value.unknownFields.size
        if (value.version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
        // Only null is skipped here, so a present empty lastForceVersion is still counted and
        // written, unlike the plain string fields.
        if (value.lastForceVersion != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.lastForceVersion)
        if (value.buildNumber != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.buildNumber)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
            value.description)
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.url)
        if (value.releaseDate != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(7,
            value.releaseDate)
        if (value.mandatoryUpdateDate != null) size +=
            ProtoAdapter.INSTANT.encodedSizeWithTag(8, value.mandatoryUpdateDate)
        if (value.features != null) size +=
            VersionFeatures.ADAPTER.encodedSizeWithTag(9, value.features)
        // The repeated adapter writes one tagged entry per element, so an empty list contributes 0
        // bytes without needing a guard.
        size += VersionLocalizable.ADAPTER.asRepeated().encodedSizeWithTag(10,
            value.localizedTitles)
        size += VersionLocalizable.ADAPTER.asRepeated().encodedSizeWithTag(11,
            value.localizedDescriptions)
        if (value.downloadUrl != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, value.downloadUrl)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Version) {
        // Fields are written in ascending tag order, and retained unknown bytes are appended after
        // all known fields.
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
        if (value.lastForceVersion != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.lastForceVersion)
        if (value.buildNumber != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.buildNumber)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url)
        if (value.releaseDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7,
            value.releaseDate)
        if (value.mandatoryUpdateDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 8,
            value.mandatoryUpdateDate)
        if (value.features != null) VersionFeatures.ADAPTER.encodeWithTag(writer, 9, value.features)
        VersionLocalizable.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.localizedTitles)
        VersionLocalizable.ADAPTER.asRepeated().encodeWithTag(writer, 11,
            value.localizedDescriptions)
        if (value.downloadUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12,
            value.downloadUrl)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output back to front, so fields are emitted in descending tag
      // order and unknown fields first. The final bytes then match the forward encode. Adding a
      // field means inserting it at the mirrored position in both methods.
      override fun encode(writer: ReverseProtoWriter, value: Version) {
        writer.writeBytes(value.unknownFields)
        if (value.downloadUrl != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 12,
            value.downloadUrl)
        VersionLocalizable.ADAPTER.asRepeated().encodeWithTag(writer, 11,
            value.localizedDescriptions)
        VersionLocalizable.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.localizedTitles)
        if (value.features != null) VersionFeatures.ADAPTER.encodeWithTag(writer, 9, value.features)
        if (value.mandatoryUpdateDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 8,
            value.mandatoryUpdateDate)
        if (value.releaseDate != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7,
            value.releaseDate)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.url)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        if (value.buildNumber != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.buildNumber)
        if (value.lastForceVersion != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.lastForceVersion)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
      }

      // Every local starts at the value used when its tag is absent, so a missing field decodes to
      // the same default the constructor uses.
      override fun decode(reader: ProtoReader): Version {
        var version: String = ""
        var lastForceVersion: String? = null
        var buildNumber: Int = 0
        var title: String = ""
        var description: String = ""
        var url: String = ""
        var releaseDate: Instant? = null
        var mandatoryUpdateDate: Instant? = null
        var features: VersionFeatures? = null
        val localizedTitles = mutableListOf<VersionLocalizable>()
        val localizedDescriptions = mutableListOf<VersionLocalizable>()
        var downloadUrl: String? = null
        // The token ties this message's bounds to endMessageAndGetUnknownFields below. The two
        // calls must stay paired around the loop.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If a singular tag appears more than once, each later value overwrites the earlier
            // one, so the last occurrence wins; this includes the nested features message on tag
            // 9.
            1 -> version = ProtoAdapter.STRING.decode(reader)
            2 -> lastForceVersion = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> buildNumber = ProtoAdapter.INT32.decode(reader)
            4 -> title = ProtoAdapter.STRING.decode(reader)
            5 -> description = ProtoAdapter.STRING.decode(reader)
            6 -> url = ProtoAdapter.STRING.decode(reader)
            7 -> releaseDate = ProtoAdapter.INSTANT.decode(reader)
            8 -> mandatoryUpdateDate = ProtoAdapter.INSTANT.decode(reader)
            9 -> features = VersionFeatures.ADAPTER.decode(reader)
            // Repeated tags append in wire order, so lists keep the order in which entries were
            // encoded.
            10 -> localizedTitles.add(VersionLocalizable.ADAPTER.decode(reader))
            11 -> localizedDescriptions.add(VersionLocalizable.ADAPTER.decode(reader))
            12 -> downloadUrl = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Version(
          version = version,
          lastForceVersion = lastForceVersion,
          buildNumber = buildNumber,
          title = title,
          description = description,
          url = url,
          releaseDate = releaseDate,
          mandatoryUpdateDate = mandatoryUpdateDate,
          features = features,
          localizedTitles = localizedTitles,
          localizedDescriptions = localizedDescriptions,
          downloadUrl = downloadUrl,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Leaves version, buildNumber, title, description and url unchanged. Wrapper, timestamp and
      // nested fields are passed through their adapters' redact, and each list element is redacted
      // by VersionLocalizable.ADAPTER. Unknown fields are cleared, since their contents cannot be
      // inspected.
      override fun redact(value: Version): Version = value.copy(
        lastForceVersion = value.lastForceVersion?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        releaseDate = value.releaseDate?.let { ProtoAdapter.INSTANT.redact(it) },
        mandatoryUpdateDate = value.mandatoryUpdateDate?.let { ProtoAdapter.INSTANT.redact(it) },
        features = value.features?.let { VersionFeatures.ADAPTER.redact(it) },
        localizedTitles = value.localizedTitles.redactElements(VersionLocalizable.ADAPTER),
        localizedDescriptions = value.localizedDescriptions.redactElements(VersionLocalizable.ADAPTER),
        downloadUrl = value.downloadUrl?.let { ProtoAdapter.STRING_VALUE.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version id for this message class.
    private const val serialVersionUID: Long = 0L

    // Parcels a Version by writing its ADAPTER encoding and rebuilds it by decoding, so Parcel
    // contents follow the same wire rules as above.
    @JvmField
    val CREATOR: Parcelable.Creator<Version> = AndroidMessage.newCreator(ADAPTER)
  }
}
