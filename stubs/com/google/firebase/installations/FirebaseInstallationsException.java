package com.google.firebase.installations;

/** Stand-in for Firebase Installations' error (not served here). */
public class FirebaseInstallationsException extends Exception {
    public FirebaseInstallationsException(String message) {
        super(message);
    }
}
