package app.analytics.events

public object GamesGameDemoSerializer : I8.z_2 {
  public val descriptor: I8.Q_2 =
      I8.Q_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGameDemo", this, 13).apply {
        b("label", false)
        b("gameType", false)
        b("jackpot", false)
        b("gameCategory", false)
        b("gameId", false)
        b("isDemo", false)
        b("darklyExpId", false)
        b("name", false)
        b("action", false)
        b("category", false)
        b("destinations", false)
        b("applicable_platforms", false)
        b("owner", false)
      }

  public override fun a(): G8.e_2 = descriptor

  /**
   * Wrapped entries sit at the indices read with x and cast to String?, which are 0, 6 and 8 to
   * 12. Plain entries match the y and h reads.
   */
  public override fun b(): Array<E8.a_2> = arrayOf(
    F8.a_2.a(I8.c0_2.a),
    I8.c0_2.a,
    I8.f_2.a,
    I8.c0_2.a,
    I8.c0_2.a,
    I8.f_2.a,
    F8.a_2.a(I8.c0_2.a),
    I8.c0_2.a,
    F8.a_2.a(I8.c0_2.a),
    F8.a_2.a(I8.c0_2.a),
    F8.a_2.a(I8.c0_2.a),
    F8.a_2.a(I8.c0_2.a),
    F8.a_2.a(I8.c0_2.a),
  )

  public override fun c(decoder: H8.c_2): GamesGameDemoEvent = decoder.w(descriptor).run {
    var bitMask0 = 0
    var label: String? = null
    var gameType: String? = null
    // jackpot and isDemo start false, so an unread Boolean can be told apart from a decoded false
    // only by its bit, 0x4 or 0x20.
    var jackpot: Boolean = false
    var gameCategory: String? = null
    var gameId: String? = null
    var isDemo: Boolean = false
    var darklyExpId: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    var shouldContinue = true
    while (shouldContinue) {
      // Bit i stands for index i, so owner at 12 is 0x1000. Reading all 13 fields gives 0x1fff =
      // 8191.
      when(val idx = b(descriptor)) {
        -1 -> shouldContinue = false
        0 -> {
          label = x(descriptor, idx, I8.c0_2.a, label) as String?
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          gameType = y(descriptor, idx)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          jackpot = h(descriptor, idx)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          gameCategory = y(descriptor, idx)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          gameId = y(descriptor, idx)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          isDemo = h(descriptor, idx)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          darklyExpId = x(descriptor, idx, I8.c0_2.a, darklyExpId) as String?
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          name = y(descriptor, idx)
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          action = x(descriptor, idx, I8.c0_2.a, action) as String?
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          category = x(descriptor, idx, I8.c0_2.a, category) as String?
          bitMask0 = bitMask0 or 0x200
        }
        10 -> {
          destinations = x(descriptor, idx, I8.c0_2.a, destinations) as String?
          bitMask0 = bitMask0 or 0x400
        }
        11 -> {
          applicablePlatforms = x(descriptor, idx, I8.c0_2.a, applicablePlatforms) as String?
          bitMask0 = bitMask0 or 0x800
        }
        12 -> {
          owner = x(descriptor, idx, I8.c0_2.a, owner) as String?
          bitMask0 = bitMask0 or 0x1000
        }
        else -> throw E8.f_2(idx)
      }
    }
    n(descriptor)
    return@run GamesGameDemoEvent(
      bitMask0,
      label = label,
      gameType = gameType,
      jackpot = jackpot,
      gameCategory = gameCategory,
      gameId = gameId,
      isDemo = isDemo,
      darklyExpId = darklyExpId,
      name = name,
      action = action,
      category = category,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner,
    )
  }

}
