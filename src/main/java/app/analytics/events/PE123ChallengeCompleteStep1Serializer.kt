package app.analytics.events

public object PE123ChallengeCompleteStep1Serializer : I8.z_2 {
  /**
   * Seven elements in the same order as the other seven-field events: name first, then action
   * through owner. "applicable_platforms" is the wire name for applicablePlatforms.
   */
  public val descriptor: I8.Q_2 =
    I8.Q_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.PE123ChallengeCompleteStep1",
        this, 7).apply {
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
   * The one plain entry is index 0, name, which is read with y. The six wrapped entries are the
   * ones read with x and cast to String?.
   */
  public override fun b(): Array<E8.a_2> = arrayOf(
      I8.c0_2.a,
      F8.a_2.a(I8.c0_2.a),
      F8.a_2.a(I8.c0_2.a),
      F8.a_2.a(I8.c0_2.a),
      F8.a_2.a(I8.c0_2.a),
      F8.a_2.a(I8.c0_2.a),
      F8.a_2.a(I8.c0_2.a),
  )

  public override fun c(decoder: H8.c_2): Pe123ChallengeCompleteStep1Event =
      decoder.w(descriptor).run {
        var bitMask0 = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var owner: String? = null
        var shouldContinue = true
        while (shouldContinue) {
          // -1 stops the loop, and any index past 6 throws. Bit i marks index i, so owner is 0x40
          // and a full read gives 0x7f.
          when (val idx = b(descriptor)) {
            -1 -> shouldContinue = false
            0 -> {
              name = y(descriptor, idx)
              bitMask0 = bitMask0 or 0x1
            }

            1 -> {
              action = x(descriptor, idx, I8.c0_2.a, action) as String?
              bitMask0 = bitMask0 or 0x2
            }

            2 -> {
              category = x(descriptor, idx, I8.c0_2.a, category) as String?
              bitMask0 = bitMask0 or 0x4
            }

            3 -> {
              label = x(descriptor, idx, I8.c0_2.a, label) as String?
              bitMask0 = bitMask0 or 0x8
            }

            4 -> {
              destinations = x(descriptor, idx, I8.c0_2.a, destinations) as String?
              bitMask0 = bitMask0 or 0x10
            }

            5 -> {
              applicablePlatforms = x(descriptor, idx, I8.c0_2.a, applicablePlatforms) as String?
              bitMask0 = bitMask0 or 0x20
            }

            6 -> {
              owner = x(descriptor, idx, I8.c0_2.a, owner) as String?
              bitMask0 = bitMask0 or 0x40
            }
            else -> throw E8.f_2(idx)
          }
        }
        // Reached only once the loop has ended on -1, after every field branch has run.
        n(descriptor)
        return@run Pe123ChallengeCompleteStep1Event(
          bitMask0,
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
