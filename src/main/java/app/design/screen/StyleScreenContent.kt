/*
 * Draws the two stateless bodies for choosing a redesign style: a form with the photo picker, a
 * horizontal row of styles and Generate, and a full-height list of every style with Apply. Neither
 * body keeps state of its own. Each reads a UI state object and turns every tap into an event
 * object passed to onEvent, which the calling screen handles. The caller also owns both
 * LazyListStates, so scroll positions outlive recomposition and can be moved from outside. Both
 * bodies mark the selected style by comparing each item's position with the state's
 * selectedStyleIndex.
 */
package app.design.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.exterior.ExteriorAllStylesClick
import app.ui.about.ActionButtonRow
import app.exterior.ExteriorBackClick
import app.exterior.ExteriorCameraClick
import app.exterior.ExteriorClearImageClick
import app.exterior.ExteriorFreeGenerationsClick
import app.exterior.ExteriorGenerateClick
import app.exterior.ExteriorPickImageClick
import app.exterior.ExteriorStyleClick
import app.util.ImageChoiceItem
import exterior.ExteriorRedesignUiState
import imagepicker.ImagePickers
import pro.renvelio.android.R

/** The bodies of the two style screens of StyleScreen.kt. */
object StyleScreenContent {

    /**
     * The exterior form: the free generations left in the top bar (shown only to a
     * non-subscriber while the feature is on), the photo picker, the style row, whose
     * [listState] the screen scrolls back to the start after a style comes back from all styles,
     * and Generate, which needs a photo.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun StyleSelectionContent(
        uiState: ExteriorRedesignUiState,
        onEvent: (Any?) -> Unit,
        modifier: Modifier = Modifier,
        listState: LazyListState,
    ) {
        // The padding the Scaffold hands to its content covers the top bar, and it is applied once
        // to the outer Column so that neither the scrolling part nor the button slides under the
        // bar.
        Scaffold(
            modifier = modifier,
            topBar = {
                CenterAlignedTopAppBar(
                    title = { Text(stringResource(R.string.exterior_title)) },
                    navigationIcon = {
                        IconButton(onClick = { onEvent(ExteriorBackClick) }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        // A missing counter is passed on as 0; subscribers and users without the
                        // feature see no counter.
                        if (!uiState.isSubscribed && uiState.hasFreeGenerationsFeature == true) {
                            // hasFreeGenerationsFeature is compared with true, so a null value
                            // hides the counter just as false does; the counter's tap only sends
                            // ExteriorFreeGenerationsClick and changes nothing here.
                            ActionButtonRow(uiState.freeGenerationCounter ?: 0, Modifier.padding(end = 14.dp)) { onEvent(ExteriorFreeGenerationsClick) }
                        }
                    },
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
        ) { padding ->
            // Generate sits under the scrolling part, so it never covers the style row.
            Column(Modifier.fillMaxSize().padding(padding)) {
                // weight(1f) gives this column all the height left once the button below is
                // measured, and verticalScroll lets the picker and style row overflow that height
                // on short screens.
                Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())) {
                    // The three lambdas send the gallery, camera and clear events, in that order.
                    // They are passed by position, so their order has to match imagePicker's
                    // parameter order, or the gallery and camera taps would trade events.
                    ImagePickers.imagePicker(
                        uiState.imageUri,
                        { onEvent(ExteriorPickImageClick) },
                        { onEvent(ExteriorCameraClick) },
                        Modifier.padding(top = 16.dp),
                        uiState.imageErrorResId,
                        { onEvent(ExteriorClearImageClick) },
                    )
                    // SpaceBetween pushes the heading to the start and See all to the end; the
                    // smaller end padding of 8.dp leaves room for the TextButton's own inner
                    // padding.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(stringResource(R.string.form_style), style = MaterialTheme.typography.titleMedium)
                        // Only sends ExteriorAllStylesClick; the screen opens all styles and, when
                        // a style comes back, scrolls listState to the start.
                        TextButton(onClick = { onEvent(ExteriorAllStylesClick) }) {
                            Text(stringResource(R.string.form_see_all))
                        }
                    }
                    // Items have no key, so the selection follows the index, not the style: with
                    // selectedStyleIndex 2, whichever style sits third in the list is marked. A
                    // value that matches no index marks nothing.
                    LazyRow(
                        state = listState,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Selection is by position: the index is compared with selectedStyleIndex.
                        itemsIndexed(uiState.styles) { index, style ->
                            ImageChoiceItem(
                                style.key,
                                style.imageUrl,
                                index == uiState.selectedStyleIndex,
                                { onEvent(ExteriorStyleClick(index)) },
                                Modifier.size(127.dp),
                            )
                        }
                    }
                }
                // Enabled depends only on imageUri; selectedStyleIndex is not checked, so the
                // button is active even when no style in the row is marked.
                Button(
                    onClick = { onEvent(ExteriorGenerateClick) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    enabled = uiState.imageUri != null,
                ) {
                    Text(stringResource(R.string.form_generate))
                }
            }
        }
    }

    /**
     * The all-styles screen: one card a style in a list whose [listState] the screen keeps, and
     * Apply, which hands the chosen one back.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun StyleDetailContent(
        state: StyleDetailUiState,
        listState: LazyListState,
        onEvent: (Any?) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Unlike the form, this top bar has no actions, so the free-generations counter never
        // shows here.
        Scaffold(
            modifier = modifier,
            topBar = {
                CenterAlignedTopAppBar(
                    title = { Text(stringResource(R.string.all_styles_title)) },
                    navigationIcon = {
                        IconButton(onClick = { onEvent(StyleDetailBackClick) }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                // weight(1f) keeps Apply pinned under the list. contentPadding has no bottom
                // value, so the last card ends directly above the button's own 16.dp padding.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A tap sends StyleSelected, this screen's own event, not ExteriorStyleClick;
                    // as in the row, the card is marked when its position equals
                    // selectedStyleIndex.
                    itemsIndexed(state.styles) { index, style ->
                        ImageChoiceItem(
                            style.key,
                            style.imageUrl,
                            index == state.selectedStyleIndex,
                            { onEvent(StyleSelected(index)) },
                            Modifier.fillMaxWidth().height(212.dp),
                        )
                    }
                }
                // Apply is always enabled, unlike Generate; it hands back whatever
                // selectedStyleIndex holds when tapped.
                Button(
                    onClick = { onEvent(StyleDetailApplyClick) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) {
                    Text(stringResource(R.string.all_styles_apply))
                }
            }
        }
    }
}
