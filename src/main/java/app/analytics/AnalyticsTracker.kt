/*
 * Sends analytics events, purchases and user properties to one backend picked by the constructor:
 * an Amplitude client, the Firebase Analytics instance, or a list of sinks. The delegate is set
 * once at construction, and each method branches on its runtime type. With a list, events fan out
 * to every entry except ExcludedSink ones. With Firebase, properties are first converted to a
 * Bundle. Purchases become either a trial event or a priced event whose name and fields depend on
 * the backend.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import app.analytics.events.AnalyticsEvent
import app.config.ServerSettings
import app.coroutines.ActionLambda
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.plugins.SessionReplayPlugin
import com.amplitude.common.Logger
import com.amplitude.core.events.Identify
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

import excluded.ExcludedSink

import java.io.Serializable

import billing.Purchase as Purchase2

import replay.SessionReplayOptions

import timber.log.Timber

class AnalyticsTracker : AnalyticsSink {
    /**
     * Each constructor assigns this exactly once, and its runtime type alone decides the behaviour
     * of every method below.
     */
    private val delegate: Any

    /** The Amplitude client, FirebaseAnalytics or sink list this tracker sends to. */
    internal val client: Any get() = delegate

    /**
     * Every element must be an AnalyticsSink, because sendEvent casts each non-excluded entry with
     * `as` and would throw ClassCastException otherwise.
     */
    constructor(analytics: List<AnalyticsSink>) {
        delegate = analytics
    }

    constructor(
        context: Context,
        apiKey: String,
        sessionReplayConfig: SessionReplayOptions,
    ) {
        val configuration = Configuration(apiKey, context)
        // Events go to Amplitude's HTTP API, or to the server the renvelio.server setting names.
        configuration.serverUrl = ServerSettings.url("https://api2.amplitude.com/2/httpapi")
        // The app's own settings (ActionLambda kind 19): a 10 s flush interval, and logging.
        val settings = AmplitudeConfig().also { ActionLambda(19)(it) }
        configuration.flushIntervalMillis = settings.flushIntervalMillis
        // The client makes its own state, scope and dispatchers, and registers its shutdown hook
        // and, when a configured option depends on them, the activity callbacks.
        val amplitude = Amplitude(configuration)
        delegate = amplitude
        // The mapping follows the ordinal, so the order of the replay mask level constants
        // matters: ordinal 1 becomes MEDIUM. A fourth constant throws here until it gets a branch.
        val maskLevel =
            when (sessionReplayConfig.maskLevel.ordinal) {
                0 -> MaskLevel.LIGHT
                1 -> MaskLevel.MEDIUM
                2 -> MaskLevel.CONSERVATIVE
                else -> throw NoWhenBranchMatchedException()
            }
        // The plugin is always built but only attached below when replay is enabled.
        val sessionReplayPlugin =
            SessionReplayPlugin(
                sessionReplayConfig.sampleRate,
                sessionReplayConfig.enableRemoteConfig,
                PrivacyConfig(maskLevel),
            )
        if (settings.enableLogging) amplitude.logger.logMode = Logger.LogMode.INFO
        if (sessionReplayConfig.enabled) {
            Timber.d("Enable session replay.")
            amplitude.add(sessionReplayPlugin)
        }
    }

    constructor() {
        // The shared FirebaseAnalytics instance of the default FirebaseApp, created on first use
        delegate = Firebase.analytics
    }

    override fun sendEvent(
        name: String,
        properties: Map<String, Any?>?,
    ) {
        // Every constructor stores one of these three types, so exactly one branch runs for each
        // event.
        when (delegate) {
            is Amplitude -> {
                // Tracks the event with the default event options
                delegate.track(name, properties)
                Timber.d("Log event[$name] with properties[$properties].")
            }
            is FirebaseAnalytics -> {
                // Null properties give a null bundle, so the event is logged with no parameters.
                val bundle =
                    properties?.toBundle()
                delegate.logEvent(name, bundle)
            }
            is List<*> -> {
                // ExcludedSink entries are dropped before the cast, so they never receive events.
                // Any other entry is forwarded the same name and properties unchanged.
                delegate
                    .filterNot { it is ExcludedSink }
                    .forEach {
                        (it as AnalyticsSink).sendEvent(name, properties)
                    }
            }
        }
    }

    /**
     * Typed events share the routing of sendEvent, using only their name and properties.
     */
    override fun logEvent(event: AnalyticsEvent) {
        sendEvent(event.name, event.properties)
    }

    /**
     * A zero price is treated as a trial and sent with no properties. Otherwise micros become
     * units, e.g. 4_990_000 becomes 4.99. Amplitude gets "purchase" without the purchase token,
     * while the other backends get "in_app_purchased" including it as purchaseId.
     */
    fun trackPurchase(purchase: Purchase2) {
        when (delegate) {
            !is Amplitude -> {
                if (purchase.effectivePrice.amountMicros == 0L) {
                    sendEvent("trial_started", null)
                } else {
                    sendEvent(
                        "in_app_purchased",
                        mapOf(
                            "productId" to purchase.product.id,
                            "purchaseId" to purchase.purchaseToken,
                            "price" to purchase.effectivePrice.amountMicros / 1_000_000.0,
                            "currency" to purchase.effectivePrice.currencyCode,
                        ),
                    )
                }
            }
            else -> {
                if (purchase.effectivePrice.amountMicros == 0L) {
                    sendEvent("trial_started", null)
                } else {
                    sendEvent(
                        "purchase",
                        mapOf(
                            "productId" to purchase.product.id,
                            "price" to purchase.effectivePrice.amountMicros / 1_000_000.0,
                            "currency" to purchase.effectivePrice.currencyCode,
                        ),
                    )
                }
            }
        }
    }

    fun setUserProperties(properties: Map<String, Any?>) {
        // Only the Amplitude client keeps user properties; any other delegate leaves them unset.
        val amplitude = delegate as? Amplitude ?: return
        val identify = Identify()
        // Null values are skipped, so this identify call does not set those keys.
        properties.entries.forEach { (key, value) ->
            value?.let {
                identify.set(key, it)
            }
        }
        amplitude.identify(identify)
        Timber.d("Set user properties[$properties].")
    }
}

// Copies each entry with the matching typed setter; any other value is stored as its string form
private fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        // Branch order decides the setter. A Bundle is matched before Parcelable, and a String
        // goes through putCharSequence. Long, Boolean and LongArray have no branch of their own,
        // so they reach putSerializable. A value that is both Serializable and Parcelable is
        // stored as Serializable. A null value reaches the else branch and is stored as a null
        // string.
        when (value) {
            is Bundle -> bundle.putBundle(key, value)
            is Byte -> bundle.putByte(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is Char -> bundle.putChar(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Float -> bundle.putFloat(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is Short -> bundle.putShort(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Int -> bundle.putInt(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is Double -> bundle.putDouble(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            else -> bundle.putString(key, value?.toString())
        }
    }
    // Keys keep the map's iteration order, and a later duplicate key can't occur because map keys
    // are unique.
    return bundle
}
