package z6

import mainscreen.AndroidBridge

/** Holds the page's JavaScript bridge. */
interface BridgeHost {
    val bridge: AndroidBridge
}
