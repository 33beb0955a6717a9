package localize

/** A deferred text of the onboarding; kind 2 is the start-playing page's benefits. */
class LocalizerAction(private val localizer: OnboardingLocalizer, private val kind: Int) : () -> CharSequence? {
    override fun invoke(): CharSequence? = when (kind) {
        2 -> localizer.localize("label_onboarding_start_playing_benefits")
        else -> null
    }
}
