package app.analytics.events

object LinkPayloadSerializer : I8.z_2 {
    val descriptor: I8.Q_2 =
            I8.Q_2("com.norrivia.multiplatform.data.core.analytics.generated.AttributionContent.LinkPayload", this, 7).apply {
        // The call order fixes indices 0 to 6 for b() and c(). Snake_case names such as
        // "deep_link_content" map to the camelCase variables.
        b("source", false)
        b("medium", false)
        b("campaign", false)
        b("deep_link_content", false)
        b("share_params", false)
        b("promo_code", false)
        b("referral_params", false)
    }

    override fun a(): G8.e_2 = descriptor

    override fun b(): Array<E8.a_2> {
        // Every element here is wrapped in F8.a_2.a and read with x, so none is read with y and
        // each result may be null.
        val stringSerializer = I8.c0_2.a
        return arrayOf(
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer)
        )}

    override fun c(decoder: H8.c_2): LinkPayload {
        val decoder = decoder.w(descriptor)
        // one bit per decoded element; the payload's constructor checks that all are present
        var seen = 0
        var source: String? = null
        var medium: String? = null
        var campaign: String? = null
        var deepLinkContent: String? = null
        var shareParams: String? = null
        var promoCode: String? = null
        var referralParams: String? = null

        // All seven bits set gives 0x7f. A duplicate index passes the earlier value as x's last
        // argument and sets the same bit again.
        while (true) { when (val index: Int = decoder.b(descriptor)) {
            0 -> { source = decoder.x(descriptor, 0, I8.c0_2.a, source) as String?; seen = seen or 1 }
            1 -> { medium = decoder.x(descriptor, 1, I8.c0_2.a, medium) as String?; seen = seen or 2 }
            2 -> { campaign = decoder.x(descriptor, 2, I8.c0_2.a, campaign) as String?; seen = seen or 4 }
            3 -> { deepLinkContent = decoder.x(descriptor, 3, I8.c0_2.a, deepLinkContent) as String?; seen = seen or 8 }
            4 -> { shareParams = decoder.x(descriptor, 4, I8.c0_2.a, shareParams) as String?; seen = seen or 0x10 }
            5 -> { promoCode = decoder.x(descriptor, 5, I8.c0_2.a, promoCode) as String?; seen = seen or 0x20 }
            6 -> { referralParams = decoder.x(descriptor, 6, I8.c0_2.a, referralParams) as String?; seen = seen or 0x40 }
            -1 -> break
            else -> throw E8.f_2(index)
        }}
        decoder.n(descriptor)
        return LinkPayload(
            seen,
            source,
            medium,
            campaign,
            deepLinkContent,
            shareParams,
            promoCode,
            referralParams
            )
    }
}
