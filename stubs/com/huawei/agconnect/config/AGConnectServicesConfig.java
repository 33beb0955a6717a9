package com.huawei.agconnect.config;

import android.content.Context;

/** Stand-in for Huawei AppGallery Connect's config (not served here): no agconnect-services file, so no values. */
public final class AGConnectServicesConfig {
    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return null;
    }
}
