/*
 * Composes one of four sections of a remodel form, chosen by kind, from a shared
 * InstantRemodelUiState. The sections never change state themselves; each interaction calls
 * onAction with an action object. Kind 0 shows the free-generation button row, 1 the image picker,
 * 2 two setting cards side by side, and any other value the prompt field. State comes in and
 * actions go out, so the screen only changes after the caller handles an action and passes in new
 * state.
 */
package app.photoui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.labels.interventionLabelRes
import app.ui.about.ActionButtonRow
import app.util.HostUtils
import cards.SettingCards
import imagepicker.ImagePickers
import labels.OffsetFactory
import pro.renvelio.android.R

/**
 * kind chooses the section. State is read again on each composition, so new state has to come in
 * through a new instance.
 */
class ScreenSlotLambda(
    @JvmField val state: InstantRemodelUiState,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val kind: Int,
) {

    /** Every branch returns Unit; the receiver is not read. */
    @Composable
    operator fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // Nothing is drawn when the user is subscribed, or when hasFreeGenerationsFeature
                // is false or null. The == true test covers the nullable flag.
                if (!state.isSubscribed) {
                    if (state.hasFreeGenerationsFeature == true) {
                        val modifier = Modifier.padding(end = 14.dp)
                        // A null counter shows as 0 remaining; it does not hide the row.
                        val remaining = state.freeGenerationCounter ?: 0
                        // A new onAction also forces a fresh callback, so the old lambda never
                        // stays wired up.
                        val callback = remember(onAction) { { onAction(IntroDismissClick) } }
                        ActionButtonRow(remaining, modifier, callback)
                    }
                }
            }
            1 -> {
                val imageUri = state.imageUri
                // Callbacks are remembered and recreated only when onAction changes
                val onPickRequest = remember(onAction) { { onAction(PickImageClick) } }
                val onCameraRequest = remember(onAction) { { onAction(CameraClick) } }
                val onClearImage = remember(onAction) { { onAction(ClearImageClick) } }
                // The picker gets three separate callbacks, so picking, using the camera and
                // clearing each send their own action. imageErrorResId is passed through
                // unchanged.
                ImagePickers.imagePicker(
                    imageUri, onPickRequest, onCameraRequest, Modifier, state.imageErrorResId, onClearImage)
            }
            2 -> {
                val rowModifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp)
                // Alignment.Top lines the two cards up at their top edges when their heights
                // differ.
                Row(rowModifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    val roomTypeLabel = stringResource(R.string.form_room_type)
                    // The card title follows state.roomType through OffsetFactory.labelRes. The
                    // label above it is a fixed resource.
                    val roomTypeTitle = stringResource(OffsetFactory.labelRes(state.roomType))
                    val onRoomTypeClick = remember(onAction) { { onAction(ShowDialogClick) } }
                    // Both cards have weight 1, so they share the width left after the 8 dp gap
                    // equally.
                    SettingCards.settingCard(
                        roomTypeLabel, roomTypeTitle, onRoomTypeClick, Modifier.weight(1.0f))
                    val interventionLabel = stringResource(R.string.form_ai_intervention)
                    // This title is resolved like the room type title, but through
                    // interventionLabelRes from state.aiIntervention.
                    val interventionTitle = stringResource(interventionLabelRes(state.aiIntervention))
                    val onInterventionClick = remember(onAction) { { onAction(OpenSheetClick) } }
                    SettingCards.settingCard(
                        interventionLabel, interventionTitle, onInterventionClick, Modifier.weight(1.0f))
                }
            }
            else -> {
                // The spacer adds 12 dp above the prompt field.
                Spacer(Modifier.height(12.dp))
                val prompt = state.prompt
                // The two padding calls stack: 16 dp on each side first, then 8 dp below.
                val fieldModifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp)
                // The prompt change handler takes one argument; the trailing button's none.
                val onPromptChange = remember(onAction) { { value: TextFieldValue -> onAction(OnPromptChange(value)) } }
                val onSubmit = remember(onAction) { { onAction(SurpriseClick) } }
                // The field's value comes from state.prompt and is not kept locally here, so what
                // it shows depends on the caller updating state after OnPromptChange.
                HostUtils.TextField(prompt, onPromptChange, fieldModifier, onSubmit)
            }
        }
    }
}
