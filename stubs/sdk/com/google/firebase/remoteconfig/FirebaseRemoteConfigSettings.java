// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config is not
// served): only the minimum fetch interval, which app.coroutines.ActionLambda (kind 22) sets on the
// builder and the app's remote-config client hands to FirebaseRemoteConfig. The stand-in
// FirebaseRemoteConfig reads its settings file at every activation, so the interval changes
// nothing here.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public static class Builder {
        private long minimumFetchIntervalInSeconds = 43200L;

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + duration + " is an invalid argument");
            }
            minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
