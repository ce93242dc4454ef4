package app.coroutines

import android.util.Log
import app.analytics.AmplitudeConfig
import app.collections.ListEntry
import app.datastore.CorruptionException
import app.db.Statement
import app.descriptors.SerialDescriptorBuilder
import app.events.RecordEvent
import app.graphics.Brush
import app.json.model.DeferredDescriptor
import app.json.model.JsonBuilderOptions
import app.json.model.JsonElement
import app.json.text.StringQuoting
import app.navigation.NavRoute
import app.reflect.ClassRef
import app.registry.SerializerRegistry
import app.remoteconfig.RemoteConfigSettingsBuilder
import app.routing.NavigationBuilder
import app.routing.PopUpToBuilder
import app.sessions.FallbackConfigs
import app.state.ObserverRegistry
import app.text.StringKey
import app.tracking.RecordTracker
import app.typecheck.TypeChecks
import http.HttpBody
import http.SupplierLambda
import serialization.FallbackSerializer

/** Shared lambda implementation; [caseIndex] selects which body runs. */
class ActionLambda(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch but 0 and 1 casts with `as`, so input of the wrong type throws
     * ClassCastException; 0 and 1 return null for it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> p1 as? ContinuationDispatcher
            1 -> p1 as? SelectionTypeMap
            2 -> {
                // The event is only forwarded by its record id, and the result is dropped so
                // callers always see Unit.
                p1.let { it as RecordEvent }.let { RecordTracker.handle(it.record.id) }
                Unit
            }
            3 -> p1.let { it as CharSequence }.length
            4 -> p1.let { it as HttpBody }.content.length
            5 -> Unit
            6 -> {
                p1.let { it as JsonBuilderOptions }.encodeDefaults = true
                Unit
            }
            7 -> {
                p1.let { it as JsonBuilderOptions }.apply {
                    prettyPrint = true
                    coerceInputValues = true
                    allowStructuredMapKeys = true
                    isLenient = true
                }
                Unit
            }
            8 ->
                p1.let { it as Map.Entry<*, *> }.let {
                    ListEntry(1, (it.key as StringKey).content, it.value)
                }
            9 ->
                p1.let { it as Map.Entry<*, *> }.let {
                    ListEntry(1, NavRoute.toStringKey(it.key as String), it.value)
                }
            10 -> p1.let { it as StringKey }.content
            11 -> NavRoute.toStringKey(p1.let { it as String })
            // A corrupt configs store is logged and replaced by the default configs, so reading it
            // never fails.
            12 -> Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p1.let { it as CorruptionException }).let { FallbackConfigs.DEFAULT }
            13 -> Brush(p1.let { it as Map<*, *> })
            14 -> p1
            15 -> {
                // Listeners run while the lock is held, so a listener must not wait on another
                // thread that needs this lock.
                synchronized(ObserverRegistry.lock) {
                    val listeners = ObserverRegistry.listeners
                    for (i in 0 until listeners.size) {
                        listeners[i].invoke(p1)
                    }
                }
                Unit
            }
            16 -> Unit
            17 ->
                p1.let { it as ClassRef }.let {
                    // Null only when the registry has no serializer and no fallback applies.
                    SerializerRegistry.findSerializer(it)
                        ?: if (TypeChecks.needsFallback(it)) FallbackSerializer(it) else null
                }
            18 ->
                p1.let { it as ClassRef }.let {
                    SerializerRegistry.findSerializer(it)
                        ?: if (TypeChecks.needsFallback(it)) FallbackSerializer(it) else null
                }?.let { NavRoute.toNullableSerializer(it) }
            19 -> {
                p1.let { it as AmplitudeConfig }.apply {
                    flushIntervalMillis = 10000
                    enableLogging = true
                }
                Unit
            }
            20 -> Unit
            // A non-blank string gets four leading spaces ("ab" becomes "    ab"). A blank one of
            // four or more characters is kept, and a shorter one becomes four spaces.
            21 ->
                p1.let { it as String }.let {
                    if (it.isBlank()) {
                        if (it.length >= 4) it else "    "
                    } else {
                        "    $it"
                    }
                }
            22 -> {
                val settings = p1.let { it as RemoteConfigSettingsBuilder }
                if (1L < 0L) {
                    throw IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. " + 1L + " is an invalid argument",
                    )
                }
                settings.minimumFetchIntervalInSeconds = 1L
                Unit
            }
            23 -> {
                p1.let { it as SerialDescriptorBuilder }.apply {
                    // Each element descriptor is built lazily from its supplier, not when this
                    // builder runs.
                    element("JsonPrimitive", DeferredDescriptor(SupplierLambda(14)))
                    element("JsonNull", DeferredDescriptor(SupplierLambda(15)))
                    element("JsonLiteral", DeferredDescriptor(SupplierLambda(16)))
                    element("JsonObject", DeferredDescriptor(SupplierLambda(17)))
                    element("JsonArray", DeferredDescriptor(SupplierLambda(18)))
                }
                Unit
            }
            24 ->
                p1.let { it as Map.Entry<String, JsonElement> }.let {
                    buildString {
                        // The key is quoted and the value is appended through its string form.
                        StringQuoting.printQuoted(it.key, this)
                        append(':')
                        append(it.value)
                    }
                }
            25 -> p1.let { it as Statement }.step()
            26 ->
                p1.let { it as Statement }.let { buildList { while (it.step()) add(it.getLong(0).toInt()) } }
            27 -> p1.let { it as Map.Entry<*, *> }.let { "${it.key} = ${it.value}" }
            28 -> {
                // The nested lambda runs the final branch, which makes the pop-up target
                // inclusive.
                p1.let { it as NavigationBuilder }.navigate(0, ActionLambda(29))
                Unit
            }
            else -> {
                p1.let { it as PopUpToBuilder }.apply { inclusive = true }
                Unit
            }
        }
}
