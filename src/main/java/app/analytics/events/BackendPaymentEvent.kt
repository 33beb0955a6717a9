/*
 * Holds one backend payment analytics event in eighteen string properties, six of them nullable.
 * The extra constructor takes a decoded bit mask first, builds the object through the primary
 * constructor, and then rejects it when the mask is incomplete.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class BackendPaymentEvent(val transactionId: String, val customerId: String, val amount: String, val currency: String, val status: String, val paymentProvider: String, val providerReason: String, val paymentMethod: String, val errorCode: String, val acquirer: String, val paymentType: String, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : ModelBase() {

    /**
     * Kotlin runs the delegated primary constructor first, so this check runs on an object whose
     * properties are already assigned.
     */
    @OptIn(InternalSerializationApi::class)
    constructor(seen: Int, transactionId: String, customerId: String, amount: String, currency: String, status: String, paymentProvider: String, providerReason: String, paymentMethod: String, errorCode: String, acquirer: String, paymentType: String, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(transactionId, customerId, amount, currency, status, paymentProvider, providerReason, paymentMethod, errorCode, acquirer, paymentType, name, action, category, label, destinations, applicablePlatforms, owner) {
        // Every property is required; fail when the decoded bit mask misses one
        if (262143 != (seen and 0x3ffff)) {
            // Only the low 18 bits are compared, one per property; seen 262142, with bit 0 clear,
            // fails, while any higher bits are masked away.
            throwMissingFieldException(seen, 262143, BackendPaymentEventSerializer.descriptor)
        }
    }

    companion object
}
