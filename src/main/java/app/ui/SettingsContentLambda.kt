/*
 * Builds a paywall screen as a composable function object. The Compose runtime calls invoke with a
 * Composer, and invoke runs the private Content body through a composable lambda wrapper. Content
 * stacks every element in one full-size column. A header fills the leftover height, followed by a
 * title, two string sections, plan choices, a purchase button and a row of links. Every piece
 * reads the constructor values fresh on each composition, and any click that does something goes
 * out through onAction as an event. Nothing is stored between recompositions.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.paywall.PaywallHelpers
import app.ui.compose.ComposeHelpers
import app.ui.compose.UiHelpers
import com.google.android.gms.internal.measurement.f2_2
import paywall.PaywallUiState
import paywall.OnBoxClick
import paywall.PaywallEvent
import screen.ScreenData
import screen.ScreenSettings

/**
 * screenWidth is only compared with 800 to pick a spacer height. state supplies the flags that
 * switch parts of the layout between its two variants.
 */
class SettingsContentLambda(
    val screenWidth: Int,
    val onAction: Function1<PaywallEvent, Unit>,
    val state: PaywallUiState,
    val dataSource: ScreenData,
    val settings: ScreenSettings
) : Function2<Composer, Int, Unit> {
    // Bridges the Function2 entry point to the composable content.
    override fun invoke(composer: Composer, changed: Int) {
        // Wraps Content in a composable lambda with key 0 and tracked set to false. The supplied
        // composer and changed mask are passed straight through, so the caller's composition
        // drives the body.
        composableLambdaInstance(0, false, @Composable { Content() }).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // weight(1f) lets the header box take whatever height the fixed-size children below
            // leave over, so a taller screen gives the header more room.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                PaywallHelpers.Header(screenWidth, dataSource, settings, onAction, state)
            }

            Text(
                text = stringResource(2131624220),
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge
            )

            // Uses a strict greater-than: a width of 1080 gives 24.dp, while exactly 800 falls
            // back to 12.dp.
            Spacer(Modifier.height(if (screenWidth > 800) 24.dp else 12.dp))

            // Each resource id in the list is rendered by the trailing lambda as its own Text.
            // This section lays out left-to-right, while the next one uses Rtl with an otherwise
            // identical call shape.
            PaywallHelpers.Section(
                listOf(
                    entries.R.string.purchase,
                    entries.R.string.purge,
                    entries.R.string.purchaseText,
                    entries.R.string.gauge,
                    entries.R.string.onText
                ),
                null,
                LayoutDirection.Ltr
            ) { id -> Text(text = stringResource(id)) }

            Spacer(Modifier.height(8.dp))

            PaywallHelpers.Section(
                listOf(
                    entries.R.string.purgeTitle,
                    entries.R.string.purgeContent,
                    entries.R.string.powerSaveMode,
                    entries.R.string.enabled,
                    entries.R.string.disabled
                ),
                null,
                LayoutDirection.Rtl
            ) { id -> Text(text = stringResource(id)) }

            Spacer(Modifier.height(24.dp))

            Column {
                // Plans receives onAction, so plan taps raise their own events rather than
                // changing state here.
                ConstraintLayout {
                    PaywallHelpers.Plans(state, onAction)
                }

                // A click sends OnBoxClick(1, false). The boolean argument is true only while
                // state.currentUserData equals 1. Vertical padding is 24.dp when isDarkTheme is
                // set and 14.dp otherwise.
                f2_2.f(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    { onAction(OnBoxClick(1, false)) },
                    { PaywallHelpers.PlanTitle(state) },
                    { PaywallHelpers.PlanSubtitle(state) },
                    state.currentUserData == 1,
                    PaddingValues(horizontal = 24.dp, vertical = if (state.isDarkTheme) 24.dp else 14.dp),
                    null
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is passed a null description, so it carries no label of its own; the
                // Text beside it gives the row its meaning.
                ComposeHelpers.Icon(2131165341, null, Modifier.size(24.dp), null)

                // The resource id is chosen by isDarkTheme, so the row's wording switches together
                // with the rest of the layout variant.
                Text(
                    text = stringResource(if (state.isDarkTheme) 2131624213 else 2131624214),
                    style = MaterialTheme.typography.labelMedium
                )
            }

            // A tap sends PaywallEvent.Purchase, and the label is recomposed from state through
            // PurchaseLabel.
            UiHelpers.PrimaryButton(
                { onAction(PaywallEvent.Purchase) },
                Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                false,
                { PaywallHelpers.PurchaseLabel(state) },
                ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary
                )
            )

            // This extra centred line is composed only in the isDarkTheme variant.
            if (state.isDarkTheme) {
                Text(
                    text = stringResource(2131624215),
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth(),
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // When isDarkTheme is set, the row is padded and SpaceBetween pushes its two buttons
            // to the edges. Otherwise there is no padding, and three buttons sit packed together
            // with 16.dp gaps.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .then(if (state.isDarkTheme) Modifier.padding(horizontal = 16.dp) else Modifier),
                horizontalArrangement = if (state.isDarkTheme) Arrangement.SpaceBetween else Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(onClick = { onAction(PaywallEvent.OpenTerms) }) {
                    Text(text = stringResource(entries.R.string.app_logs))
                }

                TextButton(onClick = { onAction(PaywallEvent.OpenPrivacy) }) {
                    Text(text = stringResource(entries.R.string.open_settings))
                }

                // Appears only when isDarkTheme is false. The button is disabled with a no-op
                // click and zero padding, so it acts purely as a label.
                if (!state.isDarkTheme) {
                    TextButton(
                        onClick = {},
                        enabled = false,
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(text = stringResource(entries.R.string.app_info))
                    }
                }
            }
        }
    }
}
