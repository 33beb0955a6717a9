/*
 * Carries update information as a Parcelable with a hand-written layout. writeToParcel and
 * createFromParcel must keep the same field order, and the nullable status and buildNumber are
 * each preceded by an int presence flag.
 */
package com.norrivia.version.feature.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class VersionInputData(
    val status: VersionStatusType?,
    val url: String?,
    val title: String?,
    val version: String?,
    val buildNumber: Int?,
    val releaseDate: DateTime?,
    val description: String?,
    val migrationAppId: String?,
) : Parcelable {

    /**
     * A null status counts as not mandatory.
     */
    fun isUpdateMandatory(): Boolean {
        return status == VersionStatusType.MANDATORY_AVAILABLE || status == VersionStatusType.FORCED_REQUIRED
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Status travels as its enum name and is rebuilt with valueOf, so a name unknown
                // to the reading side throws IllegalArgumentException.
                writeString(status.name)
            }
            writeString(url)
            writeString(title)
            writeString(version)
            if (buildNumber == null) {
                writeInt(0)
            } else {
                // For example, buildNumber 42 writes 1 and then 42, while null writes a single 0.
                writeInt(1)
                writeInt(buildNumber)
            }
            // DateTime is written through Java serialization; a null value is allowed and reads
            // back as null.
            writeSerializable(releaseDate)
            writeString(description)
            writeString(migrationAppId)
        }
    }

    companion object CREATOR : Parcelable.Creator<VersionInputData> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            VersionInputData(
                status = when (readInt()) {
                    0 -> null
                    else -> VersionStatusType.valueOf(readString()!!)
                },
                url = readString(),
                title = readString(),
                version = readString(),
                buildNumber = when (readInt()) {
                    0 -> null
                    else -> readInt()
                },
                releaseDate = readSerializable() as DateTime?,
                description = readString(),
                migrationAppId = readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<VersionInputData?>(size)
    }
}
