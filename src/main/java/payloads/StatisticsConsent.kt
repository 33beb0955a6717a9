package payloads

/** The user's answer to the usage-statistics question. */
data class StatisticsConsent(val enabled: Boolean)
