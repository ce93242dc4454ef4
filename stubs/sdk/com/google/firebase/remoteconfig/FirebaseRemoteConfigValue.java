// Stand-in for Firebase Remote Config's value (com.google.firebase:firebase-config is not served):
// one string from the settings file that FirebaseRemoteConfig reads.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    public int getSource() {
        return source;
    }
}
