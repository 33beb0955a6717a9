/*
 * Carries the screen to open, and whether landscape is allowed, into SingleFragmentActivity as a
 * parcelable extra. Fields go in a fixed order, screen data first and then the flag as an int, and
 * the creator reads them back in that same order.
 */
package com.norrivia.activity.single

import android.os.Parcel
import android.os.Parcelable
import com.norrivia.core.navigation.ScreenData

data class SingleFragmentActivityArgsData(
    val screenData: ScreenData,
    val allowLandscapeOrientation: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(screenData, flags)
        // The Boolean is stored as 1 for true or 0 for false; reading treats any nonzero value as
        // true.
        dest.writeInt(if (allowLandscapeOrientation) 1 else 0)
    }

    class SingleFragmentArgsCreator : Parcelable.Creator<SingleFragmentActivityArgsData> {

        override fun createFromParcel(parcel: Parcel): SingleFragmentActivityArgsData {
            return SingleFragmentActivityArgsData(
                screenData = parcel.readParcelable(SingleFragmentActivityArgsData::class.java.classLoader)!!,
                allowLandscapeOrientation = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SingleFragmentActivityArgsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * The static CREATOR field is what the parcel framework looks up to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SingleFragmentActivityArgsData> = SingleFragmentArgsCreator()
    }
}
