/*
 * Holds a theme id, its light or dark type and an optional Point, and implements Parcelable so the
 * value can pass through a Parcel.
 */
package com.norrivia.core.theme

import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable

data class ThemeData(
    val themeId: Int,
    val themeType: ThemeType,
    val themeChangePoint: Point?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the order createFromParcel reads them. The type is stored by enum name, so
     * renaming a ThemeType constant breaks restoring parcels written before the rename.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(themeId)
        dest.writeString(themeType.name)
        dest.writeParcelable(themeChangePoint, flags)
    }

    companion object CREATOR : Parcelable.Creator<ThemeData> {
        override fun createFromParcel(parcel: Parcel): ThemeData {
            return ThemeData(parcel.readInt(), ThemeType.valueOf(parcel.readString()!!), parcel.readParcelable(ThemeData::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<ThemeData?> {
            return arrayOfNulls(size)
        }
    }
}
