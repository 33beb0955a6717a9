package text

import localization.LocalizationManager
import localization.Localizer

/** A text formatter serves the app's localized texts under both of their names. */
abstract class BaseTextFormatter : LocalizationManager, Localizer {
    override fun localize(key: String): CharSequence = get(key)
}
