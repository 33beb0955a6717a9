package appstore

import com.norrivia.core.model.AppType

/** Information about the app store the app is distributed through. */
class AppStoreInfoProvider {
    /** The store key of the given app. */
    fun resolve(appType: AppType): String = appType.type
}
