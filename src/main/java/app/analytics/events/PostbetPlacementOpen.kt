/*
 * Carries a post-bet analytics event: fourteen nullable ticket and bonus attributes, then a
 * required name and six nullable shared string attributes. PostbetPlacementOpenSerializer creates
 * instances through the seen1 constructor, which fails when any of the twenty-one elements is
 * absent from the decoded input.
 */
package app.analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

data class PostbetPlacementOpen(val screenName: String?, val ticketStake: Float?, val ticketPayout: Float?, val numberOfTickets: Int?, val ticketId: String?, val ticketType: String?, val numberOfEvents: Int?, val ticketStatus: String?, val ticketSystemType: String?, val ticketCoefficient: Float?, val ticketSource: String?, val bonusType: String?, val bonusAmount: Float?, val ticketOwnerId: String?, val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val owner: String?) : AnalyticsEvent() {
    // Used by the serializer; seen1 marks the decoded fields and all of them are required.
    @OptIn(InternalSerializationApi::class)
    constructor(seen1: Int, screenName: String?, ticketStake: Float?, ticketPayout: Float?, numberOfTickets: Int?, ticketId: String?, ticketType: String?, numberOfEvents: Int?, ticketStatus: String?, ticketSystemType: String?, ticketCoefficient: Float?, ticketSource: String?, bonusType: String?, bonusAmount: Float?, ticketOwnerId: String?, name: String, action: String?, category: String?, label: String?, destinations: String?, applicablePlatforms: String?, owner: String?) : this(screenName, ticketStake, ticketPayout, numberOfTickets, ticketId, ticketType, numberOfEvents, ticketStatus, ticketSystemType, ticketCoefficient, ticketSource, bonusType, bonusAmount, ticketOwnerId, name, action, category, label, destinations, applicablePlatforms, owner) {
        // 2097151 is 2^21 − 1, the low twenty-one bits, one per element. A single clear bit fails
        // the check; for example, seen1 = 2097150 means the element at index 0 never arrived.
        if (2097151 != (seen1 and 2097151)) {
            // The full mask and the descriptor are passed together so that the exception can name
            // every element whose bit is clear.
            throwMissingFieldException(seen1, 2097151, PostbetPlacementOpenSerializer.descriptor)
        }
    }

    companion object
}
