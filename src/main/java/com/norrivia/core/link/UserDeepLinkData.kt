/*
 * Parcelable deep-link payload pointing at a user, with optional display details and
 * referral-invite details. Only the enum path gets an explicit presence flag. The strings rely on
 * writeString and readString carrying null themselves, and the boolean is stored as an int.
 * CREATOR reads the fields in exactly the order writeToParcel writes them.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class UserDeepLinkData(
    val path: Path?,
    val userId: String?,
    val username: String? = null,
    val userPhotoUrl: String? = null,
    val isReferrerInvite: Boolean = false,
    val referrerUserId: String? = null,
    val referrerUserName: String? = null,
    val referrerUserPhotoUrl: String? = null,
) : DeepLinkData() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Presence flag for the nullable path: 0 for null, 1 otherwise.
            if (path == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(path.name)
            }
            // No presence flag is needed: writeString encodes null, and readString returns it as
            // null.
            writeString(userId)
            writeString(username)
            writeString(userPhotoUrl)
            // The boolean is stored as an int. Reading treats any nonzero value as true.
            writeInt(if (isReferrerInvite) 1 else 0)
            writeString(referrerUserId)
            writeString(referrerUserName)
            writeString(referrerUserPhotoUrl)
        }
    }

    enum class Path { USER }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDeepLinkData> = object : Parcelable.Creator<UserDeepLinkData> {
            // The argument order mirrors writeToParcel. Inserting a field on only one side shifts
            // every later read.
            override fun createFromParcel(parcel: Parcel) = UserDeepLinkData(
                path = if (parcel.readInt() == 0) null else Path.valueOf(parcel.readString()!!),
                userId = parcel.readString(),
                username = parcel.readString(),
                userPhotoUrl = parcel.readString(),
                isReferrerInvite = parcel.readInt() != 0,
                referrerUserId = parcel.readString(),
                referrerUserName = parcel.readString(),
                referrerUserPhotoUrl = parcel.readString(),
            )

            // Creates the empty array the framework fills when unparcelling arrays.
            override fun newArray(size: Int): Array<UserDeepLinkData?> = arrayOfNulls(size)
        }
    }
}
