/*
 * Shows a view model's inspire examples as a two-column staggered grid of cropped image cards with
 * rounded corners, and reports taps. InspireScreen picks the view model, collects its item list
 * and passes it to InspireGrid. InspireGrid sizes each card by its index and draws it with
 * InspireImage. InspireImage loads the after-image URL with Coil, and both its loading and error
 * slots call InspireImageLoading.j.
 */
package app.inspire

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import pro.renvelio.android.domain.inspire.InspireStyle

/**
 * Home's inspire tab: the examples of [InspireViewModel] in a grid. A tap hands the example
 * (an InspireStyle) to [onInspireClicked]. A null view model means the one of the current
 * ViewModelStoreOwner.
 */
@Composable
fun InspireScreen(inspireViewModel: InspireViewModel?, onInspireClicked: (Any?) -> Unit) {
    // A view model passed in always wins, and Hilt is asked only when the argument is null.
    val viewModel = inspireViewModel ?: hiltViewModel<InspireViewModel>()
    // Collection pauses while the lifecycle is below STARTED, and each new list recomposes the
    // grid.
    val items by viewModel.inspireItems.collectAsStateWithLifecycle()
    InspireGrid(items, onInspireClicked)
}

/**
 * Two staggered columns. The cards at the indices in the short list are 186dp high and the others
 * 260dp, so the two columns stay out of step.
 */
@Composable
fun InspireGrid(list: List<InspireStyle>, onInspireClicked: (Any?) -> Unit) {
    // Holds each n from 0 to 56 with n % 4 equal to 0 or 3.
    val shortItems = remember { (0..56).filter { it % 4 == 0 || it % 4 == 3 } }
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 45.dp),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items have no key, so a card's identity follows its position; the shared contentType
        // lets compositions be reused between cards.
        items(list.size, contentType = { "inspire" }) { index ->
            val inspireStyle = list[index]
            // For example, indices 0, 3, 4 and 7 are short, and 1, 2, 5 and 6 are tall; any index
            // above 56 is always tall.
            val height = if (index in shortItems) 186.dp else 260.dp
            // The clip comes before clickable, so the touch indication stays inside the rounded
            // corners. The tap hands over the whole InspireStyle, not just its URL.
            InspireImage(
                inspireStyle.imageUrlAfter,
                Modifier.fillMaxWidth().height(height).clip(RoundedCornerShape(24.dp))
                    .clickable { onInspireClicked(inspireStyle) },
            )
        }
    }
}

/** An inspire image from its URL; while it loads, and when it can't, the placeholder shows. */
@Composable
fun InspireImage(imageUrl: String, modifier: Modifier) {
    // Crop fills the fixed card height and trims the image's edges instead of leaving empty bands.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        loading = { InspireImageLoading.j(this, it) },
        error = { InspireImageLoading.j(this, it) },
        contentScale = ContentScale.Crop,
    )
}
