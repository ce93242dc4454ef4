// Stand-in for Firebase Performance's SessionManager (firebase-perf is not served); only its shared instance
// is asked for.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
