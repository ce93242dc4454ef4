package app.analytics

import E3.f_2
import J.q_2
import U8.B_2
import U8.Z_2

import W4.g_2

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF

import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.firebase.analytics.FirebaseAnalytics

import excluded.ExcludedSink

import java.io.Serializable
import java.util.concurrent.Executors

import billing.Purchase2

import logging.Dog

import n3.e_2

import replay.SessionReplayOptions

class AnalyticsTracker : AnalyticsSink {
    /**
     * This holds either a sink list, the Amplitude client or FirebaseAnalytics, depending on the
     * constructor, and every method branches on it.
     */
    private val delegate: Any

    constructor(analytics: List<AnalyticsSink>) {
        delegate = analytics
    }

    constructor(
        context: Context,
        apiKey: String,
        sessionReplayConfig: SessionReplayOptions,
    ) {
        val configuration = e_2(context, apiKey)
        val state = f_2()
        state.c = ArrayList()
        val amplitude =
            n3.c_2(
                configuration,
                state,
                B_2.c(B_2.d()),
                Z_2(Executors.newCachedThreadPool()),
                Z_2(Executors.newSingleThreadExecutor()),
                Z_2(Executors.newSingleThreadExecutor()),
            )
        Runtime.getRuntime().addShutdownHook(G3.a_2(3, amplitude))
        // Activity callbacks are only registered when a configured option depends on them
        if (configuration.s.any { n3.d_2.e.contains(it) }) {
            val application = configuration.b as Application
            // This throws if the client has no lifecycle callbacks while such an option is set.
            val callbacks =
                amplitude.q
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property activityLifecycleCallbacks has not been initialized",
                    )
            application.registerActivityLifecycleCallbacks(callbacks)
        }
        delegate = amplitude
        val maskLevel =
            when (sessionReplayConfig.maskLevel.ordinal) {
                0 -> MaskLevel.LIGHT
                1 -> MaskLevel.MEDIUM
                2 -> MaskLevel.CONSERVATIVE
                else -> throw NoWhenBranchMatchedException()
            }
        val sessionReplayPlugin =
            v3.h_2(
                sessionReplayConfig.sampleRate,
                sessionReplayConfig.enableRemoteConfig,
                PrivacyConfig(maskLevel),
            )
        amplitude.k.setLogMode(B3.a_2.INFO)
        // The plugin is always built, but it is attached only when replay is enabled.
        if (sessionReplayConfig.enabled) {
            Dog.log("Enable session replay.")
            amplitude.a(sessionReplayPlugin)
        }
    }

    constructor() {
        // Lazily creates the shared FirebaseAnalytics instance
        if (Z4.a_2.a == null) {
            synchronized(Z4.a_2.b) {
                // The second check inside the lock stops two threads from both creating the
                // instance.
                if (Z4.a_2.a == null) {
                    val app = g_2.c()
                    app.a()
                    Z4.a_2.a = FirebaseAnalytics.getInstance(app.a)
                }
            }
        }
        delegate = Z4.a_2.a!!
    }

    override fun sendEvent(
        name: String,
        properties: Map<String, Any?>?,
    ) {
        when (delegate) {
            is n3.c_2 -> {
                // Tracks the event with the default event options
                n3.c_2.k(delegate, name, properties, 4)
                Dog.log("Log event[$name] with properties[$properties].")
            }
            is FirebaseAnalytics -> {
                val bundle =
                    properties?.toBundle()
                val measurement: m0_2 = delegate.a
                measurement.c(g0_2(measurement, null, name, bundle, false))
            }
            is List<*> -> {
                delegate
                    .filterNot { it is ExcludedSink }
                    .forEach {
                        (it as AnalyticsSink).sendEvent(name, properties)
                    }
            }
        }
    }

    override fun logEvent(event: AnalyticsEvent) {
        sendEvent(event.name, event.properties)
    }

    fun trackPurchase(purchase: Purchase2) {
        when (delegate) {
            !is n3.c_2 -> {
                // A zero price is reported as a trial start with no properties.
                if (purchase.effectivePrice.amountMicros == 0L) {
                    sendEvent("trial_started", null)
                } else {
                    sendEvent(
                        "in_app_purchased",
                        mapOf(
                            "productId" to purchase.product.productId,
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
                    // The Amplitude path sends "purchase" and leaves out the purchase token,
                    // unlike the other sinks.
                    sendEvent(
                        "purchase",
                        mapOf(
                            "productId" to purchase.product.productId,
                            "price" to purchase.effectivePrice.amountMicros / 1_000_000.0,
                            "currency" to purchase.effectivePrice.currencyCode,
                        ),
                    )
                }
            }
        }
    }

    fun setUserProperties(properties: Map<String, Any?>) {
        // This only works when the Amplitude constructor was used; any other delegate throws
        // ClassCastException here.
        val amplitude = delegate as n3.c_2
        val identify = q_2(7)
        properties.entries.forEach { (key, value) ->
            value?.let {
                identify.H(F3.c_2.SET, key, it)
            }
        }
        amplitude.i(identify)
        Dog.log("Set user properties[$properties].")
    }
}

// Copies each entry with the matching typed setter; any other value is stored as its string form
private fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        // Order matters: Bundle, Long, Boolean and the typed arrays are also Parcelable or
        // Serializable, so the specific checks must come first. Long and Boolean values land in
        // putSerializable, and a null value is stored as a null string.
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
    return bundle
}
