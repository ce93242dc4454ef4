/*
 * Runs one of several unrelated computations from a single function object, chosen by the integer
 * kind fixed at construction and applied to an untyped receiver and argument. Each branch casts
 * the two fields to the types it needs, so whoever builds an instance must pair each kind with
 * matching receiver and argument types, or invoke throws ClassCastException. The branches build
 * lazy list, grid and pager item providers, load deserialized annotations, gather semantics from a
 * modifier chain, run a lookahead placement pass, report scroll changes to accessibility, update
 * text-field state and selection-handle positions, resolve reflected functions and type
 * projections, and build built-in and alias descriptors. The instance keeps no state beyond its
 * three constructor values. Each call works only on the objects it is handed and changes them in
 * place where a branch has side effects.
 */
package app.compose.dispatch

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView

import com.google.android.gms.internal.measurement.D1_2

import kotlin.jvm.functions.Function0
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

import R.AnimatedFloatState

import app.accessibility.AccessibilityDelegate
import app.accessibility.SemanticsChangeState
import app.annotated.AnnotatedDeclaration
import app.builtins.BuiltInClassFactory
import app.builtins.BuiltInMemberScope
import app.builtins.BuiltInsSettings
import app.builtins.ContainingDeclarationFunction
import app.builtins.JvmBuiltInsHolder
import app.collection.NodeVector
import app.compose.actions.AttachableDelegate
import app.compose.actions.ClearSemanticsNode
import app.compose.actions.DelegatingNode
import app.compose.actions.MeasureOwner
import app.compose.actions.MeasurePassDelegate
import app.compose.actions.NodeTraversal
import app.compose.actions.UsageByParent
import app.config.AppConfig
import app.context.ResolverContext
import app.contexthelp.ContextHelpers
import app.core2.ComputedTypeProvider
import app.core2.MemberFormatter
import app.core2.ReflectionException
import app.core2.ReflectionMemberScope
import app.core2.SignatureMapper
import app.core2.SwitchLambda
import app.core2.TypeLazyProvider
import app.core2.ValueParameterHolder
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.decode.DragHandle
import app.decode.TextTransformHolder
import app.decode.TextTransformScope
import app.descriptors.ClassDescriptor
import app.descriptors.ClassKind
import app.descriptors.ConstructorDescriptor
import app.descriptors.DeclarationDescriptor
import app.descriptors.FunctionDescriptor
import app.descriptors.Modality
import app.deserialization.AnnotationContextHolder
import app.deserialization.DeserializationComponents
import app.deserialized.DeserializedAlias
import app.deserialized.DeserializedTypeParameter
import app.dispatch.ExpansionAnimator
import app.dispatch.ExpansionHandle
import app.dispatch.ExpansionState
import app.dispatch.ItemFilter
import app.dispatch.MutableListState
import app.dispatch.OwnerKey
import app.geometry.BoundsRect
import app.geometry.PointOffset
import app.grid.GridIntervalContent
import app.grid.GridItemProvider
import app.grid.GridState
import app.input.FieldValue
import app.javaclass.LazyJavaClass
import app.javaresolve.ResolverComponents
import app.javaresolve.TypeParameterResolver
import app.jvmnames.JvmDescriptors
import app.layout.LazyStateHolder
import app.layout.ModuleBinding
import app.layout.NearestRangeState
import app.layout.RangeBinding
import app.modifier.ModifierNode
import app.names.Identifier
import app.pager.PagerIntervalContent
import app.pager.PagerItemProvider
import app.pager.PagerLayoutState
import app.proto.TypeParameterProto
import app.proto.TypeProto
import app.protonames.NameResolver
import app.rects.Rects
import app.reflectutil.EntryFormatter
import app.resolve.InlineClasses
import app.resolveutil.ClassIds
import app.runtime.MutableStateValue
import app.runtime.StateValue
import app.saveable.StateHolder
import app.saveable.StateRegistry
import app.selection.FieldSelectionManager
import app.selection.HandleOrdinals
import app.semantics.NodeWithBounds
import app.semantics.SemanticsConfig
import app.semantics.SemanticsReceiver
import app.sizes.Sizes
import app.storage.StorageManager
import app.text.StyledText
import app.text.TextSpan
import app.typecheck.LazyTypeConstructor
import app.typecheck.TypeMapper
import app.typemodel.TypeMarker
import app.types.LazyWrappedType
import app.types.TypeArgument
import app.types.TypeName
import app.types.TypeSubstitutor
import app.ui2.Lambda
import app.ui2.ValueRef
import app.unit.PackedSize

