package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

/** Stand-in for Huawei's HmsInstanceId (not served here): without HMS core there is no token. */
public final class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS core is not available");
    }
}
