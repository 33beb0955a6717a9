package onboarding

/** Texts of the three onboarding pages (notifications, analytics consent, start playing). */
data class OnboardingUiState(
    val notificationsTitle: CharSequence?,
    val notificationsDescription: CharSequence?,
    val notificationsActionOk: CharSequence?,
    val analyticsTitle: CharSequence?,
    val analyticsDescription: CharSequence?,
    val analyticsActionPositive: CharSequence?,
    val analyticsActionNegative: CharSequence?,
    val startPlayingTitle: CharSequence?,
    val startPlayingDescription: CharSequence?,
    val startPlayingLoggedInDescription: CharSequence?,
    val startPlayingActionLogin: CharSequence?,
    val startPlayingActionRegister: CharSequence?,
    val startPlayingBenefits: CharSequence?,
    val referralDescription: CharSequence?,
)
