/*
 * Keeps no state of its own: each tap becomes a UiEvent passed to onEvent, and the slots built by
 * ScreenSlotLambda get the same path through onAction.
 */
package app.photoui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.ImageChoiceItem
import pro.renvelio.android.R
import pro.renvelio.android.model.RemodelType

/**
 * The form's body, one list: the photo picker, the room type and AI
 * intervention cards, the prompt (custom style only), the style row and Generate. [listState] is
 * the style row's, [optionsListState] the whole list's.
 */
@Composable
fun GenerateContent(
    state: InstantRemodelUiState,
    onEvent: (UiEvent) -> Unit,
    listState: LazyListState,
    optionsListState: LazyListState,
    modifier: Modifier = Modifier,
) {
    // ScreenSlotLambda takes an untyped callback, so this adapter casts each value back to
    // UiEvent; any other value throws ClassCastException.
    val onAction: (Any?) -> Unit = { onEvent(it as UiEvent) }
    LazyColumn(modifier = modifier.fillMaxWidth(), state = optionsListState) {
        // The integer picks which slot ScreenSlotLambda renders, and the returned function runs at
        // once with the item scope as its receiver.
        item { ScreenSlotLambda(state, onAction, 1)(this) }
        item { ScreenSlotLambda(state, onAction, 2)(this) }
        // The prompt exists only for CUSTOM_STYLE.
        if (state.remodelType == RemodelType.CUSTOM_STYLE) {
            // When the type changes, this item appears or disappears, and every item below it
            // moves one position.
            item { ScreenSlotLambda(state, onAction, 3)(this) }
        }
        item {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(stringResource(R.string.form_style), style = MaterialTheme.typography.titleMedium)
                // The header button only emits StyleChosenClick and changes nothing here.
                TextButton(onClick = { onEvent(StyleChosenClick) }) {
                    Text(stringResource(R.string.form_see_all))
                }
            }
        }
        item {
            // The caller owns listState, so it can read or move the style row's scroll position.
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Selection is matched by index: with selectedStyleIndex 2, only the third card is
                // marked, and a tap sends StyleClick with that card's own index.
                itemsIndexed(state.styles) { index, style ->
                    ImageChoiceItem(
                        style.key,
                        style.imageUrl,
                        index == state.selectedStyleIndex,
                        { onEvent(StyleClick(index)) },
                        Modifier.size(120.dp),
                    )
                }
            }
        }
        item {
            // Generate is always enabled here and sends the Protocol event.
            Button(
                onClick = { onEvent(Protocol) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(stringResource(R.string.form_generate))
            }
        }
    }
}
