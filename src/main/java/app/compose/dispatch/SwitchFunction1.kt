/*
 * Packs thirty single-argument callbacks into one class and picks the body by the integer kind
 * given at construction. receiver and argument are the two values each body captures and casts to
 * the types it expects. A caller builds an instance for one kind and passes it wherever a
 * one-argument function is accepted, and invoke dispatches through a when. The bodies cover
 * span-based item constraints, saveable registries, disposable callback registration, ruler
 * provision during placement, text field key and highlight handling, failure cleanup of a channel,
 * and outline and toggle drawing. The only shared state is the three vals, and none of them
 * changes after construction.
 */
package app.compose.dispatch

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.p_2
import animation.AnimatableValue
import canvasops.CanvasRestore
import channels.BufferedChannel
import channels.ChannelClosed
import channels.ResultChannel
import cleanup.ElementCleanup
import com.google.android.gms.internal.measurement.f2_2
import comparisons.KeyTypeCheck
import components.DeserializationParts
import composables.RestartableLambda
import coroutines.LaunchScope
import deserialized.DeserializedClass
import deserialized.LazyAnnotations
import drawing.CanvasScope
import drawing.ContentScope
import drawing.FillStyle
import drawing.StrokeStyle
import effects.DisposeCallback
import effects.PairHolder
import effects.SaveableRegistry
import enumentries.EnumEntries
import focus.IdMatcher
import focusmove.FocusMover
import geometry.PackedOffset
import geometry.PackedSize
import graphics.AndroidPath
import graphics.ColorValue
import graphics.LayerScope
import graphics.Origins
import input.InputService
import interaction.InteractionSource
import java.io.File
import keys.KeyEvents
import keys.KeyPress
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import layout.PlaceableNode
import layout.PlacementScope
import layout.RectRulers
import layout.RulerOwner
import layout.RulerPair
import layout.RulerProvider
import layout.RulerValues
import lambdas.ActionLambda
import lambdas.PlacementLambda
import material.IndicatorState
import material.OutlineDefaults
import material.ScaleMath
import material.StrokeDefaults
import naming.Identifier
import nodes.RulerScope
import nodes.WeakRef
import padding.PaddingSpec
import platform.CompositionContent
import platform.ConfigurationCallbacks
import platform.FocusSearch
import platform.FrameClock
import platform.FrameTask
import platform.InputSessionHolder
import platform.MemoryCallbacks
import platform.PlatformKeyboardController
import platform.TextInputHost
import platform.UiDispatcher
import platform.ViewTreeOwners
import platform.WrappedComposition
import protos.EntryProto
import ranges.RangeMath
import saveable.SaveableCheck
import saveable.SaveableParent
import selection.SelectionController
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.PropertyKeys
import semantics.SemanticsConfig
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import sending.ChannelSends
import sources.SourceElements
import state.EffectScope
import state.MutableValue
import state.StateValue
import storage.LazyValue
import suppliers.ValueSupplier
import tasks.IndexedRunnable
import textfield.HandleState
import textfield.PathShape
import textfield.StateCheck
import textfield.TextFieldState
import textfield.TextHelpers
import textfield.TextHighlighter
import textfield.TextLayoutHolder
import textinput.InputConnectionWrapper
import textinput.TextValue
import textlayout.LayoutResult
import textlayout.TextRange
import tokens.ToggleTokens
import units.Direction
import units.DpValue
import units.IntPosition
import units.PackedConstraints

/** One-argument function whose behaviour is selected by [kind]. */
class SwitchFunction1 : Lambda<Any?>, (Any?) -> Any? {
    /**
     * First captured value. Its runtime type depends on kind, so a receiver that does not match
     * its kind fails with ClassCastException only when invoke runs.
     */
    val receiver: Any?
    val argument: Any?

