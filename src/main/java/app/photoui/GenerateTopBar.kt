/*
 * Picks the bar title from remodelType and routes the back arrow and the counter slot to the
 * caller's onEvent, so the bar keeps no state of its own.
 */
package app.photoui

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pro.renvelio.android.R
import pro.renvelio.android.model.RemodelType

/**
 * The form's top bar: its title, the back arrow that leaves the form, and the free-generations
 * counter.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenerateTopBar(
    state: InstantRemodelUiState,
    onEvent: (UiEvent) -> Unit,
) {
    // Every type except CUSTOM_STYLE shares the instant remodel title.
    val title = if (state.remodelType == RemodelType.CUSTOM_STYLE) {
        R.string.form_custom_style_title
    } else {
        R.string.form_instant_remodel_title
    }
    // The back arrow only sends ConfirmClick, and the actions area renders ScreenSlotLambda slot 0
    // with onEvent behind the same UiEvent cast.
    CenterAlignedTopAppBar(
        title = { Text(stringResource(title)) },
        navigationIcon = {
            IconButton(onClick = { onEvent(ConfirmClick) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = { ScreenSlotLambda(state, { onEvent(it as UiEvent) }, 0)(this) },
    )
}
