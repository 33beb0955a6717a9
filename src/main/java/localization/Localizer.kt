/*
 * Maps a key to display text; OnboardingLocalizer aliases it.
 */
package localization

interface Localizer {
    fun localize(key: String): CharSequence
}
