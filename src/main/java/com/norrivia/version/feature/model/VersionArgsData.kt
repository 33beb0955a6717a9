/*
 * Holds the parcelable arguments that carry version input data.
 */
package com.norrivia.version.feature.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps VersionInputData as a Parcelable whose parcel layout is exactly that of the wrapped data.
 * Writing and reading both delegate to that class's own writeToParcel and CREATOR.
 */
data class VersionArgsData(
    val inputData: VersionInputData,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        inputData.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<VersionArgsData> {
        override fun createFromParcel(parcel: Parcel) = VersionArgsData(
            inputData = VersionInputData.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<VersionArgsData?>(size)
    }
}