import packages.ClassDescriptorImpl
import packages.ConstructorDescriptorImpl
import packages.DeclarationSource
import packages.DeserializedSource
import packages.FunctionDescriptorHolder
import packages.ReceiverParameter
import packages.ValueParameterContainer

/**
 * Function object whose [invoke] runs one of several small computations, chosen by [kind],
 * over [receiver] and [argument].
 */
class DispatchingLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Lambda(0),
    Function0<Any?> {
    /**
     * Fixes kind 17. The holder becomes the receiver and the body becomes the argument; a body
     * that is a Function0 but not a Lambda fails the cast here, before invoke is ever called.
     */
    constructor(
        tag: ValueParameterHolder,
        body: Function0<*>,
    ) : this(17, tag, body as Lambda)

    /**
     * Fixes kind 15. The transform becomes the receiver, which is tried first as a bounds
     * provider, and the attachable delegate becomes the fallback argument.
     */
    constructor(
        transform: Function0<*>,
        nameField: AttachableDelegate,
    ) : this(15, transform as Lambda, nameField)

    /**
     * Kinds 0 through 28 each have their own branch, and any other value falls through to the
     * alias-constructor branch at the end. Branches with only side effects return Unit, and the
     * rest return their computed object as Any?.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            // A fresh provider is built on every call from the receiver's current value, so it
            // reflects whatever interval content the state holds at that moment.
            0 -> {
                val content = (receiver as StateValue).value as ListIntervalContent
                val listState = argument as ListState
                // Only the state's nearest range goes into the key/index binding, not the whole
                // item count.
                val range = listState.scrollPosition.nearestRange.value as IntRange
                val keyIndexMap = RangeBinding(range, content)
                return ListItemProvider(listState, content, keyIndexMap)
            }
            // The restored map is empty, so the new holder starts with no previously saved values.
            // The registry and holder passed in are the only inputs.
            1 -> {
                val restored = emptyMap<Any?, Any?>()
                val holder = argument as StateHolder
                val registry = receiver as StateRegistry
                return LazyStateHolder(registry, restored, holder)
            }
            2 -> {
                // Both the loader and the name resolver come from the same context, and its
                // components must be DeserializationComponents for the cast to succeed.
                val context = (receiver as AnnotationContextHolder).context
                return (context.components as DeserializationComponents).annotationLoader
                    .loadTypeAnnotations(argument as TypeProto, context.nameResolver as NameResolver)
            }
            // Same steps as kind 0 but for a grid; here the nearest range must be a
            // NearestRangeState before its value is read.
            3 -> {
                val content = (receiver as StateValue).value as GridIntervalContent
                val gridState = argument as GridState
                val range = (gridState.scrollPosition.nearestRange as NearestRangeState).value as IntRange
                val keyIndexMap = RangeBinding(range, content)
                return GridItemProvider(gridState, content, keyIndexMap)
            }
            // Same steps as kind 0 but for a pager, with the same NearestRangeState requirement as
            // the grid branch.
            4 -> {
                val content = (receiver as StateValue).value as PagerIntervalContent
                val pagerState = argument as PagerLayoutState
                val range = (pagerState.scrollPosition.nearestRange as NearestRangeState).value as IntRange
                val keyIndexMap = RangeBinding(range, content)
                return PagerItemProvider(pagerState, content, keyIndexMap)
            }
            5 -> {
                val typeParameter = receiver as DeserializedTypeParameter
                val loader = (typeParameter.context.components as DeserializationComponents).annotationLoader
                val proto = argument as TypeParameterProto
                // toList gives the caller its own List whatever collection type the loader
                // returns.
                return loader.loadTypeParameterAnnotations(typeParameter.nameResolver, proto).toList()
            }
            // For each node in the modifier chain that carries kind bit 8, this branch searches
            // that node and its delegate tree depth-first, using an explicit stack instead of
            // recursion. Every ClearSemanticsNode found writes into the SemanticsConfig held by
            // the ValueRef argument.
            6 -> {
                val chain = (receiver as LayoutNode).nodes
                // Kind bit 8 marks semantics nodes
                if ((chain.aggregateChildKindSet and 8) != 0) {
                    // The walk starts at the tail and moves through parent links until it reaches
                    // null.
                    var node: ModifierNode? = chain.tail
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ModifierNode? = node
                            // The stack is allocated only when a delegating node has two or more
                            // matching delegates; a chain with a single match per level needs no
                            // allocation.
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is ClearSemanticsNode) {
                                    val configRef = argument as ValueRef
                                    // Clearing replaces the config in the ref with a fresh one.
                                    // Anything gathered from nodes visited earlier in this walk is
                                    // dropped from the ref.
                                    if (current.shouldClearDescendantSemantics) {
                                        val config = SemanticsConfig()
                                        configRef.value = config
                                        config.isClearingSemantics = true
                                    }
                                    // The merge flag goes on whichever config the ref holds now,
                                    // which may be the one created just above.
                                    if (current.shouldMergeDescendantSemantics) {
                                        (configRef.value as SemanticsConfig).isMergingDescendants = true
                                    }
                                    // The ref must already hold a config before the first node
                                    // that does not clear, or this cast fails.
                                    current.applySemantics(configRef.value as SemanticsReceiver)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    // Walks the delegate list through child links. Example:
                                    // delegates A (bit set), B (no bit), C (bit set). A gives
                                    // count 1, so current becomes A. C gives count 2, so the stack
                                    // is created, A is pushed and current is cleared, then C is
                                    // pushed.
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // Exactly one matching delegate: continue re-examines that
                                    // delegate as current without touching the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // NodeTraversal.pop supplies the next pending node, and the inner
                                // loop ends when it yields null.
                                current = NodeTraversal.pop(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                // Nothing is returned here; the gathered semantics are left in the ValueRef
                // argument.
                return Unit
            }
            // Runs one lookahead placement pass for the receiver's layout node. It first resets
            // each child's place order and alignment usage, then runs placeChildren on the
            // argument's measure result. Afterwards it marks as not placed any child that was
            // skipped this time.
            7 -> {
                val passDelegate = receiver as MeasurePassDelegate
                val layoutDelegate = passDelegate.layoutDelegate
                // Numbering restarts at 0, so orders given during this pass can be told apart from
                // the sentinel set below.
                layoutDelegate.nextChildPlaceOrder = 0
                val children = layoutDelegate.layoutNode._children
                val content = children.content
                val size = children.size
                for (i in 0 until size) {
                    // Every child must have a lookahead pass delegate, or the !! throws
                    // NullPointerException.
                    val child = (content[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    child.previousPlaceOrder = child.placeOrder
                    // Int.MAX_VALUE means the child has not been placed yet in this pass; placing
                    // it during placeChildren replaces the value with a real order.
                    child.placeOrder = Int.MAX_VALUE
                    // Children measured inside the layout block are reset to NotUsed before
                    // placement starts.
                    if (child.measuredByParent == UsageByParent.InLayoutBlock) {
                        child.measuredByParent = UsageByParent.NotUsed
                    }
                }
                val ownerDelegate = passDelegate.layoutDelegate
                val ownerChildren = ownerDelegate.layoutNode._children
                val ownerContent = ownerChildren.content
                val ownerSize = ownerChildren.size
                for (i in 0 until ownerSize) {
                    val child = (ownerContent[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    // Usage is cleared before placement so that only lines actually read during
                    // this pass count as used.
                    child.alignmentLines.usedDuringParentLayout = false
                }
                // The parent's isPlacingForAlignment flag is copied to every child lookahead
                // delegate only while placeChildren runs, and the loop after placement resets it
                // to false.
                val lookaheadDelegate = passDelegate.outerCoordinator().lookaheadDelegate()
                val layoutNode = ownerDelegate.layoutNode
                if (lookaheadDelegate != null) {
                    val placingForAlignment = lookaheadDelegate.isPlacingForAlignment
                    val list = layoutNode.children
                    val listSize = list.size
                    for (i in 0 until listSize) {
                        val childLookahead = list[i].outerCoordinator.lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = placingForAlignment
                        }
                    }
                }
                (argument as MeasureOwner).measureResult().placeChildren()
                // The lookahead delegate is looked up again after placement instead of reusing the
                // value from before it.
                if (passDelegate.outerCoordinator().lookaheadDelegate() != null) {
                    val list = layoutNode.children
                    val listSize = list.size
                    for (i in 0 until listSize) {
                        val childLookahead = list[i].outerCoordinator.lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = false
                        }
                    }
                }
                val placedChildren = layoutNode._children
                val placedContent = placedChildren.content
                val placedSize = placedChildren.size
                for (i in 0 until placedSize) {
                    val child = (placedContent[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    val previousOrder = child.previousPlaceOrder
                    val order = child.placeOrder
                    // Example: a child placed last pass with order 2 and skipped this pass has
                    // previous 2 and current MAX_VALUE, so it is marked not placed. A child
                    // skipped in both passes has equal values and is left alone.
                    if (previousOrder != order && order == Int.MAX_VALUE) {
                        child.markNotPlaced(true)
                    }
                }
                val finalChildren = layoutNode._children
                val finalContent = finalChildren.content
                val finalSize = finalChildren.size
                for (i in 0 until finalSize) {
                    val child = (finalContent[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                    val alignmentLines = child.alignmentLines
                    // Saves this pass's usage so the next pass has a previous value to compare
                    // against.
                    alignmentLines.previousUsedDuringParentLayout = alignmentLines.usedDuringParentLayout
                }
                return Unit
            }
            8 -> {
                // The wrapped computation runs again on every call, and this branch keeps no
                // cached result.
                val type = ((argument as LazyWrappedType).computation as Function0<*>).invoke() as TypeMarker
                return (receiver as TypeMapper).map(type)
            }
            9 -> {
                // Hands the key event to the view's own key dispatch and returns its result.
                return AndroidComposeView.`access$dispatchKeyEvent$s408734394`(
                    receiver as AndroidComposeView,
                    argument as KeyEvent,
                )
            }
            10 -> {
                // Hands the generic motion event to the view's generic motion dispatch and returns
                // its result.
                return AndroidComposeView.`access$dispatchGenericMotionEvent$s408734394`(
                    receiver as AndroidComposeView,
                    argument as MotionEvent,
                )
            }
            // Reports a scroll change to accessibility. It measures how far each axis moved since
            // the previous call. If either axis moved, it refreshes the screen bounds of the
            // accessibility-focused and input-focused nodes, redraws the view, and queues the new
            // ranges for the scrolled node. In every case it stores the current values for the
            // next call.
            11 -> {
                val scope = receiver as SemanticsChangeState
                val horizontalScroll = scope.horizontalScrollAxisRange
                val verticalScroll = scope.verticalScrollAxisRange
                val oldX = scope.oldXValue
                val oldY = scope.oldYValue
                // The delta is zero when an axis has no range or no earlier value, so the first
                // call on an axis reports no scroll. Example: old x 10 and current 25 give 15.
                val horizontalDelta = if (horizontalScroll != null && oldX != null) {
                    ((horizontalScroll.value as Function0<*>).invoke() as Number).toFloat() - oldX
                } else {
                    0.0f
                }
                val verticalDelta = if (verticalScroll != null && oldY != null) {
                    ((verticalScroll.value as Function0<*>).invoke() as Number).toFloat() - oldY
                } else {
                    0.0f
                }

                // When both deltas are zero the notification is skipped, but the old values below
                // are still updated.
                if (horizontalDelta != 0.0f || verticalDelta != 0.0f) {
                    val nodeId = scope.semanticsNodeId
                    val delegate = argument as AccessibilityDelegate
                    val virtualId = delegate.toVirtualViewId(nodeId)
                    val focusedNode =
                        delegate.currentSemanticsNodes().get(delegate.accessibilityFocusedId) as NodeWithBounds?
                    if (focusedNode != null) {
                        // An IllegalStateException while updating the accessibility-focused bounds
                        // is ignored, so the input-focus update and the redraw below still run.
                        try {
                            val focusedInfo = delegate.accessibilityFocusedInfo
                            if (focusedInfo != null) {
                                val bounds = delegate.boundsInScreen(focusedNode)
                                focusedInfo.nodeInfo.setBoundsInScreen(bounds)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    // Same bounds refresh for the input-focused node, with its own independent
                    // exception handling.
                    val inputNode = delegate.currentSemanticsNodes().get(delegate.inputFocusedId) as NodeWithBounds?
                    if (inputNode != null) {
                        try {
                            val inputInfo = delegate.inputFocusedInfo
                            if (inputInfo != null) {
                                val bounds = delegate.boundsInScreen(inputNode)
                                inputInfo.nodeInfo.setBoundsInScreen(bounds)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }

                    delegate.view.invalidate()

                    // The scrolled node is looked up by the virtual id from toVirtualViewId, not
                    // by the raw semantics node id.
                    val scrolledNode = delegate.currentSemanticsNodes().get(virtualId) as NodeWithBounds?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.semanticsNode
                        if (semanticsNode != null) {
                            val childLayoutNode = semanticsNode.layoutNode
                            if (childLayoutNode != null) {
                                if (horizontalScroll != null) {
                                    // Pending ranges are keyed by virtual id, so a later scroll of
                                    // the same node replaces the earlier pending entry.
                                    delegate.pendingHorizontalScrolls.set(virtualId, horizontalScroll)
                                }
                                if (verticalScroll != null) {
                                    delegate.pendingVerticalScrolls.set(virtualId, verticalScroll)
                                }
                                // Subtree notification happens only when the semantics node has a
                                // layout node.
                                delegate.notifySubtreeChanged(childLayoutNode)
                            }
                        }
                    }
                }

                if (horizontalScroll != null) {
                    // Values are saved after the comparison, so the next call measures movement
                    // since this one. The range must yield a Float or null for the cast to
                    // succeed.
                    scope.oldXValue = (horizontalScroll.value as Function0<*>).invoke() as Float?
                }
                if (verticalScroll != null) {
                    scope.oldYValue = (verticalScroll.value as Function0<*>).invoke() as Float?
                }
                return Unit
            }
            12 -> {
                // Reads the lazily computed supertypes and treats null as an empty list, then
                // refines each one with the argument.
                var supertypes: Iterable<*>? =
                    ((receiver as LazyTypeConstructor).supertypes as Lazy<*>).value as List<*>?
                if (supertypes == null) {
                    supertypes = emptyList<Any?>()
                }
                return supertypes.map { (it as TypeName).refine(argument as TypeMapper) }
            }
            // Writes the new field value only when something changed. A different selection range
            // always writes. The same range writes only if the composition differs. Example: same
            // selection with an equal composition leaves the state untouched, and no write takes
            // place.
            13 -> {
                val newValue = receiver as FieldValue
                val state = argument as MutableStateValue
                val selection = (state.value as FieldValue).selection
                if (TextSpan.sameRange(newValue.selection, selection)) {
                    val composition = (state.value as FieldValue).composition
                    if (newValue.composition != composition) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                return Unit
            }
            // Runs every transform, in list order, on a scope seeded with the holder's text. The
            // result is stored back into the holder, and the argument is returned when there is no
            // holder or the result is null.
            14 -> {
                val holder = receiver as TextTransformHolder?
                if (holder != null) {
                    val transforms = holder.transforms
                    val transformed: StyledText?
                    if (transforms.isEmpty()) {
                        transformed = holder.text
                    } else {
                        val scope = TextTransformScope(holder.text)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms.get(i) as (Any?) -> Any?).invoke(scope)
                        }
                        transformed = scope.text
                    }
                    // Because the result is written back, the next call starts its transforms from
                    // this transformed text.
                    holder.text = transformed
                    if (transformed != null) {
                        return transformed
                    }
                }
                return argument as StyledText?
            }
            // Prefers the bounds from the receiver's provider. Otherwise it builds a rect with
            // offset 0L and the size of the attached node's coordinates, and it returns null when
            // the provider gives nothing and the node is not attached.
            15 -> {
                val provider = receiver as Lambda?
                if (provider != null) {
                    val bounds = (provider as Function0<*>).invoke() as BoundsRect?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val attachable = argument as AttachableDelegate
                val node = if (attachable.isAttached) attachable else null
                var result: Any? = null
                if (node != null) {
                    result = Rects.fromOffsetAndSize(0L, Sizes.sizeOf(node.coordinates))
                }
                return result
            }
            // Resolves a reflected function or constructor by name and exact JVM signature within
            // the receiver's container. Exactly one match is required; otherwise a
            // ReflectionException is thrown that lists the candidates considered.
            16 -> {
                val scopeClass = receiver as ReflectionMemberScope
                val memberSource = scopeClass.container
                val groupSignatures = argument as String
                val stableJvmResult = scopeClass.signature
                val members: Iterable<*>
                val candidates = ArrayList<Any?>()

                // "<init>" is the JVM name for constructors, so this path searches constructors
                // instead of named functions.
                if (groupSignatures == "<init>") {
                    members = memberSource.constructorDescriptors().toList()
                    for (member in members) {
                        val constructor = member as ConstructorDescriptor
                        val memberSignature: String
                        if (constructor.isPrimary()) {
                            val owner = constructor.containingDeclaration()
                            // For the primary constructor of an inline class, the mapped signature
                            // must have the form constructor-impl(...)V. The trailing V is then
                            // replaced by JvmDescriptors.classDescriptor of the owner's class id
                            // string before comparing.
                            if (InlineClasses.isInlineClass(owner)) {
                                val jvmSignature = SignatureMapper.mapSignature(constructor).asString()
                                if (!jvmSignature.startsWith("constructor-impl") || !jvmSignature.endsWith(")V")) {
                                    throw IllegalArgumentException("Invalid signature of $constructor: $jvmSignature")
                                }
                                // The owner must have a class id, or the !! throws.
                                val ownerClassId = ClassIds.classIdOf(constructor.containingDeclaration())!!
                                val className = ownerClassId.asString()
                                memberSignature = jvmSignature.removeSuffix("V") + JvmDescriptors.classDescriptor(className)
                            } else {
                                memberSignature = SignatureMapper.mapSignature(constructor).asString()
                            }
                        } else {
                            memberSignature = SignatureMapper.mapSignature(constructor).asString()
                        }
                        if (memberSignature == stableJvmResult) {
                            candidates.add(member)
                        }
                    }
                } else {
                    // Functions are first looked up by name only and then filtered by their full
                    // mapped signature.
                    members = memberSource.functionsNamed(Identifier.of(groupSignatures))
                    for (f in members) {
                        if (SignatureMapper.mapSignature(f as FunctionDescriptor).asString() == stableJvmResult) {
                            candidates.add(f)
                        }
                    }
                }

                // Both zero matches and several matches with the same signature fail here. The
                // message lists every member considered, or says no members were found.
                if (candidates.size != 1) {
                    val join = members.joinToString("\n", transform = MemberFormatter.INSTANCE)
                    throw ReflectionException(
                        "Function '$groupSignatures' (JVM signature: $stableJvmResult) not resolved in $memberSource:" +
                            if (join.length == 0) " no members found" else "\n" + join
                    )
                }

                // The size check above guarantees exactly one element here.
                return candidates.single() as FunctionDescriptor
            }
            // Turns the receiver's type arguments into KTypeProjection values, keeping their
            // order. Star arguments become STAR. Every other argument is wrapped in a new
            // ValueParameterHolder with the variance matching its projection kind.
            17 -> {
                val scopeClass = receiver as ValueParameterHolder
                val arguments = scopeClass.type.arguments()
                if (arguments.isEmpty()) {
                    return emptyList<KTypeProjection>()
                }
                // One lazy value is shared by all indexes. PUBLICATION mode may compute it more
                // than once under contention, but only the first stored result is kept.
                val parameterizedType = lazy(LazyThreadSafetyMode.PUBLICATION, TypeLazyProvider(scopeClass, 0))
                return arguments.mapIndexed { index, item ->
                    val typeArgument = item as TypeArgument
                    if (typeArgument.isStarProjection()) {
                        KTypeProjection.STAR
                    } else {
                        val argumentType = typeArgument.type()
                        // A null argument means no Java type provider is attached to any projected
                        // type.
                        val javaType = if ((argument as Lambda?) == null) {
                            null
                        } else {
                            ComputedTypeProvider(scopeClass, index, parameterizedType)
                        }
                        val projectedType = ValueParameterHolder(argumentType, javaType)
                        // Projection ordinals 0, 1 and 2 map to invariant, IN and OUT; any other
                        // ordinal throws.
                        when (typeArgument.projectionKind().ordinal) {
                            0 -> KTypeProjection.invariant(projectedType)
                            1 -> KTypeProjection(KVariance.IN, projectedType)
                            2 -> KTypeProjection(KVariance.OUT, projectedType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            // Computes the on-screen point for the selection handle being dragged. The x is
            // clamped to the bounds of the handle's line, and the y is the vertical middle of that
            // line. The NaN default is kept when there is no drag, no text or handle, or the drag
            // is too far from the line.
            18 -> {
                val size = ((argument as MutableStateValue).value as PackedSize).packedValue
                val manager = receiver as FieldSelectionManager
                val dragPosition = manager.currentDragPosition()
                // Both packed halves hold NaN
                var position = 9205357640488583168L
                if (dragPosition != null) {
                    val state = manager.state
                    val text = if (state != null) state.textDelegate.text else null
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value as DragHandle?
                        val handleCase = if (handle == null) -1 else HandleOrdinals.cases[handle.ordinal]
                        if (handleCase != -1) {
                            val offsetBits: Long
                            if (handleCase != 1 && handleCase != 2) {
                                if (handleCase != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                // The low 32 bits of the packed selection. Example:
                                // 0x0000000500000009 gives 9.
                                offsetBits = manager.currentValue().selection and 0xffffffffL
                            } else {
                                // The high 32 bits. With the same example, 0x0000000500000009
                                // gives 5.
                                offsetBits = manager.currentValue().selection shr 32
                            }
                            val offset = offsetBits.toInt()
                            val layoutState = manager.state
                            if (layoutState != null) {
                                val layoutResult = layoutState.layoutResult()
                                if (layoutResult != null) {
                                    val textState = manager.state
                                    if (textState != null) {
                                        val currentText = textState.textDelegate.text
                                        if (currentText != null) {
                                            // The offset is mapped into the transformed text and
                                            // then clamped to between 0 and the text length.
                                            val transformed = manager.offsetMapping.originalToTransformed(offset)
                                                .coerceIn(0, currentText.text.length)
                                            // The x coordinate is the high 32 bits of the
                                            // translated position, read back as a float.
                                            val dragX = Float.fromBits(
                                                (layoutResult.translateToInner(dragPosition.packedValue) shr 32).toInt()
                                            )
                                            val textLayout = layoutResult.value
                                            val paragraphs = textLayout.paragraphs
                                            val line = paragraphs.lineForOffset(transformed)
                                            val lineLeft = textLayout.lineLeft(line)
                                            val lineRight = textLayout.lineRight(line)
                                            // lineLeft may be larger than lineRight, so min and
                                            // max put the clamp bounds in order.
                                            val clampedX = dragX.coerceIn(
                                                Math.min(lineLeft, lineRight),
                                                Math.max(lineLeft, lineRight),
                                            )
                                            // The point is kept when the size is zero, or when the
                                            // drag is within half the packed width of the line.
                                            // Example: width 100, drag x 260 and clamped x 200
                                            // give a gap of 60, which exceeds 50, so the NaN
                                            // default stays. The halving is integer division, so a
                                            // width of 101 also gives 50.
                                            if (PackedSize.sameSize(size, 0L) ||
                                                !(Math.abs(dragX - clampedX) > (size shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = paragraphs.lineTop(line)
                                                val centerY = (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop
                                                // x goes in the high half and y in the low half. The
                                                // mask stops a negative y bit pattern from
                                                // sign-extending over the x bits.
                                                position = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return PointOffset(position)
            }
            // Builds an @-prefixed string: the class's canonical name followed by the map entries,
            // formatted by EntryFormatter, inside parentheses and separated by comma and space. A
            // null canonical name is appended as "null".
            19 -> {
                val builder = StringBuilder()
                builder.append('@')
                builder.append((receiver as Class<*>).canonicalName)
                (argument as Map<*, *>).entries.joinTo(builder, ", ", "(", ")", transform = EntryFormatter.INSTANCE)
                return builder.toString()
            }
            20 -> {
                // Mode 0 is Context.MODE_PRIVATE, and the argument is the preferences file name.
                return (receiver as Context).getSharedPreferences(argument as String, 0)
            }
            // Builds an abstract interface class descriptor whose only supertype is the module's
            // Any type. Its member scope is backed by the same storage manager.
            21 -> {
                val factory = receiver as BuiltInClassFactory
                val module = factory.module
                val container = ContainingDeclarationFunction.INSTANCE.invoke(module) as DeclarationDescriptor
                val name = BuiltInClassFactory.className
                val supertypes = listOf(module.builtIns.anyType())
                val storageManager = argument as StorageManager
                val descriptor = ClassDescriptorImpl(
                    container,
                    name,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    supertypes,
                    storageManager,
                )
                descriptor.initialize(BuiltInMemberScope(storageManager, descriptor), emptySet<Any?>(), null)
                return descriptor
            }
            22 -> {
                val builtIns = receiver as JvmBuiltInsHolder
                val module = builtIns.builtInsModule()
                // The module provider is a SwitchLambda of kind 11 that wraps the same built-ins
                // holder.
                val moduleProvider = SwitchLambda(11, builtIns)
                return BuiltInsSettings(module, argument as StorageManager, moduleProvider)
            }
            23 -> {
                val settings = receiver as BuiltInsSettings
                // The module is read from settings() twice: once as the first argument and once
                // inside the ModuleBinding.
                val module = settings.settings().module
                val classId = BuiltInClassFactory.classId
                val lookupModule = settings.settings().module
                val storageManager = argument as StorageManager
                return D1_2.J(module, classId, ModuleBinding(storageManager, lookupModule)).defaultType()
            }
            // Copies the resolver components one field at a time into a new ResolverComponents. It
            // then makes a new context sharing the original type parameter resolver and lazy
            // state, and builds a new LazyJavaClass for the same source class with the argument as
            // its last parameter.
            24 -> {
                val lazyClass = receiver as LazyJavaClass
                val context = lazyClass.context
                val components = context.components as ResolverComponents
                // The copy is shallow: a new container that holds the very same component
                // instances.
                val copiedComponents = ResolverComponents(
                    components.storageManager,
                    components.classFinder,
                    components.binaryClassFinder,
                    components.descriptorResolver,
                    components.resolverCache,
                    components.errorReporter,
                    components.initializerCache,
                    components.conversionResolver,
                    components.sourceReporter,
                    components.classResolver,
                    components.partProvider,
                    components.loopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.qualifierResolver,
                    components.signatureEnhancer,
                    components.classesTracker,
                    components.settings,
                    components.typeChecker,
                    components.enhancementState,
                    components.moduleResolver,
                )
                val copiedContext = ResolverContext(
                    copiedComponents,
                    context.typeParameterResolver as TypeParameterResolver,
                    context.lazyState as Lazy<*>,
                )
                val container = lazyClass.containingDeclaration()
                return LazyJavaClass(copiedContext, container, lazyClass.sourceClass, argument as ClassDescriptor)
            }
            25 -> {
                val probeScope = receiver as ExpansionHandle
                // The coroutine is launched only when confirmChange accepts PartiallyExpanded. The
                // branch returns true whether or not it was accepted.
                if (probeScope.anchoredState.confirmChange.invoke(ExpansionState.PartiallyExpanded) as Boolean) {
                    CoroutineLauncher.launch(argument as CoroutineScope, null, ExpansionAnimator(probeScope, null), 3)
                }
                return true
            }
            // When the key differs from the current one, matching items are removed and the
            // recompose scope is invalidated through its owner. When the key is the current one,
            // nothing changes.
            26 -> {
                val scopeClass = argument as MutableListState
                val current = scopeClass.current
                val key = receiver as OwnerKey
                if (key != current) {
                    val items = scopeClass.items
                    items.removeAll(ItemFilter(key, 1))
                    val recomposeScope = scopeClass.recomposeScope
                    if (recomposeScope != null) {
                        val owner = recomposeScope.owner
                        if (owner != null) {
                            owner.invalidate(recomposeScope, null)
                        }
                    }
                }
                return Unit
            }
            27 -> {
                val baseDir = receiver as Context
                val appConfig = argument as AppConfig
                // Creates the result from the context and the config's key.
                return ContextHelpers.create(baseDir, appConfig.key)
            }
            // When the anchors give a non-NaN value for the target, the offset snaps to it,
            // velocity is zeroed and the drag target is cleared. The current value is set to the
            // argument in every case.
            28 -> {
                val scopeClass = receiver as AnimatedFloatState
                val dragScope = scopeClass.dragScope
                val default: Float = scopeClass.anchors().defaultVelocity(argument)
                if (!default.isNaN()) {
                    val owner = dragScope.state
                    owner.offsetState.setFloat(default)
                    owner.velocityState.setFloat(0.0f)
                    scopeClass.setDragTarget(null)
                }
                scopeClass.setCurrentValue(argument)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here and builds a constructor descriptor for a
                // type alias. The argument must implement DeclarationSource, AnnotatedDeclaration
                // and FunctionDescriptorHolder together.
                val aliasConstructor = receiver as ConstructorDescriptorImpl
                val storageManager = aliasConstructor.storageManager
                val original = argument as DeclarationSource
                val annotations = (original as AnnotatedDeclaration).annotations()
                val underlying = argument as FunctionDescriptorHolder
                val kind = underlying.kind()
                val aliasSource = aliasConstructor.aliasSource
                val source = (aliasSource as DeserializedSource).source()
                val copy: FunctionDescriptorHolder = ConstructorDescriptorImpl(
                    storageManager,
                    aliasConstructor.aliasSource,
                    original,
                    aliasConstructor,
                    annotations,
                    kind,
                    source,
                )
                val alias = aliasSource as DeserializedAlias
                // A substitutor exists only when the alias has an expansion class; without one the
                // copy is never initialized.
                val substitutor = if (alias.expansionClass() == null) {
                    null
                } else {
                    TypeSubstitutor.create(alias.expandedType())
                }

                var result: Any? = null
                if (substitutor != null) {
                    var dispatchReceiver: ReceiverParameter? = null
                    val receiverParameter = underlying.dispatchReceiver
                    if (receiverParameter != null) {
                        // The dispatch receiver is substituted through the alias's expanded type,
                        // and context receivers go through the same substitution below.
                        dispatchReceiver = receiverParameter.substitute(substitutor)
                    }
                    val contextReceivers = underlying.contextReceivers()
                    val substitutedReceivers = contextReceivers.map { (it as ReceiverParameter).substitute(substitutor) }
                    val container = aliasSource as ValueParameterContainer
                    val typeParameters = container.declaredTypeParameters()
                    val valueParameters = aliasConstructor.valueParameters()
                    // The alias constructor's return type must already be set, or the !! throws.
                    val returnType = aliasConstructor.returnType!!
                    // The copy takes the alias's declared type parameters and visibility and is
                    // always FINAL.
                    copy.initialize(
                        null,
                        dispatchReceiver,
                        substitutedReceivers,
                        typeParameters,
                        valueParameters,
                        returnType,
                        Modality.FINAL,
                        container.visibility,
                    )
                    result = copy
                }
                // Null when the alias has no expansion class; in that case the copy built above is
                // dropped.
                return result
            }
        }
    }
}
