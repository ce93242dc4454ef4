/*
 * Shows the view model's recent designs as a two-column grid of square cards, with a create button
 * laid over the grid's bottom. DesignScreen collects recentDesigns and passes the list, the click
 * callback and viewModel::deleteDesign down to StyleGrid, which makes one StyleItemCard per design
 * in list order. A card reports a tap on itself through onDesignClick and a tap on its corner
 * button through onDeleteClick. Neither call changes anything in this file, so the grid changes
 * only when the flow emits a new list.
 */
package app.design.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.redesign.model.RecentDesign
import coil.compose.SubcomposeAsyncImage
import pro.renvelio.android.R
import za.l_2

/**
 * Home's recent tab: the stored designs of [viewModel], newest first, in a grid, with the button
 * that starts a new design ([onCreate]) over the grid's end. A tap on a card hands its design to
 * [onDesignClick].
 */
@Composable
fun DesignScreen(
    onCreate: () -> Unit,
    onDesignClick: (RecentDesign) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: l_2 = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new list recomposes the
    // grid.
    val recentDesigns by viewModel.recentDesigns.collectAsStateWithLifecycle()
    Box(modifier) {
        // The grid comes first, so the button box that follows it in the same Box is drawn over
        // it.
        StyleGrid(recentDesigns, onDesignClick, viewModel::deleteDesign, Modifier.fillMaxSize())
        // The button box fades from transparent into the background, so the last cards scroll
        // out under it.
        Box(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(
                Brush.verticalGradient(listOf(Color.Transparent, MaterialTheme.colorScheme.background)),
            ),
        ) {
            Button(
                onClick = onCreate,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                contentPadding = PaddingValues(16.dp, 20.dp, 16.dp, 20.dp),
            ) {
                Text(stringResource(R.string.recent_create_design))
            }
        }
    }
}

/** Two columns of square design cards; the bottom padding leaves room for the create button. */
@Composable
fun StyleGrid(
    designs: List<RecentDesign>,
    onDesignClick: (RecentDesign) -> Unit,
    onDeleteClick: (RecentDesign) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 68.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No item key is given, so cards are tied to positions. After a delete, each later design
        // moves into the card slot before it, and the 68 dp bottom padding still holds.
        items(designs.size, contentType = { "recent" }) { index ->
            StyleItemCard(designs[index], onDesignClick, onDeleteClick, Modifier.aspectRatio(1f))
        }
    }
}

/**
 * One design: its generated image (a local file, or a URL), with a delete button in the corner.
 * While the image loads, and when it can't be loaded, the placeholder colour shows.
 */
@Composable
fun StyleItemCard(
    design: RecentDesign,
    onDesignClick: (RecentDesign) -> Unit,
    onDeleteClick: (RecentDesign) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before clickable, so the press ripple is also cut to the 24 dp corners.
    Box(modifier.clip(RoundedCornerShape(24.dp)).clickable { onDesignClick(design) }) {
        // Crop fills the square card whatever the image's own proportions are.
        SubcomposeAsyncImage(
            model = design.generatedImage,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            loading = { DesignPlaceholder() },
            error = { DesignPlaceholder() },
            contentScale = ContentScale.Crop,
        )
        // The button is drawn after the image, so it sits on top. Its own click handler takes the
        // tap, and the card's onDesignClick is not called for it.
        FilledTonalIconButton(
            onClick = { onDeleteClick(design) },
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
        ) {
            Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.recent_delete_design))
        }
    }
}

@Composable
private fun DesignPlaceholder() {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant))
}
