/*
 * Lists the user actions treated as in-app review events.
 */
package com.norrivia.vendor.review

enum class InAppReviewEvent {
    SUCCESS_WITHDRAWAL,
    ONLINE_TICKET_SUBMIT,
    PREPARE_TICKET_SUBMIT,
    WIN_TICKET_OPEN,
}
