// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), whose reports need
// Google's backend and an initialised Firebase app: it sends nothing and only keeps the last
// recorded exception.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private Throwable lastException;

    private FirebaseCrashlytics() {
    }

    /**
     * No FirebaseApp is needed here; Crashlytics' own getInstance throws without one.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        lastException = throwable;
    }
}
