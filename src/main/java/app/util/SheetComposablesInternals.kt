/*
 * Emits four Compose nodes and installs window callback wrappers. Each composable opens a restart
 * group under a fixed key, builds a dirty mask from the caller's changed flags and its own
 * comparisons, and then either runs its body or skips to the group end. After closing the group it
 * hands any restart scope a block built from the values it used. The two sheet methods resolve
 * omitted parameters between startDefaults and endDefaults, remember a FlingHandler and forward to
 * ScrollingLists.scrollingList, one with a column and one with a row. getOrCreateListeners stands
 * apart and shares only the lock and weak map on CallbackWrapper.
 */
package app.util

import android.view.Window
import androidx.compose.ui.draw.a_2
import animation.DecaySpec
import binding.IndexedRestart
import app.layout.ModuleBinding
import callbacks.DialogRestart
import content.IndexedContent
import app.ui5.ComposeHelpers
import effects.ScrollEffect
import effects.ScrollEffects
import gestures.FlingHandler
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnArrangement
import layout.PaddingValues
import layout.RowArrangement
import layout.Spacers
import lists.ListRestart
import motion.DecaySpecs
import ui.list.Pager
import paging.PagerStates
import popup.DialogOptions
import runtime.Composer
import runtime.ComposerImpl
import runtime.RestartScope
import runtime.SlotMarkers
import app.foreground.TextStyles
import ui.Alignments
import ui.ColumnAlignment
import ui.EmptyModifier
import ui.Modifier
import ui.RowAlignment
import windows.CallbackWrapper

