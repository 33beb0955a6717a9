/*
 * Holds the app store provider that CommonNavigator receives at construction.
 */
package app.navigation

import app.services.AppStoreHolder
import com.norrivia.version.navigation.VersionNavigator

class NavigationHolder(
    versionNavigator: VersionNavigator,
    val storeProvider: AppStoreHolder,
)
