/*
 * Holds an account-open analytics event with eleven properties, several mapped to snake_case keys
 * with SerialName, and is encoded and decoded through AccountOpenSerializer. Its secondary
 * constructor takes a presence mask and checks it before building the instance, where only name is
 * unwrapped with !!.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AccountOpenSerializer::class)
data class AccountOpen(
	@SerialName("screen_name")
	val screenName: String?,
	@SerialName("modal_name")
	val modalName: String?,
	@SerialName("user_id_registration")
	val userIdRegistration: String?,
	@SerialName("transaction_id")
	val transactionId: String?,
	val name: String,
	val action: String?,
	val category: String?,
	val label: String?,
	val destinations: String?,
	@SerialName("applicable_platforms")
	val applicablePlatforms: String?,
	val owner: String?
)
	: ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, screenName: String?, modalName: String?, userIdRegistration: String?, transactionId: String?, name: String?, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 2047 is 0x7FF, one bit for each of the eleven elements. A mask of 0x7FE, with
            // screen_name unread, throws here before any later argument is evaluated.
            if (2047 != (seen and 2047)) throwMissingFieldException(seen, 2047, AccountOpenSerializer.descriptor)
            screenName
        },
        modalName,
        userIdRegistration,
        transactionId,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        owner
    )

	companion object {
	}
}
