/*
 * Bundles the version repository with the store provider that VersionCheckCollector casts to
 * AppStoreHolder.
 */
package app.version2

import store.StoreProvider
import versioning.VersionRepository

class VersionCheckDependencies(
    val repository: VersionRepository,
    val storeProvider: StoreProvider,
)
