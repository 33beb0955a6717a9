package app.analytics.events

public object MEBBSummaryClearSerializer : I8.z_2 {
  public val descriptor: I8.Q_2 =
      I8.Q_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.MEBBSummaryClear", this, 11).apply {
        b("match_count", false)
        b("match_with_odds_list", false)
        b("match_with_status_list", false)
        b("Odd", false)
        b("name", false)
        b("action", false)
        b("category", false)
        b("label", false)
        b("destinations", false)
        b("applicable_platforms", false)
        b("owner", false)
      }

  public override fun a(): G8.e_2 = descriptor

  /**
   * Index 0 is the only I8.E_2.a entry, which matches the E read for matchCount. Indices 1 to 4
   * are plain and read with y. The rest are wrapped and read with x.
   */
  public override fun b(): Array<E8.a_2> = arrayOf(
    I8.E_2.a,
    I8.c0_2.a,
    I8.c0_2.a,
    I8.c0_2.a,
    I8.c0_2.a,
    F8.a_2.a(I8.c0_2.a),
    F8.a_2.a(I8.c0_2.a),
    F8.a_2.a(I8.c0_2.a),
    F8.a_2.a(I8.c0_2.a),
    F8.a_2.a(I8.c0_2.a),
    F8.a_2.a(I8.c0_2.a),
  )

  public override fun c(decoder: H8.c_2): MebbSummaryClearEvent = decoder.w(descriptor).run {
    var bitMask0 = 0
    // matchCount starts at 0, so a decoded zero and an unread count differ only in bit 0x1.
    var matchCount: Int = 0
    var matchWithOddsList: String? = null
    var matchWithStatusList: String? = null
    var odd: String? = null
    var name: String? = null
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var owner: String? = null
    var shouldContinue = true
    while (shouldContinue) {
      // Here name is at index 4 with bit 0x10, not bit 0x1 as in the seven-field events. Reading
      // all eleven fields gives 0x7ff = 2047.
      when(val idx = b(descriptor)) {
        -1 -> shouldContinue = false
        0 -> {
          matchCount = E(descriptor, idx)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          matchWithOddsList = y(descriptor, idx)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          matchWithStatusList = y(descriptor, idx)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          odd = y(descriptor, idx)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          name = y(descriptor, idx)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          action = x(descriptor, idx, I8.c0_2.a, action) as String?
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          category = x(descriptor, idx, I8.c0_2.a, category) as String?
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          label = x(descriptor, idx, I8.c0_2.a, label) as String?
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          destinations = x(descriptor, idx, I8.c0_2.a, destinations) as String?
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          applicablePlatforms = x(descriptor, idx, I8.c0_2.a, applicablePlatforms) as String?
          bitMask0 = bitMask0 or 0x200
        }
        10 -> {
          owner = x(descriptor, idx, I8.c0_2.a, owner) as String?
          bitMask0 = bitMask0 or 0x400
        }
        else -> throw E8.f_2(idx)
      }
    }
    n(descriptor)
    return@run MebbSummaryClearEvent(
      bitMask0,
      matchCount = matchCount,
      matchWithOddsList = matchWithOddsList,
      matchWithStatusList = matchWithStatusList,
      odd = odd,
      name = name,
      action = action,
      category = category,
      label = label,
      destinations = destinations,
      applicablePlatforms = applicablePlatforms,
      owner = owner,
    )
  }

}
