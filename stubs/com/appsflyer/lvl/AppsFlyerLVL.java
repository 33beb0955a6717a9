package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's optional licence-verification library (not served here), which the
 * AppsFlyer SDK calls when reporting an uninstall token. Google Play licensing needs a device, so
 * every check fails: nothing is verified.
 */
public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("Licence verification is not available"));
    }
}
