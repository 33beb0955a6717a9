package app.version2

import app.repository.VersionRepository
import app.store.StoreProvider

/**
 * The collector casts storeProvider to AppStoreHolder, so any other implementation throws.
 */
class VersionCheckDependencies(
    val repository: VersionRepository,
    val storeProvider: StoreProvider,
)
