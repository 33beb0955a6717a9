package app.analytics.events

object CompetitionTitleClickSerializer : I8.z_2 {
    val descriptor: I8.Q_2 =
            I8.Q_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.CompetitionTitleClick", this, 10).apply {
        // The order of these calls fixes indices 0 to 9, which b() and the when in c() must
        // follow. The quoted names are kept as written, for example "TournamentId" for
        // tournamentId.
        b("label", false)
        b("TournamentId", false)
        b("SportId", false)
        b("EventType", false)
        b("name", false)
        b("action", false)
        b("category", false)
        b("destinations", false)
        b("applicable_platforms", false)
        b("owner", false)
    }

    override fun a(): G8.e_2 = descriptor

    override fun b(): Array<E8.a_2> {
        val stringSerializer = I8.c0_2.a
        // Indices 1 to 4 are bare and read with y. The rest are wrapped in F8.a_2.a, read with x,
        // and may stay null.
        return arrayOf(
            F8.a_2.a(stringSerializer),
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer),
            F8.a_2.a(stringSerializer)
        )}

    override fun c(decoder: H8.c_2): CompetitionTitleClick {
        val decoder = decoder.w(descriptor)
        // one bit per decoded element; the event's constructor checks that all are present
        var seen = 0
        var label: String? = null
        var tournamentId: String? = null
        var sportId: String? = null
        var eventType: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null

        // Each branch sets its own bit, so all ten elements give 0x3ff. -1 ends the loop, and any
        // index outside 0..9 throws E8.f_2.
        while (true) { when (val index: Int = decoder.b(descriptor)) {
            0 -> { label = decoder.x(descriptor, 0, I8.c0_2.a, label) as String?; seen = seen or 1 }
            1 -> { tournamentId = decoder.y(descriptor, 1); seen = seen or 2 }
            2 -> { sportId = decoder.y(descriptor, 2); seen = seen or 4 }
            3 -> { eventType = decoder.y(descriptor, 3); seen = seen or 8 }
            4 -> { name = decoder.y(descriptor, 4); seen = seen or 0x10 }
            5 -> { action = decoder.x(descriptor, 5, I8.c0_2.a, action) as String?; seen = seen or 0x20 }
            6 -> { category = decoder.x(descriptor, 6, I8.c0_2.a, category) as String?; seen = seen or 0x40 }
            7 -> { destinations = decoder.x(descriptor, 7, I8.c0_2.a, destinations) as String?; seen = seen or 0x80 }
            8 -> { applicablePlatforms = decoder.x(descriptor, 8, I8.c0_2.a, applicablePlatforms) as String?; seen = seen or 0x100 }
            9 -> { owner = decoder.x(descriptor, 9, I8.c0_2.a, owner) as String?; seen = seen or 0x200 }
            -1 -> break
            else -> throw E8.f_2(index)
        }}
        // This runs only after the loop ends on -1, and before the event is built.
        decoder.n(descriptor)
        return CompetitionTitleClick(
            seen,
            label,
            tournamentId,
            sportId,
            eventType,
            name,
            action,
            category,
            destinations,
            applicablePlatforms,
            owner
            )
    }
}
