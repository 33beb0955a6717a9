/*
 * Bundles a screen type, optional Parcelable arguments, login and invite flags and a modality so
 * they can pass through an Android Parcel. writeToParcel and ParcelCreator must keep the same
 * field order: screen type, arguments, two flag ints, then the modality name.
 */
package com.norrivia.core.navigation

import android.os.Parcel
import android.os.Parcelable
import com.norrivia.core.navigation.model.Modality
import com.norrivia.version.feature.model.VersionArgsData

data class ScreenData(
    val screenType: ScreenType,
    val argsData: Parcelable?,
    val showLoginBeforeScreen: Boolean,
    val showInviteBeforeScreen: Boolean,
    val modality: Modality
) : Parcelable {

    /**
     * Shortcut for plain navigation: both flags false and modality UNSPECIFIED.
     */
    constructor(screenType: ScreenType, data: VersionArgsData? = null) : this(
        screenType,
        data,
        showLoginBeforeScreen = false,
        showInviteBeforeScreen = false,
        modality = Modality.UNSPECIFIED
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as Serializable, so every ScreenType implementation passed here must be
        // serializable at runtime.
        dest.writeSerializable(screenType)
        dest.writeParcelable(argsData, flags)
        // Booleans go out as 1 or 0 and are read back as nonzero.
        dest.writeInt(if (showLoginBeforeScreen) 1 else 0)
        dest.writeInt(if (showInviteBeforeScreen) 1 else 0)
        // Stored by name, so Modality.valueOf on read throws if the name is unknown.
        dest.writeString(modality.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenData> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ScreenData> {

        override fun createFromParcel(parcel: Parcel) = ScreenData(
            parcel.readSerializable() as ScreenType,
            parcel.readParcelable(ScreenData::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            Modality.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<ScreenData>(size)
    }
}
