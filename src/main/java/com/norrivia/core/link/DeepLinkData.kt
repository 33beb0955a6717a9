package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

/**
 * A link inside the app, as Uri.parseDeepLink() gives it. Subclasses are registered by
 * DynamicLinkManager through sealedSubclasses, so each one extends this class directly.
 */
sealed class DeepLinkData : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /** The creator of a link that carries no data: it hands back the one instance. */
    class SingletonCreator<T : DeepLinkData>(private val instance: T) : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = instance

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> =
            java.lang.reflect.Array.newInstance(instance.javaClass, size) as Array<T?>
    }
}

object UnknownDeepLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object DiceDeepLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object LottoDeepLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object BingoDeepLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object CasinoDeepLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object LiveCasinoDeepLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object ReferFriendDeepLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object MultiEventBetBuilderLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object SuperAdvantagePagesLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object AdventCalendarDeepLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object SuperSpinDeepLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
object JackpotFeedsHubLinkData : DeepLinkData() { @JvmField val CREATOR = SingletonCreator(this) }
