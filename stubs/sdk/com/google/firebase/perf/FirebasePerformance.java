// Stand-in for Firebase Performance (com.google.firebase:firebase-perf is not served): traces are
// kept on this device only; nothing is sent anywhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    /**
     * Needs no initialized FirebaseApp, unlike Firebase's, which throws.
     */
    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
