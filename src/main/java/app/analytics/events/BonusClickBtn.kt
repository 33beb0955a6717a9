/*
 * Models a bonus-button click event with eight fields: bonusName and name are non-null, and the
 * other six are nullable strings. BonusClickBtnSerializer handles encoding and decoding. The
 * seen-mask constructor converts decoded nullable values into the non-null fields only after
 * confirming every element was present.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BonusClickBtnSerializer::class)
data class BonusClickBtn(
    /* 0: bonus_name*/
    /* 1: label */
    /* 2: name */
    /* 3: action */
    /* 4: category */
    /* 5: destinations */
    /* 6: applicable_platforms */
    /* 7: owner */
    @SerialName("bonus_name")
    val bonusName: String,
    val label: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val owner: String?
) : ModelBase(){
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, bonusName: String?, label: String?, name: String?, action: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 255 covers bits 0–7 for the eight elements. For example, seen 253 (label absent)
            // gives 253 and 255 equal to 253, which is not 255, so the missing-field exception is
            // thrown.
            if (255 != (seen and 255)) throwMissingFieldException(seen, 255, BonusClickBtnSerializer.descriptor)
            // Reached only after the mask check; name is unwrapped the same way further down the
            // argument list.
            bonusName!!
        },
        label,
        name!!,
        action,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object;
}
