package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Crashlytics (not served here): keeps the collection flag and custom keys; sends nothing. */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, String> customKeys = new HashMap<>();
    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
