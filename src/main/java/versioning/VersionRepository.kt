package versioning

import app.ui.theme.ResourceProvider
import localization.LocalizationManager
import strings.StringResolver

/** Texts of the version-update dialog, localized with their arguments. */
class VersionRepository(
    private val localizationManager: LocalizationManager,
    val resourceProvider: ResourceProvider,
) : StringResolver {
    override fun format(key: String, vararg args: Any?): CharSequence = localizationManager.format(key, *args)
}
