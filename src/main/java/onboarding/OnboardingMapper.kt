package onboarding

import com.norrivia.link.DynamicLink

/** Builds the onboarding pages' texts; [dynamicLink] is the link the app was opened with, if any. */
class OnboardingMapper(val dynamicLink: DynamicLink?)
