/*
 * Packs a promotions page type and an optional promo as a parcelable deep link payload; CREATOR
 * must read fields in the order writeToParcel writes them: page type name, then promo.
 */
package com.norrivia.core.link

import android.os.Parcel
import android.os.Parcelable

data class PromoHubDeepLinkData(
	val pageType: PromotionsAndBonusesPageType,
	val promo: String?
) : DeepLinkData() {

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// The enum goes in by name, so on reading, valueOf throws if the name is null or matches
		// no constant.
		dest.writeString(pageType.name)
		dest.writeString(promo)
	}

	enum class PromotionsAndBonusesPageType {
		AVAILABLE_PROMOTION,
		ACTIVE_PROMOTION,
		BONUSES,
		HISTORY
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<PromoHubDeepLinkData> {
			override fun createFromParcel(parcel: Parcel): PromoHubDeepLinkData {
				return PromoHubDeepLinkData(
					pageType = PromotionsAndBonusesPageType.valueOf(parcel.readString()!!),
					promo = parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<PromoHubDeepLinkData?> {
				return arrayOfNulls(size)
			}
		}
	}
}
