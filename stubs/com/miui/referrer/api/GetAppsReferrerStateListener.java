package com.miui.referrer.api;

/**
 * Stand-in for Xiaomi's GetApps install-referrer API (not served): only the listener type that the AppsFlyer SDK
 * implements. There is no GetAppsReferrerClient here, so AppsFlyer finds no Xiaomi store and skips it.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
