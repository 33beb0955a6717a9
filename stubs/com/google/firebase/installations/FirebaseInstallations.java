package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/** Stand-in for Firebase Installations (not served here): one random installation id per process. */
public final class FirebaseInstallations {
    private static final String ID = UUID.randomUUID().toString();

    public Task<String> getId() {
        return Tasks.forResult(ID);
    }
}
