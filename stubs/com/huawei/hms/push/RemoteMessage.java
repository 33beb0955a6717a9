package com.huawei.hms.push;

/** Stand-in for Huawei's push RemoteMessage (not served here): its data is one JSON string. */
public final class RemoteMessage {
    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