    override fun invoke(p0: Any?): Any? {
        // Kinds 0 to 28 have their own branches. Any other value, negative or larger, falls
        // through to the toggle-drawing else branch.
        when (kind) {
        0 -> {
            val res = receiver as ScopedResolver
            // p0 is a page index. The page supplies the first item index and one SpanSize for each
            // item on the page.
            val page = res.getPage((p0 as Number).toInt())
            // Each span starts where the previous one ended.
            var startSlot = 0
            // Each item becomes a pair of its absolute index and its constraints. For example,
            // spans 2, 1 and 3 with firstIndex 10 give (10, start 0 span 2), (11, start 2 span 1)
            // and (12, start 3 span 3). An empty span list gives an empty list.
            return (page.spans as List<*>).mapIndexed { index, r ->
                val span = (r as SpanSize).value.toInt()
                val pair = Pair(page.firstIndex + index, PackedConstraints((argument as ModuleBinding).constraintsFor(startSlot, span)))
                startSlot += span
                pair
            }
        }
        1 -> {
            val idx = (p0 as Number).toInt()
            val page = (argument as ModuleBinding)
            // The item's own span length is looked up first, and the constraints cover slot 0
            // through that length. The item is therefore measured as if it began at the first
            // slot.
            val len = page.resolver.spanOf(idx)
            val range = page.constraintsFor(0, len)
            val fontMgr = (receiver as ResolverComponents)
            // Resolution uses a start offset of 0 and the length just computed, with the
            // components' default spacing.
            return fontMgr.resolve(idx, range, 0, len, fontMgr.defaultSpacing)
        }
        2 -> {
            val map = p0 as Map<*, *>
            val prof = receiver as SaveableParent
            val rr = argument as SaveableCheck
            // p0 is the restored map. The registry is built from that map, the parent and the
            // check, so a null or empty restore map is passed through unchanged.
            return SaveableRegistry(prof, map, rr)
        }
        3 -> {
            val selectable = p0 as EffectScope
            val sel = receiver as SaveableRegistry
            val container = sel.tracked
            // The captured value is added to the registry's tracked collection before the
            // DisposeCallback of variant 0 is created with the same registry and value. p0 is not
            // used.
            container.add(argument)
            val id = argument
            return DisposeCallback(0, sel, id)
        }
        4 -> {
            val scope = p0 as PlacementScope
            val ranges = argument as ArrayList<*>
            val dec = PlacementLambda(0, ranges)
            // scopedPlacement stays true only while the PlacementLambda places the captured list,
            // and it is reset straight after. If the lambda throws, the flag is left set.
            scope.scopedPlacement = true
            dec.invoke(scope)
            scope.scopedPlacement = false
            (receiver as MutableValue).value
            return Unit
        }
        5 -> {
            val half = p0 as RulerScope
            val priv = receiver as RulerOwner
            // Nothing happens unless the owner's state holds at least one entry.
            if (priv.state.entries.count() > 0) {
                half.active = true
                val coords = half.owner
                val pos = coords.coordinates()
                // The screen position has not been set yet.
                if (IntPosition.same(half.screenPosition, 9223372034707292159L)) {
                    // Screen position and size are captured only on the pass that finds the
                    // sentinel, so later passes keep those first values.
                    half.screenPosition = f2_2.G0(pos.localToScreen_MK_Hz9U(0L))
                    half.size = pos.packedSize()
                }
                // The layout delegate is refreshed before the size is read again for the ruler
                // values.
                coords.layoutNode().`getLayoutDelegate$ui_release`().refresh()
                val screenSize = pos.packedSize()
                val vis = argument as RulerProvider
                // The size is packed with one dimension in the high 32 bits and the other in the
                // low 32 bits. For example, 0x00000064_000000C8 gives cx 100 and cy 200.
                val cx = (screenSize shr 32).toInt()
                val cy = (screenSize and 4294967295L).toInt()
                // For each listed ruler pair, start and end are always provided. The inner start
                // and end are provided only while that pair's visible state holds true.
                for (slot in androidx.compose.ui.layout.b_2.b) {
                    val layoutInfo = vis.values.get(slot)!! as RulerValues
                    val anchorSlot = slot as RulerPair
                    androidx.compose.ui.layout.b_2.a(half, anchorSlot.start, layoutInfo.startOffset, cx, cy)
                    if (layoutInfo.visible.value as Boolean) {
                        androidx.compose.ui.layout.b_2.a(half, layoutInfo.innerStart, layoutInfo.innerStartOffset, cx, cy)
                        androidx.compose.ui.layout.b_2.a(half, layoutInfo.innerEnd, layoutInfo.innerEndOffset, cx, cy)
                    }
                    androidx.compose.ui.layout.b_2.a(half, anchorSlot.end, layoutInfo.endOffset, cx, cy)
                }
                // Rect states and rulerLines are matched by index. Each current Rect supplies
                // left, top, right and bottom to the four rulers of its RectRulers.
                if (priv.state.rectStates.isNotEmpty()) {
                    val pairs = priv.state.rectStates
                    for (i in 0 until pairs.size) {
                        val ref = pairs.content[i] as MutableValue
                        val entry = priv.state.rulerLines.get(i) as RectRulers
                        val node = ref.value as Rect
                        half.provide(entry.left(), node.left)
                        half.provide(entry.top(), node.top)
                        half.provide(entry.right(), node.right)
                        half.provide(entry.bottom(), node.bottom)
                    }
                }
            }
            return Unit
        }
        6 -> {
            val key = p0 as Identifier
            val r = receiver as PairHolder
            // The function returns null when the primary map has no proto for this identifier.
            val factory = (r.primary as LinkedHashMap<*, *>)[key] as EntryProto? ?: return null
            val localVM = argument as DeserializedClass
            val ctx = localVM.context.components as DeserializationParts
            // The entry's annotations are computed lazily through a LazyLambda of kind 5 that
            // captures the class and the proto. Storage comes from the class's deserialization
            // components.
            val vm = EnumEntries.create(ctx.storage, localVM, key, r.secondary as LazyValue, LazyAnnotations(ctx.storage, LazyLambda(5, localVM, factory)), SourceElements.NONE)
            return vm
        }
        7 -> {
            val scope = p0 as EffectScope
            val context = receiver as Context
            val callbacks = argument as ConfigurationCallbacks
            // Callbacks are registered on the application context, not on the context that was
            // passed in. The returned DisposeCallback of variant 1 keeps that original context and
            // the callbacks.
            context.applicationContext.registerComponentCallbacks(callbacks)
            return DisposeCallback(1, context, callbacks)
        }
        8 -> {
            val scope = p0 as EffectScope
            val context = receiver as Context
            val callbacks = argument as MemoryCallbacks
            // Same as kind 7, but with memory callbacks and DisposeCallback variant 2.
            context.applicationContext.registerComponentCallbacks(callbacks)
            return DisposeCallback(2, context, callbacks)
        }
        9 -> {
            val z = p0 as LaunchScope
            val x = argument as TextInputHost
            // The text input host is wrapped in an IndexedRunnable of kind 17, and that runnable
            // goes to the new session holder together with the input service. p0 is not used.
            val task = IndexedRunnable(17, x)
            return InputSessionHolder(receiver as InputService, task)
        }
        10 -> {
            val cause = p0 as Throwable
            val holder = receiver as InputSessionHolder
            // Under the holder's lock, the holder is marked disposed, then each session whose weak
            // reference is still alive has its pending job released and cleared. Sessions that
            // were already collected are skipped, and the list is emptied last.
            synchronized(holder.lock) {
                holder.disposed = true
                val sessions = holder.sessions
                val k = sessions.content
                val rs = sessions.size
                for (i in 0 until rs) {
                    val cont = (k[i] as WeakRef).get() as InputConnectionWrapper?
                    if (cont != null) {
                        val job = cont.pending
                        if (job != null) {
                            cont.release(job)
                            cont.pending = null
                        }
                    }
                }
                holder.sessions.clear()
            }
            // Outside the lock, the host service's current reference is cleared and its session
            // job is cancelled. The cause is not inspected.
            val deferred = (argument as TextInputHost).service
            deferred.current.set(null)
            deferred.sessionJob.cancel()
            return Unit
        }
        11 -> {
            val cause = p0 as Throwable
            val manager = receiver as UiDispatcher
            val task = argument as FrameTask
            // The frame task is removed under the dispatcher's lock, so removal cannot interleave
            // with other code that holds the same lock.
            synchronized(manager.lock) {
                manager.frameCallbacks.remove(task)
            }
            return Unit
        }
        12 -> {
            val cause = p0 as Throwable
            (receiver as FrameClock).choreographer.removeFrameCallback(argument as FrameTask)
            return Unit
        }
        13 -> {
            var curr = p0 as View
            val fwd = curr.nextFocusForwardId
            // The matcher is built from the starting view's nextFocusForwardId. View.NO_ID is
            // passed along unchanged.
            val dir = IdMatcher(fwd, 2)
            var best: View? = null
            var found: View? = null
            // Walk up the hierarchy until a forward focus target is found or the root is reached.
            while (true) {
                // The search runs from curr, with best being the child the walk just came up from.
                // If nothing matches and curr is not the root receiver, the search moves to the
                // parent and tries again.
                val next = FocusSearch.findNext(curr, dir, best)
                // When a match is found, or the root is reached, found takes next, which may be
                // null. A parent that is not a View ends the walk with found still null.
                if (next == null && curr !== receiver as ViewGroup?) {
                    val parentObj = curr.parent
                    if (parentObj != null && parentObj is View) {
                        best = curr
                        curr = parentObj
                        continue
                    }
                } else {
                    found = next
                }
                break
            }
            // The result is true only when the view that was found is the same view as the
            // argument. Null on both sides also counts as a match.
            return found == argument as View?
        }
        14 -> {
            val event = p0 as ViewTreeOwners
            val self = receiver as WrappedComposition
            // After disposal, incoming view tree owners are ignored.
            if (!self.disposed) {
                val lc = event.lifecycleOwner.g()
                val composable = argument as RestartableLambda
                // lastContent is stored on every call, including the first, so that content is
                // still available once the lifecycle is attached.
                self.lastContent = composable
                // The first call only records the lifecycle and passes self to it. Later calls set
                // the content only when `lc.c.a(p_2.CREATED)` returns true.
                if (self.addedLifecycle == null) {
                    self.addedLifecycle = lc
                    lc.a(self)
                } else {
                    if (lc.c.a(p_2.CREATED)) {
                        val content = CompositionContent(self, composable, 1)
                        self.original.setContent(RestartableLambda(1330788943, true, content))
                    }
                }
            }
            return Unit
        }
        15 -> {
            val node = p0 as TextValue
            val tgt = receiver as TextValue?
            if (tgt != node) {
                val block = argument as (Any?) -> Any?
                block(node)
            }
            return Unit
        }
        16 -> {
            val idx = (p0 as PackedOffset).packed
            val layoutInfo = (receiver as MutableValue).value as LayoutResult?
            if (layoutInfo != null) {
                val hc = layoutInfo.paragraph
                val cb = argument as (Any?) -> Any?
                cb(hc.offsetAt(idx))
            }
            return Unit
        }
        17 -> {
            val keyEvent = (p0 as KeyPress).event
            // The event is consumed, with a true result, only while the handle state is Selection,
            // the key code is 4 and the event type check with 1 passes. Consuming it clears the
            // selection. Any other event returns false.
            if (((receiver as TextFieldState).handleState() == HandleState.Selection) && ((keyEvent.keyCode == 4) && KeyTypeCheck.matches(KeyEvents.type(keyEvent), 1))) {
                val ln = argument as SelectionController
                ln.setSelection(null)
                return true
            }
            return false
        }
        18 -> {
            val scope = p0 as PlacementScope
            // When measureInline returns null, nothing is placed. An item with no position lambda
            // is placed at packed position 0.
            val layoutInfo = TextHelpers.measureInline(receiver as List<*>, (argument as TextLayoutHolder).layoutProvider)
            if (layoutInfo != null) {
                for (end in layoutInfo) {
                    val info = end as Pair<*, *>
                    val position = info.second as (() -> Any?)?
                    PlacementScope.placeAt(scope, info.first as PlaceableNode, if (position != null) (position.invoke() as IntPosition).packed else 0L)
                }
            }
            return Unit
        }
        19 -> {
            val keyEvent = (p0 as KeyPress).event
            val device = keyEvent.device
            // Key handling applies only to events from a non-virtual device that supports source
            // 513, whose type check with 2 passes and whose source is not 257. Everything else
            // returns false.
            if ((device != null &&
                    (device.supportsSource(513) &&
                            ((!device.isVirtual) &&
                                    (KeyTypeCheck.matches(KeyEvents.type(keyEvent), 2) &&
                                            (keyEvent.source != 257)))))) {
                // Key checks 19 to 22 map to focus directions 5, 6, 3 and 4, and the mover's
                // result is returned. Key check 23 shows the keyboard when a controller exists and
                // returns true even when none does.
                if (TextHelpers.isKey(19, keyEvent)) {
                    return (receiver as FocusMover).moveFocus(5)
                } else if (TextHelpers.isKey(20, keyEvent)) {
                    return (receiver as FocusMover).moveFocus(6)
                } else if (TextHelpers.isKey(21, keyEvent)) {
                    return (receiver as FocusMover).moveFocus(3)
                } else if (TextHelpers.isKey(22, keyEvent)) {
                    return (receiver as FocusMover).moveFocus(4)
                } else if (TextHelpers.isKey(23, keyEvent)) {
                    val ln = (argument as TextFieldState).keyboardController
                    if (ln != null) {
                        (ln as PlatformKeyboardController).show()
                    }
                    return true
                }
            }
            return false
        }
        20 -> {
            val z = p0 as EffectScope
            val state = receiver as MutableValue
            val source = argument as InteractionSource
            // p0 is not used. The state and the interaction source are handed to DisposeCallback
            // variant 3.
            return DisposeCallback(3, state, source)
        }
        21 -> {
            val pipeline = p0 as LayerScope
            val caches = receiver as TextHighlighter
            var path: AndroidPath? = null
            // The highlight path is built only when StateCheck of kind 2 passes and a layout
            // result is present.
            if (StateCheck(caches, 2).invoke() as Boolean) {
                val layoutInfo = caches.layoutResult.value as LayoutResult?
                if (layoutInfo != null) {
                    val position = argument as TextRange
                    // A null clamped range means no path is built, so the layer shape and clip
                    // stay untouched.
                    val slice = TextHighlighter.clampRange(position, layoutInfo)
                    if (slice != null) {
                        val start = slice.start
                        val nCaches = slice.end
                        val built = layoutInfo.pathOf(start, nCaches)
                        path = built
                        val anchor = layoutInfo.boundsOf(start)
                        val nAnchor = layoutInfo.boundsOf(nCaches - 1)
                        val store = layoutInfo.paragraph
                        val offset: Float
                        // When the range sits on one line, x is the smaller left edge of its first
                        // and last character. A range across several lines uses 0, so the path
                        // keeps its horizontal origin.
                        if (store.lineOf(start) == store.lineOf(nCaches - 1)) {
                            offset = kotlin.math.min(nAnchor.left, anchor.left)
                        } else {
                            offset = 0.0f
                        }
                        val top = anchor.top
                        // Packs both coordinates and flips their sign bits to get the negated offset.
                        val shifted = ((offset.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 4294967295L)) xor -9223372034707292160L
                        val mat = built.matrix
                        // The matrix is created on first use and reset on later uses, so a
                        // translation from an earlier call is not stacked onto this one.
                        if (mat == null) {
                            built.matrix = Matrix()
                        } else {
                            mat.reset()
                        }
                        built.matrix!!.setTranslate(java.lang.Float.intBitsToFloat((shifted shr 32).toInt()), java.lang.Float.intBitsToFloat((shifted and 4294967295L).toInt()))
                        val final = built.matrix!!
                        built.path.transform(final)
                    }
                }
            }
            if (path != null) {
                val shape = PathShape(path)
                pipeline.setShape(shape)
                pipeline.setClip(true)
            }
            return Unit
        }
        22 -> {
            val z = p0 as PlacementScope
            val before = receiver as ArrayList<*>?
            if (before != null) {
                // Pairs with fixed positions are placed first, then the pairs whose positions come
                // from lambdas. Either list may be null and is then skipped.
                for (i in before) {
                    val pair = i as Pair<*, *>
                    PlacementScope.placeAt(z, pair.first as PlaceableNode, (pair.second as IntPosition).packed)
                }
            }
            val after = argument as ArrayList<*>?
            if (after != null) {
                for (i in after) {
                    val pair = i as Pair<*, *>
                    val position = pair.second as (() -> Any?)?
                    PlacementScope.placeAt(z, pair.first as PlaceableNode, if (position != null) (position.invoke() as IntPosition).packed else 0L)
                }
            }
            return Unit
        }
        23 -> {
            val mr = p0 as MatchResult
            val x = receiver as Ref.IntRef
            // The value -1 marks that no match has been seen yet, so only the first match sets the
            // start. The end is overwritten on every match as the exclusive end. For example,
            // matches over 3..5 and 9..10 leave start 3 and end 11.
            if (x.element == -1) {
                x.element = mr.range.first
            }
            (argument as Ref.IntRef).element = mr.range.last + 1
            // Each match maps to an empty string.
            return ""
        }
        24 -> {
            // Unit is sent only when p0 equals the captured file's name. A null p0 never matches.
            if ((p0 as String?) == (receiver as File).name) {
                ChannelSends.send(argument as ResultChannel, Unit)
            }
            return Unit
        }
        25 -> {
            val cause = p0 as Throwable
            (receiver as FailureHandler).invoke(cause)
            val z = argument as PairHolder
            (z.secondary as BufferedChannel).close(cause, false)
            // Hands every element still buffered to the cleanup handler.
            do {
                val next_obj = (z.secondary as BufferedChannel).poll()
                // Polling until null or the closed marker drains every buffered element, and each
                // element reaches the cleanup handler together with the failure cause.
                val concrete_p0 = if (next_obj is ChannelClosed) null else next_obj
                if (concrete_p0 != null) {
                    ElementCleanup.handler.accept(concrete_p0, cause)
                } else {
                    break
                }
            } while (true)
            return Unit
        }
        26 -> {
            val pass = p0 as LayerScope
            val layoutInfo = (receiver as IndicatorState).state
            val z = layoutInfo.offset.floatValue()
            val zWidth = PackedSize.height(pass.size)
            // Scaling is skipped when the offset or the layer height is NaN, or when the height is
            // zero, so the origin calculation never divides by zero.
            if (!java.lang.Float.isNaN(z) && !java.lang.Float.isNaN(zWidth) && zWidth != 0.0f) {
                val size_f = ((argument as AnimatableValue).current() as Number).toFloat()
                pass.setScaleX(ScaleMath.horizontal(pass, size_f))
                pass.setScaleY(ScaleMath.vertical(pass, size_f))
                // The origin's y fraction is (offset + height) / height. For example, offset 10
                // and height 40 give 1.25, which places the origin below the layer's bottom edge.
                pass.setTransformOrigin(Origins.of(0.5f, (z + zWidth) / zWidth))
            }
            return Unit
        }
        27 -> {
            val st = p0 as SemanticsReceiver
            // The weight is set to 1, the receiver string becomes the label, and the argument
            // callback is installed as the primary action with no label of its own.
            PropertyKeys.weight.setValue(st, 1.0f)
            SemanticsSetters.setLabel(st, receiver as String)
            val pos = LabeledAction(null, ActionLambda(2, argument as () -> Any?))
            (st as SemanticsConfig).put(ActionKeys.primaryAction, pos)
            return Unit
        }
        28 -> {
            val drawScope = p0 as ContentScope
            val size = (receiver as ValueSupplier).get() as PackedSize
            val startX = PackedSize.width(size.packed)
            // A gap is cut only when the label width is positive. Otherwise content is drawn with
            // no clip.
            if (startX > 0.0f) {
                val base = drawScope.toPx(OutlineDefaults.labelPadding)
                // The padding is measured from the label padding. For example, a base of 4px, a
                // start padding of 16px and a label width of 50 give padding 12 and limit 70, so
                // LTR clips 12..70. RTL at width 300 clips 230..288.
                val padding = drawScope.toPx((argument as PaddingSpec).startFor(drawScope.layoutDirection)) - base
                val margin = base * 2f
                val limit = margin + (startX + padding)
                // Mirrors the cut-out horizontally for right-to-left layouts.
                val gapStart = if (drawScope.layoutDirection == Direction.Rtl) PackedSize.width(drawScope.size_NH_jbRc) - limit else RangeMath.coerceAtLeast(padding, 0.0f)
                val targetX = if (drawScope.layoutDirection == Direction.Rtl) PackedSize.width(drawScope.size_NH_jbRc) - RangeMath.coerceAtLeast(padding, 0.0f) else limit
                val height = PackedSize.height(size.packed)
                // The clip reaches half the label height above and below the top edge, so it
                // straddles the outline's top border.
                val top = -height / 2f
                val bottom = height / 2f
                val blend = drawScope.drawContext()
                val copy = blend.size_NH_jbRc
                // The canvas is saved before the clip, and the finally block restores it, so the
                // clip does not leak into later drawing even if drawing content throws.
                blend.canvas().save()
                try {
                    blend.transform().clipRect_N_I0leg(gapStart, top, targetX, bottom, 0)
                    drawScope.drawContent()
                } finally {
                    CanvasRestore.restore(blend, copy)
                }
            } else {
                drawScope.drawContent()
            }
            return Unit
        }
        else -> {
            val drawScope = p0 as CanvasScope
            val sliderWidth = drawScope.toPx(StrokeDefaults.width)
            val colorState = receiver as StateValue
            val railAlpha = (colorState.value as ColorValue).packed
            val trackBrush = ToggleTokens.trackWidth
            val f1 = 2f
            // Half the track width is converted to pixels. The ring's radius is that value reduced
            // by half the stroke width.
            val topOffset = drawScope.toPx(trackBrush / f1)
            val railHeight = sliderWidth / f1
            CanvasScope.drawCircle(drawScope, railAlpha, topOffset - railHeight, 0L, StrokeStyle(sliderWidth, 0.0f, 0, 0, null, 30), 108)
            val slider = argument as StateValue
            // The filled inner circle is drawn only when the slider's dp value is greater than
            // zero. Its radius is also reduced by half the stroke width.
            if (java.lang.Float.compare((slider.value as DpValue).value, 0f) > 0) {
                val activeLen = drawScope.toPx((slider.value as DpValue).value)
                CanvasScope.drawCircle(drawScope, (colorState.value as ColorValue).packed, activeLen - railHeight, 0L, FillStyle.instance, 108)
            }
            return Unit
        }
        }
    }

    /**
     * Branch selector. It is set only by the constructors and decides which casts invoke applies
     * to receiver and argument.
     */
    val kind: Int

    /**
     * General constructor. It passes arity 1 to Lambda and stores the branch and both captured
     * values as given.
     */
    constructor(kind: Int,
        receiver: Any?,
        argument: Any?) : super(1) {
            this.kind = kind
            this.receiver = receiver
            this.argument = argument
    }

    /**
     * Shortcut for kind 1. It stores the components as receiver and the binding as argument, which
     * is the order that branch casts them in.
     */
    constructor(
        binding: ModuleBinding,
        components: ResolverComponents
    ) : super(1) {
        kind = 1
        this.receiver = components
        this.argument = binding
    }

}
