package app.activityresult

import app.navigation.NavigatorFactory

/**
 * Pairs a callback with the contract it was registered with. ActivityResultObserver creates one on
 * each ON_START.
 */
class RegisteredCallback(
        val callback: ResultCallback,
        val contract: NavigatorFactory
)
