/*
 * Packs many small zero-argument callbacks into one function object. caseIndex picks the branch,
 * and target is cast to the type that branch needs, so pairing an index with a target of another
 * type throws ClassCastException. Several branches only build log message strings, while others
 * read a value or change the target's state and return Unit. Any index not matched, including
 * negatives, falls through to the TypeWrapper branch.
 */
package app.replay2

import com.amplitude.android.internal.locators.ComposeViewTargetLocator
import com.amplitude.android.sessionreplay.config.ConfigManager
import app.compute.ComputedNode
import app.connection.TlsConnection
import app.descriptors.CallableMember
import app.descriptors.FunctionMember
import app.foundation.ContextReader
import app.foundation.TrackedNode
import app.input.CounterNode
import app.layout.ModuleBinding
import app.model.DetachedHandle
import app.node.NodeLocals
import app.notifier.ReplayNotifier
import app.overrides.OverrideResolver
import app.render.OptionProperty
import app.render.OptionsChange
import app.render.RenderOptions
import app.render.Renderer
import app.runtime.StateReader
import app.scopes.FakeOverrideCollector
import app.scopes.FilteringScope
import app.scopes.FunctionsScope
import app.signal.TimeSignal
import app.types.TypeWrapper
import app.types.TypedElement
import app.ui.AttachableNode
import app.ui.QueuedEvent
import app.util.GenerateScreenKt
import app.utils.CompactUtils
import app.widget.ClickNode
import app.widget.EffectConfig
import app.widget.EffectLocals
import app.widget.EffectNode
import app.widget.GlowEffect
import app.widget.StateNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import unnamed.LoggerHolder
import java.io.File
import java.security.cert.X509Certificate
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Ref

