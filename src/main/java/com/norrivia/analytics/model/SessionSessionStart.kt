/*
 * Holds one session-start record of fourteen string fields and converts it to and from protobuf
 * wire bytes with the Wire library. Eleven fields are plain proto3 strings, where the empty string
 * is the default and is never written. Three are nullable wrapper strings, where null means absent
 * and is never written. The companion ADAPTER drives everything: encodedSize and both encode
 * methods apply the same skip-if-default checks, decode rebuilds an instance from tags, and
 * CREATOR reuses ADAPTER for Android parceling. Instances are immutable, so equals, the cached
 * hashCode and toString can read the fields at any time without locking.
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
 * All properties are val, and that immutability is what lets hashCode cache its result. The
 * OMIT_IDENTITY label on tags 1 to 11 means an empty string is treated as "not set" and omitted on
 * the wire. Tags 12 to 14 use STRING_VALUE with no label, so a non-null empty string stays
 * distinct from null. unknownFields keeps the raw bytes of any tags this class does not know, so
 * decoding and then re-encoding does not drop them.
 */
class SessionSessionStart(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "appBundleId",
                schemaIndex = 0
        )
        val appBundleId: String = "",
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "appKey",
                schemaIndex = 1
        )
        val appKey: String = "",
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "appVersion",
                schemaIndex = 2
        )
        val appVersion: String = "",
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "appBuildNumber",
                schemaIndex = 3
        )
        val appBuildNumber: String = "",
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "appPlatform",
                schemaIndex = 4
        )
        val appPlatform: String = "",
        @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "deviceManufacturer",
                schemaIndex = 5
        )
        val deviceManufacturer: String = "",
        @field:WireField(
                tag = 7,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "deviceModel",
                schemaIndex = 6
        )
        val deviceModel: String = "",
        @field:WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "deviceOsType",
                schemaIndex = 7
        )
        val deviceOsType: String = "",
        @field:WireField(
                tag = 9,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "deviceOsVersion",
                schemaIndex = 8
        )
        val deviceOsVersion: String = "",
        @field:WireField(
                tag = 10,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "deviceTimezone",
                schemaIndex = 9
        )
        val deviceTimezone: String = "",
        @field:WireField(
                tag = 11,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "deviceLanguage",
                schemaIndex = 10
        )
        val deviceLanguage: String = "",
        @field:WireField(
                tag = 12,
                adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
                jsonName = "deviceInstallationId",
                schemaIndex = 11
        )
        val deviceInstallationId: String? = null,
        @field:WireField(
                tag = 13,
                adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
                jsonName = "deviceAdvertisingId",
                schemaIndex = 12
        )
        val deviceAdvertisingId: String? = null,
        @field:WireField(
                tag = 14,
                adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
                jsonName = "appCountry",
                schemaIndex = 13
        )
        val appCountry: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SessionSessionStart, Nothing>(ADAPTER, unknownFields) {

    // This method always throws, so no builder exists. Use copy to change fields.
    @Deprecated(message = "Builders are not supported")
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Each parameter defaults to the current value, so callers pass only what changes. For
    // example, copy(appKey = "k") keeps the other thirteen fields and also carries unknownFields
    // over unchanged. redact relies on this by overriding only four arguments.
    fun copy(
            appBundleId: String = this.appBundleId,
            appKey: String = this.appKey,
            appVersion: String = this.appVersion,
            appBuildNumber: String = this.appBuildNumber,
            appPlatform: String = this.appPlatform,
            deviceManufacturer: String = this.deviceManufacturer,
            deviceModel: String = this.deviceModel,
            deviceOsType: String = this.deviceOsType,
            deviceOsVersion: String = this.deviceOsVersion,
            deviceTimezone: String = this.deviceTimezone,
            deviceLanguage: String = this.deviceLanguage,
            deviceInstallationId: String? = this.deviceInstallationId,
            deviceAdvertisingId: String? = this.deviceAdvertisingId,
            appCountry: String? = this.appCountry,
            unknownFields: ByteString = this.unknownFields
    ): SessionSessionStart {
        // The arguments are positional and every field is a String, so if two were swapped the
        // code would still compile but would silently store values under the wrong tags. The order
        // must match the primary constructor exactly.
        return SessionSessionStart(
                appBundleId,
                appKey,
                appVersion,
                appBuildNumber,
                appPlatform,
                deviceManufacturer,
                deviceModel,
                deviceOsType,
                deviceOsVersion,
                deviceTimezone,
                deviceLanguage,
                deviceInstallationId,
                deviceAdvertisingId,
                appCountry,
                unknownFields
        )
    }

    // After the identity and type checks, unknownFields is compared first, then each field in
    // declaration order. Two records with identical known fields are therefore unequal if one was
    // decoded with extra unrecognised tags. A null wrapper field never equals a non-null empty
    // string.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionSessionStart) return false
        if (unknownFields != other.unknownFields) return false
        if (appBundleId != other.appBundleId) return false
        if (appKey != other.appKey) return false
        if (appVersion != other.appVersion) return false
        if (appBuildNumber != other.appBuildNumber) return false
        if (appPlatform != other.appPlatform) return false
        if (deviceManufacturer != other.deviceManufacturer) return false
        if (deviceModel != other.deviceModel) return false
        if (deviceOsType != other.deviceOsType) return false
        if (deviceOsVersion != other.deviceOsVersion) return false
        if (deviceTimezone != other.deviceTimezone) return false
        if (deviceLanguage != other.deviceLanguage) return false
        if (deviceInstallationId != other.deviceInstallationId) return false
        if (deviceAdvertisingId != other.deviceAdvertisingId) return false
        if (appCountry != other.appCountry) return false
        return true
    }

    // super.hashCode is a cache field where 0 means "not computed yet". The first call folds every
    // field in and stores the result, and later calls return the stored value. If the real hash
    // happens to be 0, it is recomputed on each call, which is still correct, only slower. The
    // cache is valid only because no field can change after construction.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash. Int overflow wraps
            // silently, which is harmless for hashing. Any new field must be added here, in
            // equals, in toString, in all encode paths and in decode.
            result = result * 37 + appBundleId.hashCode()
            result = result * 37 + appKey.hashCode()
            result = result * 37 + appVersion.hashCode()
            result = result * 37 + appBuildNumber.hashCode()
            result = result * 37 + appPlatform.hashCode()
            result = result * 37 + deviceManufacturer.hashCode()
            result = result * 37 + deviceModel.hashCode()
            result = result * 37 + deviceOsType.hashCode()
            result = result * 37 + deviceOsVersion.hashCode()
            result = result * 37 + deviceTimezone.hashCode()
            result = result * 37 + deviceLanguage.hashCode()
            // A null field adds 0. An empty string also adds 0, because the String hash of "" is
            // 0, so null and "" hash the same while equals still tells them apart.
            result = result * 37 + (deviceInstallationId?.hashCode() ?: 0)
            result = result * 37 + (deviceAdvertisingId?.hashCode() ?: 0)
            result = result * 37 + (appCountry?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // The eleven plain strings are always listed, even when empty, and each passes through Wire's
    // sanitize. The three nullable fields are listed only when non-null and are interpolated
    // directly. unknownFields never appears in the output.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """appBundleId=${sanitize(appBundleId)}"""
        result += """appKey=${sanitize(appKey)}"""
        result += """appVersion=${sanitize(appVersion)}"""
        result += """appBuildNumber=${sanitize(appBuildNumber)}"""
        result += """appPlatform=${sanitize(appPlatform)}"""
        result += """deviceManufacturer=${sanitize(deviceManufacturer)}"""
        result += """deviceModel=${sanitize(deviceModel)}"""
        result += """deviceOsType=${sanitize(deviceOsType)}"""
        result += """deviceOsVersion=${sanitize(deviceOsVersion)}"""
        result += """deviceTimezone=${sanitize(deviceTimezone)}"""
        result += """deviceLanguage=${sanitize(deviceLanguage)}"""
        if (deviceInstallationId != null) {
            result += """deviceInstallationId=$deviceInstallationId"""
        }
        if (deviceAdvertisingId != null) {
            result += """deviceAdvertisingId=$deviceAdvertisingId"""
        }
        if (appCountry != null) {
            result += """appCountry=$appCountry"""
        }
        // For example, a record with only appKey = "k" prints SessionSessionStart{appBundleId=,
        // appKey=k, appVersion=, ...} with all eleven plain fields, and no wrapper fields because
        // they are null.
        return result.joinToString(prefix = "SessionSessionStart{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SessionSessionStart> = object :
                ProtoAdapter<SessionSessionStart>(
                        FieldEncoding.LENGTH_DELIMITED,
                        SessionSessionStart::class,
                        "type.googleapis.com/norrivia.data.analytics.clickstream.v1.SessionSessionStart",
                        Syntax.PROTO_3,
                        null,
                        "analytics.proto"
                ) {
            // The size must match exactly what encode(ProtoWriter) writes, because callers size
            // buffers from it. So each condition here mirrors the corresponding one there. Worked
            // example: only appKey = "abc" gives a 1-byte key for tag 2, a 1-byte length and 3
            // bytes of text, so 5 in total, plus unknownFields.size, which is 0 here.
            override fun encodedSize(value: SessionSessionStart): Int {
                var size = value.unknownFields.size
                // An empty value is skipped because decode already starts each plain field at "",
                // so omitting it still round-trips to the same value.
                if (value.appBundleId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.appBundleId)
                if (value.appKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.appKey)
                if (value.appVersion != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.appVersion)
                if (value.appBuildNumber != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.appBuildNumber)
                if (value.appPlatform != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.appPlatform)
                if (value.deviceManufacturer != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                        6, value.deviceManufacturer)
                if (value.deviceModel != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
                        value.deviceModel)
                if (value.deviceOsType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
                        value.deviceOsType)
                if (value.deviceOsVersion != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
                        value.deviceOsVersion)
                if (value.deviceTimezone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
                        value.deviceTimezone)
                if (value.deviceLanguage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
                        value.deviceLanguage)
                // Only null is skipped here. A non-null empty string still costs a tag plus a
                // wrapper, which is how "" survives the round trip as non-null.
                if (value.deviceInstallationId != null) size +=
                        ProtoAdapter.STRING_VALUE.encodedSizeWithTag(12, value.deviceInstallationId)
                if (value.deviceAdvertisingId != null) size +=
                        ProtoAdapter.STRING_VALUE.encodedSizeWithTag(13, value.deviceAdvertisingId)
                if (value.appCountry != null) size +=
                        ProtoAdapter.STRING_VALUE.encodedSizeWithTag(14, value.appCountry)
                return size
            }

            // Known fields are written in ascending tag order, and the raw unknown bytes go last,
            // after all known fields.
            override fun encode(writer: ProtoWriter, value: SessionSessionStart) {
                if (value.appBundleId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.appBundleId)
                if (value.appKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appKey)
                if (value.appVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.appVersion)
                if (value.appBuildNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.appBuildNumber)
                if (value.appPlatform != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.appPlatform)
                if (value.deviceManufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.deviceManufacturer)
                if (value.deviceModel != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.deviceModel)
                if (value.deviceOsType != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.deviceOsType)
                if (value.deviceOsVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                        value.deviceOsVersion)
                if (value.deviceTimezone != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
                        value.deviceTimezone)
                if (value.deviceLanguage != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
                        value.deviceLanguage)
                if (value.deviceInstallationId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(
                        writer, 12, value.deviceInstallationId)
                if (value.deviceAdvertisingId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(
                        writer, 13, value.deviceAdvertisingId)
                if (value.appCountry != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14,
                        value.appCountry)
                // unknownFields is already encoded with its own tags, so it is copied byte for
                // byte rather than re-encoded.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run
            // in the opposite order: unknownFields first, then tag 14 down to tag 1. The finished
            // bytes then come out in the same order as the forward encode. The skip conditions
            // must stay identical in both encode methods and in encodedSize.
            override fun encode(writer: ReverseProtoWriter, value: SessionSessionStart) {
                writer.writeBytes(value.unknownFields)
                if (value.appCountry != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 14,
                        value.appCountry)
                if (value.deviceAdvertisingId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(
                        writer, 13, value.deviceAdvertisingId)
                if (value.deviceInstallationId != null) ProtoAdapter.STRING_VALUE.encodeWithTag(
                        writer, 12, value.deviceInstallationId)
                if (value.deviceLanguage != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
                        value.deviceLanguage)
                if (value.deviceTimezone != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
                        value.deviceTimezone)
                if (value.deviceOsVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                        value.deviceOsVersion)
                if (value.deviceOsType != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
                        value.deviceOsType)
                if (value.deviceModel != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
                        value.deviceModel)
                if (value.deviceManufacturer != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                        value.deviceManufacturer)
                if (value.appPlatform != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.appPlatform)
                if (value.appBuildNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.appBuildNumber)
                if (value.appVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.appVersion)
                if (value.appKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appKey)
                if (value.appBundleId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.appBundleId)
            }

            // Every local starts at the value decode uses for an absent field, "" or null, so a
            // missing tag leaves that default in the result. Each matching tag overwrites its
            // local. If a tag repeats, the last one wins: tag 2 read as "a" and then as "b" leaves
            // appKey = "b".
            override fun decode(reader: ProtoReader): SessionSessionStart {
                var appBundleId = ""
                var appKey = ""
                var appVersion = ""
                var appBuildNumber = ""
                var appPlatform = ""
                var deviceManufacturer = ""
                var deviceModel = ""
                var deviceOsType = ""
                var deviceOsVersion = ""
                var deviceTimezone = ""
                var deviceLanguage = ""
                var deviceInstallationId: String? = null
                var deviceAdvertisingId: String? = null
                var appCountry: String? = null
                // forEachTag calls the lambda once per tag in the input and returns the bytes
                // collected by readUnknownField for unmatched tags. Those bytes become
                // unknownFields on the new instance.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> appBundleId = ProtoAdapter.STRING.decode(reader)
                        2 -> appKey = ProtoAdapter.STRING.decode(reader)
                        3 -> appVersion = ProtoAdapter.STRING.decode(reader)
                        4 -> appBuildNumber = ProtoAdapter.STRING.decode(reader)
                        5 -> appPlatform = ProtoAdapter.STRING.decode(reader)
                        6 -> deviceManufacturer = ProtoAdapter.STRING.decode(reader)
                        7 -> deviceModel = ProtoAdapter.STRING.decode(reader)
                        8 -> deviceOsType = ProtoAdapter.STRING.decode(reader)
                        9 -> deviceOsVersion = ProtoAdapter.STRING.decode(reader)
                        10 -> deviceTimezone = ProtoAdapter.STRING.decode(reader)
                        11 -> deviceLanguage = ProtoAdapter.STRING.decode(reader)
                        // A tag 12 that is present at all yields a non-null value, so presence on
                        // the wire rather than content decides whether the field is null.
                        12 -> deviceInstallationId = ProtoAdapter.STRING_VALUE.decode(reader)
                        13 -> deviceAdvertisingId = ProtoAdapter.STRING_VALUE.decode(reader)
                        14 -> appCountry = ProtoAdapter.STRING_VALUE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments here guard against the same-type swap risk that the positional
                // call in copy carries.
                return SessionSessionStart(
                        appBundleId = appBundleId,
                        appKey = appKey,
                        appVersion = appVersion,
                        appBuildNumber = appBuildNumber,
                        appPlatform = appPlatform,
                        deviceManufacturer = deviceManufacturer,
                        deviceModel = deviceModel,
                        deviceOsType = deviceOsType,
                        deviceOsVersion = deviceOsVersion,
                        deviceTimezone = deviceTimezone,
                        deviceLanguage = deviceLanguage,
                        deviceInstallationId = deviceInstallationId,
                        deviceAdvertisingId = deviceAdvertisingId,
                        appCountry = appCountry,
                        unknownFields = unknownFields
                )
            }

            // Only the three wrapper fields pass through the STRING_VALUE adapter's redact, and a
            // null stays null. Tags 1 to 11 are copied unchanged. unknownFields is replaced with
            // ByteString.EMPTY, so unrecognised data does not follow into the redacted copy.
            override fun redact(value: SessionSessionStart): SessionSessionStart = value.copy(
                    deviceInstallationId = value.deviceInstallationId?.let {
                        ProtoAdapter.STRING_VALUE.redact(it)
                    },
                    deviceAdvertisingId = value.deviceAdvertisingId?.let {
                        ProtoAdapter.STRING_VALUE.redact(it)
                    },
                    appCountry = value.appCountry?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                    unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SessionSessionStart> = AndroidMessage.newCreator(ADAPTER)
    }
}
