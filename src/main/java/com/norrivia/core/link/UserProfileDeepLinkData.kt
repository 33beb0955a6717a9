/*
 * Parcelable deep-link payload naming a user-profile section to open and an optional amount. Both
 * fields are nullable and each is written behind an int presence flag. CREATOR reads them back in
 * the same order.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class UserProfileDeepLinkData(
    val path: Path?,
    val amount: Double?,
) : DeepLinkData() {
    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (path == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(path.name)
            }
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(amount)
            }
        }
    }

    /**
     * The path is parcelled by constant name, so renaming a constant changes what gets written.
     */
    enum class Path { DEPOSIT, KYC, ACCOUNT, BONUSES, PRIVACY }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileDeepLinkData> = object : Parcelable.Creator<UserProfileDeepLinkData> {
            override fun createFromParcel(parcel: Parcel) = UserProfileDeepLinkData(
                path = if (parcel.readInt() == 0) null else Path.valueOf(parcel.readString()!!),
                amount = if (parcel.readInt() != 0) parcel.readDouble() else null,
            )

            override fun newArray(size: Int): Array<UserProfileDeepLinkData?> = arrayOfNulls(size)
        }
    }
}
