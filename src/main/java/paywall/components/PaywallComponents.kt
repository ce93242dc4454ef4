/*
 * Small composables that the paywall screen puts together. The close and restore actions and the
 * legal labels only supply layout and clicks around content held in PaywallComposables. The header
 * shows PaywallHelpers' pager. The feature list and plan cards are laid out here. PlanOptionCard
 * takes its title and subtitle as slots and decides only the frame, so the caller owns the text
 * and the click handling.
 */
package paywall.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.paywall.PaywallHelpers
import paywall.PaywallComposables

@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick, content = PaywallComposables.contentFirst)
}

@Composable
fun RestoreAction(onClick: () -> Unit) {
    TextButton(onClick = onClick) { PaywallComposables.contentSecond() }
}

@Composable
fun TermsLabel() = PaywallComposables.contentThird()

@Composable
fun PrivacyLabel() = PaywallComposables.contentFourth()

@Composable
fun CancelAnytimeLabel() = PaywallComposables.contentFifth()

/** The paywall's header: the carousel of design styles. */
@Composable
fun PaywallHeader() {
    PaywallHelpers.CurrentItemPager(Modifier.fillMaxSize())
}

/** The features the subscription unlocks, one [content] row for each string id, in [layoutDirection]. */
@Composable
fun FeatureList(items: List<Int>, layoutDirection: LayoutDirection, content: @Composable (Int) -> Unit) {
    // Providing LocalLayoutDirection here affects only this subtree; passing Rtl, for example,
    // puts each row's check icon on the right while the rest of the paywall keeps its own
    // direction.
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Rows appear in list order with 6 dp between them; an empty list draws only an empty
            // padded column.
            items.forEach { content(it) }
        }
    }
}

@Composable
fun FeatureRow(textRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Text(stringResource(textRes), style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * A plan to choose: [title] at the start and [subtitle] at the end, outlined in the primary colour
 * while [selected].
 */
@Composable
fun PlanOptionCard(
    modifier: Modifier,
    onClick: () -> Unit,
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    selected: Boolean,
    contentPadding: PaddingValues,
    verticalAlignment: Alignment.Vertical,
    shape: Shape = RoundedCornerShape(16.dp),
) {
    // Only the border colour follows selection while the 2 dp stroke stays the same, so the card
    // does not change size when it is selected.
    val borderColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
    // The card shows the layout's own surface through it, light or dark.
    Surface(onClick = onClick, modifier = modifier, shape = shape, color = Color.Transparent, border = BorderStroke(2.dp, borderColor)) {
        Row(Modifier.padding(contentPadding), verticalAlignment = verticalAlignment) {
            // Weight 1 gives the title all the width left after the subtitle is measured, which
            // pushes the subtitle to the end edge.
            Box(Modifier.weight(1f)) { title() }
            subtitle()
        }
    }
}
