// The first commit's form of code in ScreenSlotLambda.kt that ScreenSlotLambda.kt now holds otherwise, set apart
// verbatim; out of the build (see README).
package app.photoui

import layout.RowPolicies
import layout.RowScopeImpl
import layout.Spacers
import layout.Spacing
import node.NodeOps
import nodeutil.NodeHelpers
import remodeltype.RemodelTypeLabels
import runtime.Composables
import runtime.ComposerApi
import runtime.SlotComposer
import runtime.SlotMarkers
import slots.ComposableSlot
import strings.StringResources
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers
import valueactions.ValueCallback

    /**
     * composerArg must be a ComposerApi and changedArg a Number, or the casts throw
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {

                val composer = composerArg as ComposerApi
                // The skip test below keeps only bits 0 and 4 of changed. Skipping is allowed only
                // when the masked value is exactly 16, so 16 or 48 may skip, while 0 or 17 always
                // run the body.
                val changed = (changedArg as Number).toInt()
                // Skip recomposition when nothing changed
                if ((changed and 0x11) == 16 && (composer as SlotComposer).canSkip()) {
                    (composer as SlotComposer).skipToGroupEnd()
                } else {
                    // Subscribed users get an empty slot here.
                    if (!state.isSubscribed) {
                        // hasFreeGenerationsFeature is nullable, and comparing with true treats
                        // null the same as false.
                        if (state.hasFreeGenerationsFeature == true) {
                            val modifier = androidx.compose.foundation.layout.a_2.o(
                                EmptyModifier.INSTANCE, 0.0f, 0.0f, 14f, 0.0f, 11)
                            // A missing counter is passed on as 0.
                            val remaining = state.freeGenerationCounter ?: 0
                            val slotComposer = composer as SlotComposer
                            // Each replace group needs a fixed key, and it must be closed by
                            // end(false) before the next group opens. That keeps the remembered
                            // callback in the same slot on every recomposition.
                            slotComposer.startReplaceGroup(490140461)
                            val changedAction = slotComposer.changed(onAction)
                            var remembered = slotComposer.rememberedValue()
                            // EMPTY marks the first composition, where no value has been stored
                            // yet. A new onAction also forces a fresh callback, so the old lambda
                            // never stays wired up.
                            if (changedAction || remembered === SlotMarkers.EMPTY) {
                                remembered = ActionCallback(1, onAction)
                                slotComposer.updateRememberedValue(remembered)
                            }
                            // The stored value is always the ActionCallback created above, so this
                            // cast holds as long as ActionCallback implements Function0.
                            val callback = remembered as Function0<*>
                            slotComposer.end(false)
                            K1_2.f(remaining, 432, slotComposer, modifier, callback)
                        }

                val composer = composerArg as ComposerApi
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as SlotComposer).canSkip()) {
                    (composer as SlotComposer).skipToGroupEnd()
                } else {
                    val imageUri = state.imageUri
                    val slotComposer = composer as SlotComposer
                    // Callbacks are remembered and recreated only when onAction changes
                    slotComposer.startReplaceGroup(1056359111)
                    val changedPick = slotComposer.changed(onAction)
                    var pickValue = slotComposer.rememberedValue()
                    // The empty marker is read once here and reused for all three remembered
                    // callbacks.
                    val empty = SlotMarkers.EMPTY
                    if (changedPick || pickValue === empty) {
                        pickValue = ActionCallback(4, onAction)
                        slotComposer.updateRememberedValue(pickValue)
                    }
                    val onPickRequest = pickValue as Function0<*>
                    slotComposer.end(false)
                    // Each callback has its own group key, so the three remembered values never
                    // share a slot. Reordering these groups would hand back stale values on the
                    // first recomposition afterward.
                    slotComposer.startReplaceGroup(1056362278)
                    val changedCamera = slotComposer.changed(onAction)
                    var cameraValue = slotComposer.rememberedValue()
                    if (changedCamera || cameraValue === empty) {
                        cameraValue = ActionCallback(5, onAction)
                        slotComposer.updateRememberedValue(cameraValue)
                    }
                    val onCameraRequest = cameraValue as Function0<*>
                    slotComposer.end(false)
                    slotComposer.startReplaceGroup(1056365573)
                    val changedClear = slotComposer.changed(onAction)
                    var clearValue = slotComposer.rememberedValue()
                    if (changedClear || clearValue === empty) {
                        clearValue = ActionCallback(6, onAction)
                        slotComposer.updateRememberedValue(clearValue)
                    }
                    val onClearImage = clearValue as Function0<*>
                    slotComposer.end(false)
                    ImagePickers.imagePicker(
                        imageUri, onPickRequest, onCameraRequest, null, state.imageErrorResId, onClearImage,
                        0, 0, 0, 0, null, slotComposer, 0)
                }

                val composer = composerArg as ComposerApi
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as SlotComposer).canSkip()) {
                    (composer as SlotComposer).skipToGroupEnd()
                } else {
                    val spacing = Spacing.spacedBy(8f)
                    val modifierRoot = EmptyModifier.INSTANCE
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val horizontalPadding = 16f
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(
                        fillWidth, horizontalPadding, 12f, horizontalPadding, 0.0f, 8)
                    val rowPolicy = RowPolicies.rowPolicy(spacing, Alignments.TOP, composer, 6)
                    val keyHash = Composables.currentKeyHash(composer)
                    val slotComposer = composer as SlotComposer
                    val locals = slotComposer.currentLocals()
                    val materialized = Modifiers.materialize(composer, rowModifier)
                    val factory = NodeOps.CONSTRUCTOR
                    // Emit the row layout node
                    slotComposer.startReusableNode()
                    // On first composition a new node is created. After that, the node already at
                    // this position is reused, so the row keeps its identity.
                    if (slotComposer.inserting) {
                        slotComposer.createNode(factory)
                    } else {
                        slotComposer.useNode()
                    }
                    Composables.setNodeValue(composer, rowPolicy, NodeOps.SET_MEASURE_POLICY)
                    Composables.setNodeValue(composer, locals, NodeOps.SET_LOCALS)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is only written on insert or when it differs from the
                    // remembered one. This saves a node update on every recomposition.
                    if (slotComposer.inserting || slotComposer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(keyHash, slotComposer, keyHash, setKeyHash)
                    }
                    Composables.setNodeValue(composer, materialized, NodeOps.SET_MODIFIER)
                    val rowScope = RowScopeImpl.INSTANCE
                    val baseSourceLabel = StringResources.stringResource(composer, 2131624272)
                    // The card title follows state.baseSource through BaseSourceLabels.titleRes.
                    // The label above it is a fixed resource.
                    val baseSourceTitle = StringResources.stringResource(
                        composer, BaseSourceLabels.titleRes(state.baseSource))
                    slotComposer.startReplaceGroup(-1294206911)
                    val changedBaseSource = slotComposer.changed(onAction)
                    var baseSourceValue = slotComposer.rememberedValue()
                    val empty = SlotMarkers.EMPTY
                    if (changedBaseSource || baseSourceValue === empty) {
                        baseSourceValue = ActionCallback(7, onAction)
                        slotComposer.updateRememberedValue(baseSourceValue)
                    }
                    val onBaseSourceClick = baseSourceValue as Function0<*>
                    slotComposer.end(false)

                        baseSourceLabel, baseSourceTitle, onBaseSourceClick,
                        RowScopeImpl.weight(rowScope, modifierRoot, 1.0f), composer, 0)
                    val remodelTypeLabel = StringResources.stringResource(composer, 2131623978)
                    val remodelTypeTitle = StringResources.stringResource(
                        composer, RemodelTypeLabels.titleRes(state.remodelType))
                    slotComposer.startReplaceGroup(-1294194910)
                    val changedRemodelType = slotComposer.changed(onAction)
                    var remodelTypeValue = slotComposer.rememberedValue()
                    if (changedRemodelType || remodelTypeValue === empty) {
                        remodelTypeValue = ActionCallback(8, onAction)
                        slotComposer.updateRememberedValue(remodelTypeValue)
                    }
                    val onRemodelTypeClick = remodelTypeValue as Function0<*>
                    slotComposer.end(false)

                        remodelTypeLabel, remodelTypeTitle, onRemodelTypeClick,
                        RowScopeImpl.weight(rowScope, modifierRoot, 1.0f), composer, 0)
                    // This closes the node opened by startReusableNode. It must come after both
                    // cards so that both become children of the row.
                    slotComposer.end(true)

                val composer = composerArg as ComposerApi
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as SlotComposer).canSkip()) {
                    (composer as SlotComposer).skipToGroupEnd()
                } else {
                    // Any kind other than 0, 1 or 2 lands here.
                    val modifierRoot = EmptyModifier.INSTANCE
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierRoot, 12f))
                    val prompt = state.promptType
                    val fieldModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.a_2.m(modifierRoot, 16f, 0.0f, 2),
                        0.0f, 0.0f, 0.0f, 8f, 7)
                    val slotComposer = composer as SlotComposer
                    // The prompt change handler takes one argument, so it is a ValueCallback cast
                    // to Function1. The submit handler takes none.
                    slotComposer.startReplaceGroup(1056413505)
                    val changedPrompt = slotComposer.changed(onAction)
                    var promptValue = slotComposer.rememberedValue()
                    val empty = SlotMarkers.EMPTY
                    if (changedPrompt || promptValue === empty) {
                        promptValue = ValueCallback(12, onAction)
                        slotComposer.updateRememberedValue(promptValue)
                    }
                    val onPromptChange = promptValue as Function1<*, *>
                    slotComposer.end(false)
                    slotComposer.startReplaceGroup(1056418784)
                    val changedSubmit = slotComposer.changed(onAction)
                    var submitValue = slotComposer.rememberedValue()
                    if (changedSubmit || submitValue === empty) {
                        submitValue = ActionCallback(9, onAction)
                        slotComposer.updateRememberedValue(submitValue)
                    }
                    val onSubmit = submitValue as Function0<*>
                    slotComposer.end(false)
                    PromptFields.promptField(prompt, onPromptChange, fieldModifier, onSubmit, composer, 384, 0)
                }

