/*
 * Describes one sport's notification channels and writes it to a Parcel field by field. Nullable
 * ints become a 0/1 presence flag, followed by the value only when present. createFromParcel reads
 * in the same order as writeToParcel.
 */
package com.norrivia.notifications.model

import android.os.Parcel
import android.os.Parcelable

data class NotificationSportChannels(
  val sportBetRadarId: Int,
  val sportName: String? = null,
  val sportIconResId: Int? = null,
  val sportOrder: Int? = null,
  val channels: List<NotificationChannelState>
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      it.writeInt(sportBetRadarId)
      it.writeString(sportName)
      // For example, a null icon writes a single 0, while 42 writes 1 and then 42.
      if (sportIconResId == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        it.writeInt(sportIconResId)
      }
      if (sportOrder == null) {
        it.writeInt(0)
      } else {
        it.writeInt(1)
        it.writeInt(sportOrder)
      }
      // channels is non-null, so only the count is written, with no presence flag as
      // NotificationSettings uses for its lists.
      it.writeInt(channels.size)
      channels.forEach { channelState ->
        channelState.writeToParcel(it, flags)
      }
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<NotificationSportChannels> = NotificationSportChannelsCreator()
  }

  class NotificationSportChannelsCreator : Parcelable.Creator<NotificationSportChannels> {

    override fun createFromParcel(parcel: Parcel): NotificationSportChannels {
      val sportBetRadarId = parcel.readInt()
      val sportName = parcel.readString()
      // The flag is read in the if condition before the value in its branch, so a 0 flag consumes
      // one int and a 1 flag consumes two.
      val sportIconResId = if (parcel.readInt() == 0) null else parcel.readInt()
      val sportOrder = if (parcel.readInt() == 0) null else parcel.readInt()
      val size = parcel.readInt()
      val channels = ArrayList<NotificationChannelState>(size)

      for (i in 0 until size) {
        channels.add(NotificationChannelState.CREATOR.createFromParcel(parcel))
      }

      return NotificationSportChannels(
        sportBetRadarId,
        sportName,
        sportIconResId,
        sportOrder,
        channels
      )
    }

    override fun newArray(size: Int): Array<NotificationSportChannels?> {
      return arrayOfNulls(size)
    }
  }
}
