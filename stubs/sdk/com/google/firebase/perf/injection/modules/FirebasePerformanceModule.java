// Stand-in for Firebase Performance's Dagger module (firebase-perf is not served); only its type is
// named.
package com.google.firebase.perf.injection.modules;

public class FirebasePerformanceModule {
}
