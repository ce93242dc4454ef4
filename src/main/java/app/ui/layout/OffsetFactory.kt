/*
 * Lays out the result-info screen as a Scaffold: the top bar holds a back button and a title, and
 * DesignScreenContent draws the body. Events leave only through onEvent, typed Any?, so the
 * receiver must match them itself. InfoResultScreen maps them to navigation. JvmName makes this
 * file's class OffsetFactory.
 */
@file:JvmName("OffsetFactory")

package app.ui.layout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.remodel.ResultCardEvent
import app.remodel.screen.DesignScreenContent
import app.ui.result.ResultInfoUiState
import pro.renvelio.android.R

/**
 * The result info: back and the title over the image, its room type, style, AI level and
 * prompt, and "try this setup" (DesignScreenContent variant 4). Back and the button reach
 * [onEvent] as ResultCardEvent.DismissEvent and TrySetupEvent.
 */
@Composable
fun ResultInfo(uiState: ResultInfoUiState, onEvent: (Any?) -> Unit, modifier: Modifier) {
    // The scroll state is remembered here, so the scroll position survives recomposition of the
    // body.
    val scrollState = rememberScrollState()
    // The Scaffold's innerPadding is passed to Content, so the body sits below the top bar.
    Scaffold(
        modifier,
        topBar = {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Back sends the dismiss event rather than navigating, which leaves the decision
                // to the caller.
                IconButton(onClick = { onEvent(ResultCardEvent.DismissEvent) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.settings_back))
                }
                Text(stringResource(R.string.inspire_info), style = MaterialTheme.typography.titleLarge)
            }
        },
    ) { innerPadding ->
        DesignScreenContent(uiState, onEvent, scrollState).Content(innerPadding)
    }
}
