/*
 * Carries a deep link's tournament, category, sport and outright market-group ids, plus an
 * optional tab to open, across Android Parcel boundaries by hand-written parceling. writeToParcel
 * emits the five fields in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order, so the two must always change together. The tab travels as its enum constant name
 * and is rebuilt with valueOf.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class TournamentDeepLinkData(
    val axilisTournamentId: Int?,
    val axilisCategoryId: Int?,
    val axilisSportId: Int?,
    val outrightsInitialMarketGroupId: Int?,
    val targetTab: TargetTab?,
) : DeepLinkData() {

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (axilisTournamentId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(axilisTournamentId)
            }
            if (axilisCategoryId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(axilisCategoryId)
            }
            if (axilisSportId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(axilisSportId)
            }
            if (outrightsInitialMarketGroupId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(outrightsInitialMarketGroupId)
            }
            if (targetTab == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The tab is stored by constant name, so OUTRIGHTS writes 1 and then the string
                // "OUTRIGHTS". Renaming a constant changes what is written here.
                writeString(targetTab.name)
            }
        }
    }

    enum class TargetTab {
        OFFER,
        OUTRIGHTS,
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TournamentDeepLinkData> = object : Parcelable.Creator<TournamentDeepLinkData> {
            // Named arguments are evaluated in source order, which matches the write order. Each
            // flag read decides whether the next value is consumed. For example, a null tournament
            // id and a category id of 7 write 0, 1, 7; reading sees 0, yields null without
            // consuming more, then sees 1 and reads 7.
            override fun createFromParcel(parcel: Parcel) = TournamentDeepLinkData(
                axilisTournamentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                axilisCategoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
                axilisSportId = if (parcel.readInt() == 0) null else parcel.readInt(),
                outrightsInitialMarketGroupId = if (parcel.readInt() == 0) null else parcel.readInt(),
                targetTab = if (parcel.readInt() == 0) null else TargetTab.valueOf(parcel.readString()!!)
            )

            // Used by the framework when unparcelling arrays; the slots start as null.
            override fun newArray(size: Int): Array<TournamentDeepLinkData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
