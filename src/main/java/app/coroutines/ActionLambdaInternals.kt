// The first commit's form of code in ActionLambda.kt that ActionLambda.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.coroutines

import android.util.Log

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

     * Every branch but 0 and 1 casts with `as`, so input of the wrong type throws
     * ClassCastException; 0 and 1 return null for it.

            0 -> p1 as? ContinuationDispatcher
            1 -> p1 as? SelectionTypeMap
            2 -> {
                // The event is only forwarded by its record id, and the result is dropped so
                // callers always see Unit.
                p1.let { it as RecordEvent }.let { RecordTracker.handle(it.record.id) }
                Unit
            }

            /**
             * This branch yields the length of the body's content, so an empty content gives 0.
             */
            4 -> p1.let { it as HttpBody }.content.length

            /**
             * Branches 8 and 9 both turn a map entry into a ListEntry, with the fixed first
             * argument 1 and the value passed through unchanged. They differ only in the key: 8
             * unwraps it from a StringKey, and 9 converts it from a String.
             */
            8 ->
                p1.let { it as Map.Entry<*, *> }.let {
                    ListEntry(1, (it.key as StringKey).content, it.value)
                }
            9 ->
                p1.let { it as Map.Entry<*, *> }.let {
                    ListEntry(1, NavRoute.toStringKey(it.key as String), it.value)
                }
            /**
             * Branches 10 and 11 apply the same key conversions as 8 and 9 to a bare key. 10 reads
             * a StringKey's content, and 11 converts a String through NavRoute.toStringKey.
             */
            10 -> p1.let { it as StringKey }.content
            11 -> NavRoute.toStringKey(p1.let { it as String })
            // A corrupt configs store is logged and replaced by the default configs, so reading it
            // never fails.
            12 -> Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", p1.let { it as CorruptionException }).let { FallbackConfigs.DEFAULT }
            13 -> Brush(p1.let { it as Map<*, *> })

            /**
             * Listeners run in list order, and each one receives the same p1.
             */
            15 -> {
                // Listeners run while the lock is held, so a listener must not wait on another
                // thread that needs this lock.
                synchronized(ObserverRegistry.lock) {
                    val listeners = ObserverRegistry.listeners
                    // The bound is read once before the loop, so listeners added on this thread
                    // during the loop are not run in this pass. The JVM lock is reentrant, so a
                    // listener can reach the list again without blocking.
                    for (i in 0 until listeners.size) {
                        listeners[i].invoke(p1)
                    }
                }
                Unit
            }

            17 ->
                p1.let { it as ClassRef }.let {
                    // Null only when the registry has no serializer and no fallback applies.
                    SerializerRegistry.findSerializer(it)
                        ?: if (TypeChecks.needsFallback(it)) FallbackSerializer(it) else null
                }
            /**
             * This is the same lookup as branch 17. A result is then passed to
             * NavRoute.toNullableSerializer, and a null result stays null through ?.let.
             */
            18 ->
                p1.let { it as ClassRef }.let {
                    SerializerRegistry.findSerializer(it)
                        ?: if (TypeChecks.needsFallback(it)) FallbackSerializer(it) else null
                }?.let { NavRoute.toNullableSerializer(it) }

            /**
             * The five elements are added in this order, from JsonPrimitive to JsonArray, and the
             * supplier numbers 14 to 18 follow the same order.
             */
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
                    // The text is the quoted key, then a colon with no spaces around it, then the
                    // value's string form.
                    buildString {
                        // The key is quoted and the value is appended through its string form.
                        StringQuoting.printQuoted(it.key, this)
                        append(':')
                        append(it.value)
                    }
                }

                /**
                 * Navigates with 0 and a new ActionLambda whose selector is 29 as the builder
                 * argument.
                 */
                p1.let { it as NavigationBuilder }.navigate(0, ActionLambda(29))