/*
Bodies R8 merged into SheetComposables, set apart verbatim in their compiled form; they stay out of
the build: the canvas as first compiled, a dialog whose title, body and button slots
(app.foreground.TextStyles, content.IndexedContent 13) are not in the tree, compose-foundation's
LazyColumn / LazyRow over its internal LazyList (ScrollingLists.scrollingList), and curtains'
internal window-callback wrapper registry.
*/
// The bit masks below follow the composer's "changed" and "defaults" flag layout.
object SheetComposablesInternals {
    // Lays out an empty box whose modifier draws with [function].
    fun DrawOverlay(changed: Int, composer: Composer, modifier: Modifier, function: Function1<Any?, Unit>) {
        val composerImpl: ComposerImpl = composer as ComposerImpl
        // Both branches fall through to endRestartGroup, so the group opened here is always
        // closed, whether the body was skipped or not.
        composerImpl.startRestartGroup(-932836462)
        // Each parameter owns a slot of bits: 4 means changed and 2 means the same for modifier,
        // 32 and 16 for function. The caller's own bits are ORed in.
        val dirty: Int = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(function)) 32 else 16)
        // The body is skipped only when force bit 0 is clear and both slots read "same" (2 | 16 =
        // 18).
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            Spacers.spacer(composerImpl, a_2.a(modifier, function))
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope: RestartScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart block re-invokes with the same arguments and the caller's changed flags.
            scope.block = IndexedRestart(changed, 20, modifier, function)
        }
    }

    /**
     * Shows ComposeHelpers.alertDialog with TextStyles.TITLE and TextStyles.BODY, passing
     * onDismissRequest both as the dismiss callback and inside the remembered IndexedContent.
     */
    fun Dialog(onDismissRequest: Function0<Unit>, modifier: EmptyModifier, properties: DialogOptions, composer: Composer, changed: Int) {
        val composerImpl: ComposerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-66364094)
        // 0x1b0 sets both bits of the second and third slots, so only onDismissRequest is
        // compared.
        val dirty: Int = changed or (if (composerImpl.changedInstance(onDismissRequest)) 4 else 2) or 0x1b0
        val modModifier: EmptyModifier
        val dialogOptions: DialogOptions
        // With those slots fixed, skipping depends on onDismissRequest reading "same" and force
        // bit 0 being clear.
        if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd()
            modModifier = modifier
            dialogOptions = properties
        } else {
            // The body always uses the default modifier and a fresh DialogOptions, whatever was
            // passed. The restart block then captures these.
            modModifier = EmptyModifier.DEFAULT
            dialogOptions = DialogOptions()
            // (dirty and 0xe) forwards only onDismissRequest's slot, since it is the first
            // parameter in both calls; every other flag bit comes from the constant 0x186db0.
            ComposeHelpers.alertDialog(
                onDismissRequest,
                ComposableLambdas.rememberLambda(-1415582726, IndexedContent(13, onDismissRequest), composerImpl),
                TextStyles.TITLE, TextStyles.BODY, modModifier, null, dialogOptions, 0L, composerImpl,
                (dirty and 0xe) or 0x186db0, 160
            )
        }
        val scope: RestartScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = DialogRestart(onDismissRequest, modModifier, dialogOptions, changed, 12)
        }
    }

    /**
     * Builds a ScrollingLists.scrollingList with column alignment and arrangement over function.
     * Omitted parameters are flagged in defaults and filled in before the call, and the values
     * actually used go to the ListRestart block.
     */
    fun ModalBottomSheet(modifier: Modifier, pager: Pager, paddingValues: PaddingValues, arrangement: ColumnArrangement, shape: ColumnAlignment, sheetState: FlingHandler, enabled: Boolean, effect: ScrollEffect, function: Function1<Any?, Unit>, composer: Composer, changed: Int, defaults: Int) {
        val composerImpl: ComposerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(53695811)
        // Bit 0 of defaults marks modifier as omitted. A defaulted parameter gets both slot bits
        // (6) so it is never compared.
        val modifierDefault: Int = defaults and 1
        var dirty: Int
        var modifier2: Modifier = modifier
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        }
        // The defaults bits read in this method are 1 for modifier, 2 for pager, 4 for padding and
        // 0x10 for arrangement.
        var pagerState: Pager = pager
        // Pager is compared only when the caller supplied it (defaults bit 1 clear). Otherwise its
        // slot reads "same" (16).
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.changed(pager)) 32 else 16)
        // Padding has three cases: omitted (defaults bit 4) sets both slot bits 0x180, slot bits
        // already set in changed are kept, and only an empty slot leads to a comparison giving 256
        // or 128.
        val paddingDefault: Int = defaults and 4
        var padding: PaddingValues = paddingValues
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(paddingValues)) 256 else 128)
        }
        // 0xc00 sets both bits of the fourth slot, so that slot is never compared.
        dirty = dirty or 0xc00
        var columnArrangement: ColumnArrangement = arrangement
        // The arrangement slot (0x6000) is filled only when changed left it empty; an omitted
        // arrangement (defaults bit 0x10) is not compared and reads as the same, 8192.
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(arrangement)) 16384 else 8192)
        }
        // 0x2cb0000 fixes the middle slots without comparing them. The function lambda is compared
        // by instance into the top slot: 0x20000000 if changed, 0x10000000 if the same.
        dirty = dirty or 0x2cb0000 or (if (composerImpl.changedInstance(function)) 536870912 else 268435456)
        var isEnabled: Boolean = enabled
        val effect2: ScrollEffect
        val flingHandler: FlingHandler
        val alignment: ColumnAlignment
        // The body is skipped only when force bit 0 is clear and every slot equals the 0x12492492
        // pattern, meaning each reports unchanged.
        if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composerImpl.startDefaults()
            val listDirty: Int
            // Changed bit 1 with valid defaults means defaults were resolved in an earlier
            // composition, so the passed values are reused as they are.
            if ((changed and 1) != 0 && !composerImpl.hasInvalidDefaults()) {
                composerImpl.skipToGroupEnd()
                // Clearing 0x70 empties pager's slot, so an omitted pager forwards no slot bits to
                // the list.
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                effect2 = effect
                // 0xf1c7ffff clears bits 19-21 and 25-27 before the flags are forwarded.
                listDirty = (if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty) and 0xf1c7ffff.toInt()
                alignment = shape
                flingHandler = sheetState
            } else {
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.DEFAULT
                }
                if ((defaults and 2) != 0) {
                    // An omitted pager becomes PagerStates.remember(0, 3, ...), and the restart
                    // block then receives this replacement, not the passed pager.
                    pagerState = PagerStates.remember(0, 3, composerImpl)
                    dirty = dirty and 0x70.inv()
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    padding = PaddingValues(zero, zero, zero, zero)
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                    columnArrangement = Arrangements.COLUMN_DEFAULT
                }
                alignment = Alignments.COLUMN_DEFAULT
                // The FlingHandler is rebuilt only when the decay spec changes or the slot is
                // empty, so it survives recomposition.
                val decaySpec: DecaySpec = DecaySpecs.remember(composerImpl)
                val specChanged: Boolean = composerImpl.changed(decaySpec)
                var remembered: Any? = composerImpl.rememberedValue()
                if (specChanged || remembered === SlotMarkers.EMPTY) {
                    remembered = FlingHandler(decaySpec)
                    composerImpl.updateRememberedValue(remembered)
                }
                flingHandler = remembered as FlingHandler
                effect2 = ScrollEffects.remember(composerImpl)
                // Either path clears the same pager and arrangement slots for omitted values, so
                // the list gets the same flags whichever branch ran.
                listDirty = dirty and 0xf1c7ffff.toInt()
                // On this path isEnabled becomes true whatever enabled was passed.
                isEnabled = true
            }
            composerImpl.endDefaults()
            // This passes true with the column alignment and arrangement and nulls for the row
            // pair. ModalBottomSheetContent passes false and the reverse.
            ScrollingLists.scrollingList(
                modifier2, pagerState, padding, true, flingHandler, isEnabled, effect2, alignment, columnArrangement, null, null, function, composerImpl,
                (listDirty and 0xe) or 0x6000 or (listDirty and 0x70) or (listDirty and 0x380) or 0x30180c00,
                ((listDirty shr 12) and 0xe) or ((listDirty shr 18) and 0x1c00),
                6400
            )
        } else {
            // When skipped, the passed values are kept so the restart block replays them
            // unchanged.
            composerImpl.skipToGroupEnd()
            alignment = shape
            effect2 = effect
            flingHandler = sheetState
        }
        val scope: RestartScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            // The block gets changed and defaults as received, not dirty, together with the
            // resolved values.
            scope.block = ListRestart(modifier2, pagerState, padding, columnArrangement, alignment, flingHandler, isEnabled, effect2, function, changed, defaults, 2)
        }
    }

    /**
     * The row counterpart of ModalBottomSheet: it handles defaults the same way for modifier,
     * padding and arrangement, takes a RowAlignment in place of the column one, and passes false
     * where ModalBottomSheet passes true.
     */
    fun ModalBottomSheetContent(modifier: Modifier, pager: Pager, paddingValues: PaddingValues, arrangement: RowArrangement, alignment: RowAlignment, sheetState: FlingHandler, enabled: Boolean, effect: ScrollEffect, function: Function1<Any?, Unit>, composer: Composer, changed: Int, defaults: Int) {
        val composerImpl: ComposerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1884325601)
        val modifierDefault: Int = defaults and 1
        var dirty: Int
        var modifier2: Modifier = modifier
        // Unlike ModalBottomSheet, modifier and pager are compared only when the caller left their
        // slots empty; bits already set in changed are kept as given.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(pager)) 32 else 16)
        }
        val paddingDefault: Int = defaults and 4
        var padding: PaddingValues = paddingValues
        if (paddingDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(paddingValues)) 256 else 128)
        }
        dirty = dirty or 0xc00
        var rowArrangement: RowArrangement = arrangement
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && composerImpl.changed(arrangement)) 16384 else 8192)
        }
        // 0x30000 is always set. 0x80000 is added only when the caller gave no bits for the
        // 0x180000 slot.
        dirty = if ((0x180000 and changed) == 0) 0xb0000 or dirty else 0x30000 or dirty
        // Enabled depends on defaults bit 0x80 and the 0xc00000 slot: omitted sets both bits, bits
        // already in changed are kept, and an empty slot gets 8388608 when changed or 4194304 when
        // the same.
        val enabledDefault: Int = defaults and 0x80
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            // Enabled is a Boolean, so it is compared with changedFlag rather than changed.
            dirty = dirty or (if (composerImpl.changedFlag(enabled)) 8388608 else 4194304)
        }
        // The 0x6000000 slot is never compared: when changed leaves it empty, only 0x2000000 is
        // set, which is bit 25, that slot's "same" bit in the skip mask.
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or 0x2000000
        }
        // The function slot follows the same rule: it is compared only when bits 0x30000000 of
        // changed are clear.
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(function)) 536870912 else 268435456)
        }
        var isEnabled: Boolean = enabled
        val flingHandler: FlingHandler
        val effect2: ScrollEffect
        val alignment2: RowAlignment
        // The skip test matches ModalBottomSheet's; a changed enabled puts 0x800000 rather than
        // 0x400000 in its slot, so bit 22 is missing and the body runs.
        if (composerImpl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            composerImpl.startDefaults()
            val listDirty: Int
            // Pager has no default here, so unlike ModalBottomSheet no pager bits are cleared on
            // this path.
            if ((changed and 1) != 0 && !composerImpl.hasInvalidDefaults()) {
                composerImpl.skipToGroupEnd()
                effect2 = effect
                listDirty = (if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty) and 0xf1c7ffff.toInt()
                alignment2 = alignment
                flingHandler = sheetState
            } else {
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.DEFAULT
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    padding = PaddingValues(zero, zero, zero, zero)
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                    rowArrangement = Arrangements.ROW_DEFAULT
                }
                alignment2 = Alignments.ROW_DEFAULT
                val decaySpec: DecaySpec = DecaySpecs.remember(composerImpl)
                val specChanged: Boolean = composerImpl.changed(decaySpec)
                var remembered: Any? = composerImpl.rememberedValue()
                if (specChanged || remembered === SlotMarkers.EMPTY) {
                    remembered = FlingHandler(decaySpec)
                    composerImpl.updateRememberedValue(remembered)
                }
                flingHandler = remembered as FlingHandler
                // Here isEnabled is forced true only when defaults bit 0x80 marks enabled as
                // omitted.
                if (enabledDefault != 0) {
                    isEnabled = true
                }
                effect2 = ScrollEffects.remember(composerImpl)
                listDirty = dirty and 0xf1c7ffff.toInt()
            }
            composerImpl.endDefaults()
            // The passed pager is used directly because this overload never remembers one.
            ScrollingLists.scrollingList(
                modifier2, pager, padding, false, flingHandler, isEnabled, effect2, null, null, alignment2, rowArrangement, function, composerImpl,
                (listDirty and 0xe) or 0x6000 or (listDirty and 0x70) or (listDirty and 0x380) or (listDirty and 0x1c00) or ((listDirty shr 3) and 0x380000),
                ((listDirty shr 12) and 0x70) or ((listDirty shr 6) and 0x380) or ((listDirty shr 18) and 0x1c00),
                1792
            )
        } else {
            composerImpl.skipToGroupEnd()
            alignment2 = alignment
            effect2 = effect
            flingHandler = sheetState
        }
        val scope: RestartScope? = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.block = ListRestart(modifier2, pager, padding, rowArrangement, alignment2, flingHandler, isEnabled, effect2, function, changed, defaults, 3)
        }
    }

    // Wraps the window's callback once and remembers the wrapper weakly per window.
    fun getOrCreateListeners(window: Window): ModuleBinding {
        // The lock keeps two threads from both wrapping the same window's callback.
        synchronized(CallbackWrapper.LOCK) {
            // The map serves every caller of this method and is read and written here only inside
            // the lock, so the lookup, the replacement of window.callback and the put happen as
            // one step.
            val wrappers = CallbackWrapper.WRAPPERS
            // An entry whose referent was cleared counts as missing, and the window is wrapped
            // again.
            val reference: Reference<*>? = wrappers.get(window) as WeakReference<*>?
            val wrapper: CallbackWrapper? = if (reference != null) reference.get() as CallbackWrapper? else null
            // Only a missing or cleared entry leads to wrapping; a live wrapper is returned
            // without touching window.callback.
            if (wrapper == null) {
                val callback: Window.Callback? = window.callback
                val listeners: ModuleBinding
                // With no callback, nothing is installed or stored, so every such call returns a
                // new ModuleBinding.
                if (callback == null) {
                    listeners = ModuleBinding(27)
                } else {
                    val created = CallbackWrapper(callback)
                    // The wrapper is built around the previous callback before replacing it. The
                    // window's own reference keeps it reachable while the map holds it only
                    // weakly.
                    window.callback = created
                    wrappers.put(window, WeakReference(created))
                    // Later calls for this window reach the same wrapper through the map and
                    // return its listeners.
                    listeners = created.listeners
                }
                return listeners
            }
            return wrapper.listeners
        }
    }
}
