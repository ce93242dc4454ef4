/*
 * Bundles many unrelated no-argument deferred actions into one callable: kind selects a branch in
 * invoke, and target is the single captured value that the branch casts to the type it needs. Some
 * branches build and return objects, such as a startup session, an error type or an input
 * connection. Others run side effects on Compose layout state, modifier-local bookkeeping, toggles
 * and overlays, and return Unit or true. Any kind without its own branch falls to the last one,
 * which treats target as an OverlayController. A mismatched kind and target fails at the first
 * cast.
 */
package app.ui.dispatch

import analytics.AnalyticsClient
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import app.layout.ModuleBinding
import callables.FunctionDeclaration
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.internal.measurement.f2_2
import config.ConfigValue
import coroutine.CoroutineBuilders
import declarations.ClassifierDeclaration
import declarations.Declaration
import declarations.PropertyDeclaration
import descriptors.DeserializedClassInfo
import descriptors.MemberScopeInfo
import descriptors.PackageScopeInfo
import deserialization.ClassResolver
import deserialization.DecodeComponents
import errors.ErrorKind
import errors.ErrorTypes
import gestures.ScrollController
import kotlin.collections.A_2
import kotlin.collections.CollectionsKt
import kotlin.collections.V_2
import lambdas.ArityLambda
import locals.LocalValue
import modifierlocals.LocalKey
import modifierlocals.LocalUpdateManager
import namelookup.NameTable
import names.ClassIdentifier
import nodes.LayerCoordinator
import overlays.OverlayController
import overlays.OverlayState
import packages.PackageFragment
import platform.CallbackHolder
import platform.ScopedOwner
import pro.renvelio.android.ui.MainActivity
import proto.FunctionProto
import proto.PropertyProto
import sessions.SessionContext
import startup.StartupSession
import state.StateEntry
import subcompose.NodeState
import subcompose.SubcomposeController
import suppliers.ListSupplier
import textinput.InputSession
import textinput.ValueHolder
import toggles.ToggleNode
import tracking.TrackerHolder
import types.ResolvedType
import types.TypeHolder
import types.TypeRef
import types.TypeSource
import types.TypeUtils
import units.SizeBox
import units.SizeProvider
import util.Disposer
import util.ScopeQueries
import widgets.ScrollOffsetState
import widgets.ValueSource

