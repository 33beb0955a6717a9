package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase's FirebaseMessaging (not served here): getToken gives this process's
 * registration token, made once (FCM's servers would issue it on a device).
 */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private String token;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) token = "fcm-" + UUID.randomUUID();
        return Tasks.forResult(token);
    }
}
