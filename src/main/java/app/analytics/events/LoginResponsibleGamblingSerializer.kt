package app.analytics.events

object LoginResponsibleGamblingSerializer : I8.z_2 {
    val descriptor: I8.Q_2 =
            I8.Q_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginResponsibleGambling", this, 7).apply {
        // The order here sets indices 0 to 6, which the array in b() and the when in c() must
        // match one to one.
        b("name", false)
        b("action", false)
        b("category", false)
        b("label", false)
        b("destinations", false)
        b("applicable_platforms", false)
        b("owner", false)
    }

    override fun a(): G8.e_2 = descriptor

    override fun b(): Array<E8.a_2> {
        // name is the one bare element, read with y at index 0. Indices 1 to 6 go through F8.a_2.a
        // and x and can end up null.
        val stringSerializer = I8.c0_2.a
        return arrayOf(
            stringSerializer,
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer)
        )}

    override fun c(decoder: H8.c_2): LoginResponsibleGamblingEvent {
        val decoder = decoder.w(descriptor)
        // one bit per decoded element; the event's constructor checks that all are present
        var seen = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        // Seven bits, 0x1 to 0x40, make 0x7f when complete. The loop stops on -1 and throws E8.f_2
        // for any index it does not list.
        while (true) { when (val index: Int = decoder.b(descriptor)) {
            0 -> { name = decoder.y(descriptor, 0); seen = seen or 1 }
            1 -> { action = decoder.x(descriptor, 1, I8.c0_2.a, action) as String?; seen = seen or 2 }
            2 -> { category = decoder.x(descriptor, 2, I8.c0_2.a, category) as String?; seen = seen or 4 }
            3 -> { label = decoder.x(descriptor, 3, I8.c0_2.a, label) as String?; seen = seen or 8 }
            4 -> { destinations = decoder.x(descriptor, 4, I8.c0_2.a, destinations) as String?; seen = seen or 0x10 }
            5 -> { applicablePlatforms = decoder.x(descriptor, 5, I8.c0_2.a, applicablePlatforms) as String?; seen = seen or 0x20 }
            6 -> { owner = decoder.x(descriptor, 6, I8.c0_2.a, owner) as String?; seen = seen or 0x40 }
            -1 -> break
            else -> throw E8.f_2(index)
        }}
        decoder.n(descriptor)
        return LoginResponsibleGamblingEvent(
            seen,
            name,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            owner
            )
    }
}
