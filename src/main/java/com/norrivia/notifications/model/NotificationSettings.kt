/*
 * Holds notification preferences, a favourites switch plus optional social and per-sport channel
 * lists, and writes them to an Android Parcel by hand. writeToParcel and
 * NotificationSettingsCreator.createFromParcel must follow the same sequence: the boolean as an
 * int, then for each list a presence flag, a count and each element's own parcel form. Changing
 * the order on one side only would misread every later value.
 */
package com.norrivia.notifications.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationSettings(
  val notificationForFavouritesEnabled: Boolean = true,
  val notificationChannelsForSocial: List<NotificationChannelState>? = null,
  val notificationChannelsForSport: List<NotificationSportChannels>? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      it.writeInt(if (notificationForFavouritesEnabled) 1 else 0)

      // A 0 flag alone means a null list, while an empty list writes 1 and then size 0, so null
      // and empty both survive the round trip.
      if (notificationChannelsForSocial == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        it.writeInt(notificationChannelsForSocial.size)
        notificationChannelsForSocial.forEach { channelState ->
          channelState.writeToParcel(it, flags)
        }
      }

      if (notificationChannelsForSport == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        it.writeInt(notificationChannelsForSport.size)
        notificationChannelsForSport.forEach { channelState ->
          channelState.writeToParcel(it, flags)
        }
      }
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<NotificationSettings> = NotificationSettingsCreator()
  }

  class NotificationSettingsCreator : Parcelable.Creator<NotificationSettings> {

    override fun createFromParcel(parcel: Parcel): NotificationSettings {
      // Reads must mirror the write order exactly, because a Parcel carries no field names.
      val notificationForFavouritesEnabled = parcel.readInt() != 0
      val channelsForSocial = if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        val aux = ArrayList<NotificationChannelState>(size)
        for (i in 0 until size) {
          // Each element's creator must consume exactly the ints its writeToParcel produced, or
          // the sport flag read next lands on the wrong value.
          aux.add(NotificationChannelState.CREATOR.createFromParcel(parcel))
        }
        aux
      } else null
      val channelsForSport = if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        val aux = ArrayList<NotificationSportChannels>(size)
        for (i in 0 until size) {
          aux.add(NotificationSportChannels.CREATOR.createFromParcel(parcel))
        }
        aux
      } else null

      return NotificationSettings(
        notificationForFavouritesEnabled,
        channelsForSocial,
        channelsForSport
      )
    }

    override fun newArray(size: Int): Array<NotificationSettings?> {
      return arrayOfNulls(size)
    }
  }
}
