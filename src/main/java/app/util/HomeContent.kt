/*
 * Defines the events the dashboard reports and the composables that draw it: a lazy column of four
 * feature cards followed by two horizontal sample rows taken from MainViewModel's state. Nothing
 * here handles an event. Every click becomes a DashboardUiEvent passed to the caller's
 * dashboardUiEvent, so what happens next is decided outside.
 */
package app.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import pro.renvelio.android.R
import styles.MainViewModel
import styles.SampleStyle

/** What the dashboard's cards report. */
sealed interface DashboardUiEvent {
    /**
     * Each feature card sends one of these fixed objects, and only a sample click carries data.
     */
    data object InstantRemodelClicked : DashboardUiEvent
    data object CustomStyleClicked : DashboardUiEvent
    data object ExteriorRedesignClicked : DashboardUiEvent
    data object ReplaceClicked : DashboardUiEvent
    /**
     * SampleClicked carries the whole SampleStyle that was tapped, not only its name.
     */
    data class SampleClicked(val sample: SampleStyle) : DashboardUiEvent
}

/**
 * The dashboard tab: a card for each redesign feature, then the trending and the catalog samples
 * of [viewModel]. A sample's image is loaded from its URL, with its own drawable shown until then
 * and when loading fails.
 */
@Composable
fun HomeContent(
    modifier: Modifier,
    dashboardUiEvent: (DashboardUiEvent) -> Unit,
    viewModel: MainViewModel = hiltViewModel(),
) {
    // Collected with the lifecycle, so the rows follow changes to the view model's sample lists
    // while the screen is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each card is its own lazy item, so the four cards and the two rows scroll as one list
        // with 16 dp between items.
        item {
            HostUtils.ClickableCard(
                title = stringResource(R.string.home_card_instant_remodel_title),
                description = stringResource(R.string.home_card_instant_remodel_text),
                imageRes = R.drawable.home_card_instant_remodel,
                onClick = { dashboardUiEvent(DashboardUiEvent.InstantRemodelClicked) },
            )
        }
        item {
            HostUtils.ClickableCard(
                title = stringResource(R.string.home_card_custom_style_title),
                description = stringResource(R.string.home_card_custom_style_text),
                imageRes = R.drawable.home_card_custom_style,
                onClick = { dashboardUiEvent(DashboardUiEvent.CustomStyleClicked) },
            )
        }
        item {
            HostUtils.ClickableCard(
                title = stringResource(R.string.home_card_exterior_title),
                description = stringResource(R.string.home_card_exterior_text),
                imageRes = R.drawable.home_card_exterior,
                onClick = { dashboardUiEvent(DashboardUiEvent.ExteriorRedesignClicked) },
            )
        }
        item {
            HostUtils.ClickableCard(
                title = stringResource(R.string.home_card_replace_title),
                description = stringResource(R.string.home_card_replace_text),
                imageRes = R.drawable.home_card_replace,
                onClick = { dashboardUiEvent(DashboardUiEvent.ReplaceClicked) },
            )
        }
        // An empty sample list still shows its row title, with no tiles under it.
        item { SampleRow(stringResource(R.string.home_trending_styles), uiState.oneSamplesList, dashboardUiEvent) }
        item { SampleRow(stringResource(R.string.home_explore_styles), uiState.twoSamplesList, dashboardUiEvent) }
    }
}

/**
 * Draws a titled horizontal row of 140 dp sample tiles, where a tap anywhere on a tile sends
 * SampleClicked for that sample.
 */
@Composable
private fun SampleRow(title: String, samples: List<SampleStyle>, dashboardUiEvent: (DashboardUiEvent) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Items are keyed by name, so names must be unique within one list, because duplicate
            // keys make the LazyRow throw.
            items(samples, key = { it.name }) { sample ->
                Column(
                    modifier = Modifier
                        .width(140.dp)
                        .clickable { dashboardUiEvent(DashboardUiEvent.SampleClicked(sample)) },
                ) {
                    // The image comes from imageUrl, and the drawable at imageResId is shown while
                    // it loads and when loading fails.
                    AsyncImage(
                        model = sample.imageUrl,
                        contentDescription = sample.name,
                        placeholder = painterResource(sample.imageResId),
                        error = painterResource(sample.imageResId),
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.aspectRatio(0.8f).clip(RoundedCornerShape(16.dp)),
                    )
                    // Example: the icon "🌿" and the name "Boho" render as "🌿 Boho". At 140 dp
                    // wide, the aspectRatio(0.8f) above makes each image 175 dp tall.
                    Text("${sample.icon} ${sample.name}", modifier = Modifier.padding(top = 4.dp))
                }
            }
        }
    }
}
