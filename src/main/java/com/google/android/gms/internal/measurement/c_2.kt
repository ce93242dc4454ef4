/*
 * Wraps the Firebase Remote Config singleton. The instance is configured once, when this object is
 * built. Values are read by key as strings, and fetched values take effect only after activation.
 * The experiment registry is a fixed map from A/B key to the media sources it covers.
 */
package com.google.android.gms.internal.measurement

import android.content.Context
import app.coroutines.ActionLambda
import attribution.MediaSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import remoteconfig.RemoteConfigItem
import remoteconfig.RemoteConfigValue

/**
 * The app's remote-config client (the shrinker filed it under this gms package): it reads Firebase
 * Remote Config ([i]) and holds the experiment registry, which says for which media sources an
 * A/B key is reported in test_distribution, and the app context.
 */
class c_2(@JvmField val context: Context) {
    @JvmField
    val i: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
        // The app's own settings (ActionLambda kind 22): a minimum fetch interval of 1 s.
        setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().also { ActionLambda(22)(it) }.build())
    }

    /**
     * Both keys list every MediaSource entry, so no source is excluded. Narrowing an experiment
     * means passing a shorter list here.
     */
    @JvmField
    val experimentRegistry = ExperimentRegistry(
        mapOf(
            "android_ab_transform_image" to Experiment(MediaSource.entries),
            "android_ab_foreground_service" to Experiment(MediaSource.entries),
        ),
    )

    /** The value under [key]; "" when there is none. */
    fun r(key: String): String = i.getString(key)

    /** Activates the last fetched values. */
    fun h() {
        // Until this runs, reads return the previously active values, not the ones just fetched.
        i.activate()
    }

    /** The launch configuration's view of one value. */
    fun k(key: String, value: FirebaseRemoteConfigValue): RemoteConfigValue = RemoteConfigItem(key, value.asString())

    class ExperimentRegistry(val experiments: Map<String, Experiment>)

    class Experiment(val mediaSources: List<MediaSource>)
}