class DispatchFunction0(
    // Selects which deferred computation invoke() performs on target
    val kind: Int,
    val target: Any?,
) : ArityLambda<Any?>(0), Function0<Any?> {
    /**
     * Nothing is cached between calls, so each call repeats its work; for example, calling kind 11
     * twice requests two opposite toggle changes.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 requires target's client to be an AnalyticsClient and returns whatever
                // the helper call returns.
                val owner = (target as TrackerHolder).client as AnalyticsClient
                f2_2.f0("androidx.fragment.app.FragmentActivity", owner.host)
            }
            1 -> {
                // Kind 1 keeps only ids whose relative name has a root parent and that are not in
                // ClassResolver.blockedIds, then maps them to short names. For example, ids for A
                // and A.B yield only A. The source is a LinkedHashMap, so the result keeps its
                // insertion order.
                val classIds = ((target as PackageFragment).classDataFinder.classIdToProto as LinkedHashMap<*, *>).keys
                val topLevelIds = ArrayList<Any?>()
                for (element in classIds) {
                    val it = element as ClassIdentifier
                    if (it.relativeName.parent().isRoot() && !ClassResolver.blockedIds.contains(it)) {
                        topLevelIds.add(element)
                    }
                }
                val shortNames = ArrayList<Any?>(A_2.n(topLevelIds, 10))
                for (item in topLevelIds) {
                    shortNames.add((item as ClassIdentifier).shortName())
                }
                shortNames
            }
            // 2131427368 is the layout resource inflated as the root view
            2 -> View.inflate((target as ValueHolder).value as MainActivity, 2131427368, null) as ViewGroup
            3 -> StartupSession(target as StartupConfig)
            4 -> {
                val nodeState = target as NodeState
                // Kind 4 deactivates the composition only while active is false; an active node or
                // a null composition leaves everything unchanged.
                if (!(nodeState.active.value as Boolean)) {
                    val composition = nodeState.composition
                    if (composition != null) {
                        composition.deactivate()
                    }
                }
                Unit
            }
            5 -> {
                val slotState = (target as SubcomposeController).state()
                val root = slotState.root
                // Nothing is flagged or remeasured unless currentIndex differs from the root's
                // folded child count.
                if (slotState.currentIndex != root.`getFoldedChildren$ui_release`().size) {
                    val nodeStates = slotState.nodeToNodeState
                    val values = nodeStates.values
                    val metadata = nodeStates.metadata
                    // Each metadata Long covers eight slots. lastIndex is size - 2, so the final
                    // array entry is never read, and metadata with fewer than two entries skips
                    // the walk.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        // Walk the hash table's metadata groups and flag every occupied slot's node state
                        var i = 0
                        while (true) {
                            var bitsLower = metadata[i]
                            // A group whose test equals the mask is skipped whole without reading
                            // its bytes.
                            if (((bitsLower.inv() shl 7) and bitsLower and -9187201950435737472L) != -9187201950435737472L) {
                                // For every group before lastIndex, (i - lastIndex).inv() is
                                // non-negative and its shifted sign bit is 0, giving 8. At i ==
                                // lastIndex it is -1, whose shifted value is 1, giving 7.
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                var bitIndex = 0
                                while (bitIndex < bitCount) {
                                    // A low byte under 128 marks a used slot, and its value sits
                                    // at i * 8 + bitIndex; for example, group 2, byte 3 is
                                    // values[19].
                                    if ((bitsLower and 0xffL) < 128L) {
                                        val keyIndex = (i shl 3) + bitIndex
                                        (values[keyIndex] as NodeState).forceRecompose = true
                                    }
                                    bitsLower = bitsLower shr 8
                                    bitIndex++
                                }
                                // Only the last group reads fewer than 8 bytes, so this break ends
                                // the walk right after it.
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // With a lookahead root, a lookahead remeasure is requested; otherwise a
                    // regular remeasure is requested. In both cases the request is made only when
                    // no measure of that kind is already pending.
                    if (root.`getLookaheadRoot$ui_release`() != null) {
                        if (!root.`getLookaheadMeasurePending$ui_release`()) {
                            LayoutNode.`requestLookaheadRemeasure$ui_release$default`(slotState.root, false, false, false, 7, null)
                        }
                    } else if (!root.`getMeasurePending$ui_release`()) {
                        LayoutNode.`requestRemeasure$ui_release$default`(slotState.root, false, false, false, 7, null)
                    }
                }
                Unit
            }
            6 -> {
                val binding = target as ModuleBinding
                // Kind 6 gathers the names of functions and properties seen through each
                // supertype's member scope, then the names of the class's own proto functions and
                // properties, decoded by its name resolver. The HashSet keeps a name found in both
                // places once.
                val fqNames = HashSet<Any?>()
                val classInfo = binding.descriptor as DeserializedClassInfo
                for (supertype in classInfo.typeConstructor.supertypes()) {
                    val descriptor = supertype as TypeRef
                    for (declarationDescriptor in ScopeQueries.allDescriptors(descriptor.memberScope(), null, 3) as Collection<*>) {
                        val declaration = declarationDescriptor as Declaration
                        if (declaration is FunctionDeclaration || declaration is PropertyDeclaration) {
                            fqNames.add(declaration.getName())
                        }
                    }
                }
                val classProto = classInfo.classProto
                for (function in classProto.functionList) {
                    val functionProto = function as FunctionProto
                    fqNames.add(B1_2.I(classInfo.context.nameResolver as NameTable, functionProto.name))
                }
                for (property in classProto.propertyList) {
                    val propertyProto = property as PropertyProto
                    fqNames.add(B1_2.I(classInfo.context.nameResolver as NameTable, propertyProto.name))
                }
                V_2.e(fqNames, fqNames)
            }
            7 -> {
                val scopeInfo = target as MemberScopeInfo
                val set = scopeInfo.optionalNames()
                // Kind 7 yields null whenever optionalNames() is null, without reading the
                // declared names or the member map.
                if (set == null) null else V_2.e(V_2.e(scopeInfo.declaredNames(), scopeInfo.members.byName.keys), set)
            }
            8 -> {
                val scopeInfo = target as PackageScopeInfo
                val context = scopeInfo.context
                val components = context.components as DecodeComponents
                // Kind 8 asks the name provider for the names in this scope's package and resolves
                // them through the context's name resolver.
                CollectionsKt.k0(components.nameProvider.namesFor(scopeInfo.packageName, context.nameResolver as NameTable))
            }
            9 -> target as LocalValue
            10 -> {
                // Kind 10 first clears invalidated and then drains two queues. Each node list is
                // paired by index with its key list, so removedNodes[i] goes with removedKeys[i].
                val manager = target as LocalUpdateManager
                manager.invalidated = false
                // A set, so a consumer reached by several removals or insertions is updated only
                // once.
                val consumers = HashSet<BackwardsCompatNode>()
                val removedNodes = manager.removedNodes
                val removedContent = removedNodes.content
                val removedCount = removedNodes.size
                var i = 0
                while (i < removedCount) {
                    val node = removedContent[i] as LayoutNode
                    val key = manager.removedKeys.content[i] as LocalKey
                    // A removed node is notified from the head of its node chain, and only while
                    // that head is attached; other entries are simply dropped when the lists are
                    // cleared.
                    if (node.`getNodes$ui_release`().`getHead$ui_release`().isAttached) {
                        LocalUpdateManager.notifyConsumers(node.`getNodes$ui_release`().`getHead$ui_release`(), key, consumers)
                    }
                    i++
                }
                // Each node list is cleared together with its key list, so the index pairing still
                // holds for the next batch.
                removedNodes.clear()
                manager.removedKeys.clear()
                val insertedNodes = manager.insertedNodes
                val insertedContent = insertedNodes.content
                val insertedCount = insertedNodes.size
                var j = 0
                while (j < insertedCount) {
                    val node = insertedContent[j] as BackwardsCompatNode
                    val key = manager.insertedKeys.content[j] as LocalKey
                    if (node.isAttached) {
                        LocalUpdateManager.notifyConsumers(node, key, consumers)
                    }
                    j++
                }
                insertedNodes.clear()
                manager.insertedKeys.clear()
                // Consumers are updated only after both queues have been processed.
                for (node in consumers) {
                    node.updateModifierLocalConsumer()
                }
                Unit
            }
            11 -> {
                val toggle = target as ToggleNode
                // Kind 11 does not change value itself; it passes the negated value to
                // onValueChange, so a toggle that is currently true sends false.
                toggle.onValueChange.invoke(!toggle.value)
                Unit
            }
            12 -> {
                val layoutDelegate = (target as LayoutNode).`getLayoutDelegate$ui_release`()
                // Kind 12 marks the measure pass as layout pending, and the lookahead pass too
                // when one exists.
                layoutDelegate.measurePass.layoutPending = true
                val lookaheadPass = layoutDelegate.lookaheadPass
                if (lookaheadPass != null) {
                    lookaheadPass.layoutPending = true
                }
                Unit
            }
            13 -> {
                // Kind 13 reuses one shared scope: target configures it first, then outline is
                // rebuilt from the shape, size, layout direction and density that target left
                // there.
                val scope = LayerCoordinator.sharedScope
                (target as Function1<Any?, *>).invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            14 -> ResolvedType((target as TypeSource).resolve())
            15 -> TypeUtils.defaultType((target as TypeHolder).classifier as ClassifierDeclaration)
            // Kind 16 uses target's toString() as the detail of the erased-bound error type.
            16 -> ErrorTypes.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, (target as ValueHolder).toString())
            17 -> {
                // Kind 17 cancels the owner's scope without giving a cause.
                CoroutineBuilders.cancel((target as ScopedOwner).scope, null)
                Unit
            }
            18 -> {
                (target as CallbackHolder).callback = null
                Unit
            }
            19 -> {
                val session = target as SessionContext
                val properties = session.properties
                val client = session.client
                val settings = client.settings
                val dispatcher = client.dispatcher
                // Kind 19 opens the session's properties with the session, the client's settings,
                // the session options and the client's dispatcher, and returns what open returns.
                properties.open(session, settings, session.options, dispatcher)
            }
            20 -> {
                val compute = (target as ListSupplier).compute
                // Kind 20 returns null both when compute is absent and when compute itself returns
                // null.
                if (compute != null) compute.invoke() as List<*>? else null
            }
            21 -> target as ConfigValue
            22 -> {
                Disposer.dispose(target as StateEntry)
                Unit
            }
            23 -> (target as ValueSource).current()
            // Kind 24 starts the scroll offset state at 0.
            24 -> ScrollOffsetState(target as ScrollController, 0.0f)
            25 -> {
                val packedSize = (target as SizeProvider).packedSize()
                SizeBox(packedSize)
            }
            26 -> {
                val view = (target as ValueHolder).value as View
                // Kind 26 looks up the input method service through the held view's context;
                // casting a null lookup to the non-null InputMethodManager type throws.
                view.context.getSystemService("input_method") as InputMethodManager
            }
            // Passing false as fullEditor makes the connection not a full editor.
            27 -> BaseInputConnection((target as InputSession).view, false)
            28 -> {
                val overlay = target as OverlayState
                // Kind 28 clears pendingAction before refresh runs, then returns true.
                overlay.pendingAction = null
                OverlayState.refresh(overlay)
                true
            }
            else -> {
                val overlay = target as OverlayController
                // The fallback does the same for an OverlayController: it clears pendingAction,
                // refreshes and returns true.
                overlay.pendingAction = null
                OverlayController.refresh(overlay)
                true
            }
        }
    }
}
