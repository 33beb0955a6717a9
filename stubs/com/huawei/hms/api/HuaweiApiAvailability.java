package com.huawei.hms.api;

import android.content.Context;

/** Stand-in for Huawei's HuaweiApiAvailability (not served here): no HMS core on this device (1). */
public final class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return 1;
    }
}
