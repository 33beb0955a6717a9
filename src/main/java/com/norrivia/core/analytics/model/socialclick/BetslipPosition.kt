/*
 * Four betslip positions in declaration order: header, banner, body and footer.
 */
package com.norrivia.core.analytics.model.socialclick

enum class BetslipPosition {
    HEADER,
    BANNER,
    BODY,
    FOOTER
}