class ReplayTask(val caseIndex: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Joins the response code and body with spaces, e.g. code 404 gives "Error
                // fetching remote config: 404 " followed by the body.
                val response = target as SimpleUrlResponse
                "Error fetching remote config: " + response.code + " " + response.body
            }
            1 -> {
                // The file is read from the Ref when invoke runs, so the path and length reflect
                // whatever element holds at that moment.
                val fileRef = target as Ref.ObjectRef<*>
                "Wrote to file: " + (fileRef.element as File).path + " size=" + (fileRef.element as File).length()
            }
            2 -> {
                val state = target as MaskedViewState
                "AndroidViewBitmapRendering: Getting base64 for bitmap rendering, viewType: " + state
            }
            3 -> {
                val configManager = target as ConfigManager
                // configSource is concatenated as is, so its toString decides the wording of the
                // message.
                val source = configManager.configSource
                "Missing remote config, using " + source + " config"
            }
            4 -> {
                val viewClass = (target as ViewHierarchyNode).view.javaClass
                "View is not visible. Skipping. " + viewClass.kotlin.simpleName
            }
            5 -> {
                // Both numbers come from UploadHistory, where uploadCount is restored only when
                // the stored date is today.
                val history = target as UploadHistory
                "Bandwidth limit of " + history.bandwidthLimit + " bytes reached, already sent " + history.uploadCount + " today"
            }
            6 -> {
                val holder = target as ConnectorHolder
                "Upload already in progress. Waiting for pending upload to complete. uri=" + holder.uri
            }
            7 -> {
                val scope = target as CoroutineScope
                ContextReader.readFrom(scope.coroutineContext)
            }
            8 -> {
                val node = target as TrackedNode
                // A missing tracker resets trackedValue to 0 rather than keeping the previous
                // value.
                val tracker = node.tracker
                node.trackedValue = if (tracker != null) (tracker.valueState.value as Number).toLong() else 0L
                Unit
            }
            9 -> {
                // Copies every non-static option property into a fresh, locked options object.
                val changeOptions = OptionsChange.CHANGE_OPTIONS
                val renderer = target as Renderer
                val currentOptions = renderer.options
                val copy = RenderOptions()
                val declaredFields = RenderOptions::class.java.declaredFields
                for (field in declaredFields) {
                    // Modifier bit 8 is STATIC, so only instance fields are copied.
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        val fieldValue = field.get(currentOptions)
                        val property: OptionProperty? = if (fieldValue is OptionProperty) fieldValue else null
                        // Fields that do not hold an OptionProperty keep whatever value the new
                        // RenderOptions starts with.
                        if (property != null) {
                            val name = field.name
                            name.startsWith("is", false)
                            val optionsClass = RenderOptions::class
                            val propertyName = field.name
                            // Builds a getter name from the field name, e.g. field "scale" becomes
                            // "getScale".
                            val builder = StringBuilder("get")
                            var capitalized: String = field.name
                            if (capitalized.length > 0) {
                                val toUpperCase = Character.toUpperCase(capitalized[0])
                                val rest = capitalized.substring(1)
                                capitalized = toUpperCase.toString() + rest
                            }
                            val getterName = builder.append(capitalized).toString()
                            PropertyReference1Impl(optionsClass, propertyName, getterName)
                            val value = property.value
                            // Each property is rebuilt with the copy as its owner, so the copy
                            // shares no OptionProperty objects with the current options.
                            field.set(copy, OptionProperty(value, copy))
                        }
                    }
                }
                // CHANGE_OPTIONS runs on the copy before locked is set. The new Renderer is built
                // from the copy, and renderer.options itself is left unchanged.
                changeOptions.invoke(copy)
                copy.locked = true
                Renderer(copy)
            }
            10 -> {
                val node = target as ClickNode
                // Returns true once the click handler returns; an exception thrown by onClick
                // propagates instead.
                node.onClick.invoke()
                true
            }
            11 -> {
                StateReader.read((target as StateNode).state)
            }
            12 -> {
                val key = EffectLocals.CONFIG
                val node = target as EffectNode
                // A missing config stores null and also clears effect, so the effect always
                // matches the current config.
                val config = NodeLocals.currentValue(node, key) as EffectConfig?
                node.config = config
                val effect: GlowEffect? = if (config != null) GlowEffect(config.context, config.density, config.color, config.padding) else null
                node.effect = effect
                Unit
            }
            13 -> {
                val node = target as CounterNode
                val expected = node.expected
                val counter = node.counter
                // Compare-then-increment: with expected 3, a counter at 3 becomes 4, while a
                // counter at 4 stays at 4.
                if (expected == counter.read()) {
                    counter.write(counter.read() + 1)
                }
                Unit
            }
            14 -> {
                LoggerHolder((target as ComposeViewTargetLocator).logger)
            }
            15 -> {
                (target as TypedElement).type
            }
            16 -> {
                (target as Channel<*>).tryReceive().getOrNull() as QueuedEvent?
            }
            17 -> {
                val node = target as AttachableNode
                node.isAttached
            }
            18 -> {
                target as DetachedHandle
                throw NullPointerException()
            }
            19 -> {
                val connection = target as TlsConnection
                // The handshake must be present or this throws NullPointerException, and every
                // peer certificate must be an X509Certificate or the cast throws.
                val handshake = connection.handshake!!
                handshake.peerCertificates().map { it as X509Certificate }
            }
            20 -> {
                val notifier = target as ReplayNotifier
                val sessionReplay = notifier.sessionReplay
                // A TimeSignal with the current time is sent only if recording is allowed, an
                // Amplitude instance with an active session exists and the notifier has started.
                // If any check fails, the branch returns Unit without sending.
                if (sessionReplay?.shouldRecord() ?: false) {
                    val amplitude = notifier.amplitude
                    if (amplitude != null) {
                        if (amplitude.session.isActive()) {
                            val signal = TimeSignal(Date())
                            if (notifier.started) {
                                notifier.amplitude!!.signalSink.send(signal)
                            }
                        }
                    }
                }
                Unit
            }
            21 -> {
                (target as ModuleBinding).scope as CoroutineScope
            }
            22 -> {
                (target as ComputedNode).compute()
            }
            23 -> {
                // Builds overrides for members inherited from supertypes, grouped by name and by kind.
                val scope = target as FunctionsScope
                val declared = scope.declaredFunctions()
                val overrides = ArrayList<Any?>(3)
                val owner = scope.owner
                val supertypes = owner.typeConstructor().supertypes
                val inherited = ArrayList<Any?>()
                for (type in supertypes) {
                    // Query results from every supertype's member scope are pooled before
                    // grouping, so same-named members from different supertypes land in one group.
                    inherited.addAll(GenerateScreenKt.defaultQuery(type.memberScope(), null, 3) as Iterable<Any?>)
                }
                val members = inherited.filterIsInstance<CallableMember>()
                val byName = members.groupBy { it.name }
                for ((name, group) in byName) {
                    // Members sharing a name are split by whether they are FunctionMember, e.g. a
                    // property "x" and a function "x" lead to two separate generateOverrides
                    // calls.
                    val byKind = group.groupBy { it is FunctionMember }
                    for ((isFunction, sameKind) in byKind) {
                        val resolver = OverrideResolver.DEFAULT
                        // Only the function group is matched against the scope's own declared
                        // functions of that name; the other group gets an empty list.
                        val fromCurrent: Collection<Any?> = if (isFunction) {
                            declared.filter { it.name == name }
                        } else {
                            emptyList()
                        }
                        resolver.generateOverrides(name, sameKind, fromCurrent, owner, FakeOverrideCollector(overrides, scope))
                    }
                }
                // Declared functions come first in the result, followed by the compacted generated
                // overrides.
                declared + CompactUtils.compact(overrides)
            }
            24 -> {
                val scope = target as FilteringScope
                scope.select(GenerateScreenKt.defaultQuery(scope.workerScope, null, 3))
            }
            else -> {
                val wrapper = target as TypeWrapper
                wrapper.unwrap().resolve()
            }
        }
    }
}
