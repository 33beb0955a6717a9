package localize

/** The localizer the onboarding texts come from. */
typealias OnboardingLocalizer = localization.Localizer
