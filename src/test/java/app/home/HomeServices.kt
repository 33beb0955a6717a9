package app.home

import android.text.SpannableStringBuilder
import api.ApiService
import app.version.VersionRepository
import localization.LocalizationManager
import org.koin.dsl.module

/** What the home presenter of a main screen under test reads beside featuresModule: texts by key, and the version list against [appVersion]. */
fun homeServices(api: ApiService, appVersion: String = "1.2.0") = module {
    single<LocalizationManager> { object : LocalizationManager { override fun format(key: String, vararg args: Any?) = SpannableStringBuilder(key) } }
    single { VersionRepository(api, appVersion) }
}
