// Stand-in for Firebase Performance's ConfigResolver (firebase-perf is not served); only its shared instance
// is asked for.
package com.google.firebase.perf.config;

public class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
