/*
 * Holds an analytics event of nine elements, three of them required strings, with encoding done by
 * the serializer named in its annotation. The mask constructor checks all nine bits before
 * building the instance.
 */
@file:OptIn(InternalSerializationApi::class)

package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

@kotlinx.serialization.Serializable(with = NuveiCashierFlowRedirectPaymentMethodsSerializer::class)
data class NuveiCashierFlowRedirectPaymentMethods(
    val action: String?,
    val label: String?,
    val cd3: String,
    val checkboxState: String,
    val name: String,
    val category: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : ModelBase() {
    // Decoding constructor: bit i of seen marks element i as read; every element is required.
    constructor(seen: Int, action: String?, label: String?, cd3: String?, checkboxState: String?, name: String?, category: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(
        kotlin.run {
            // 511 is nine set bits; once the check passes, cd3, checkboxState and name still go
            // through !!, so a set bit with a null value throws NullPointerException, while action
            // and the other nullable values pass through unchanged.
            if (511 != (seen and 511)) throwMissingFieldException(seen, 511, NuveiCashierFlowRedirectPaymentMethodsSerializer.descriptor)
            action
        },
        label,
        cd3!!,
        checkboxState!!,
        name!!,
        category,
        destinations,
        applicablePlatforms,
        owner
    )

    companion object
}
