// Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf is not served); only its shared instance
// is asked for.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
