/*
 * Exposes an AppStoreInfoProvider as a StoreProvider through a public property.
 */
package app.services

import appstore.AppStoreInfoProvider

import store.StoreProvider

class AppStoreHolder(
    val appStoreManager: AppStoreInfoProvider
) : StoreProvider
