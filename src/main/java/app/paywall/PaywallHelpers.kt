/*
 * Builds the paywall screens in Compose. Each public layout wraps a shared scaffold and, apart
 * from the trial layout, a shared body of top bar, header, two plan cards, purchase button and
 * terms links. The layouts differ only in header, colours and the PaywallContent label numbers
 * their plans draw. Controls never act themselves; they report a PaywallEvent through onEvent, and
 * handlePaywallEvent turns it into view-model calls, analytics or link opening. The carousel
 * starts a lazy row midway through a near-endless item count, and a coroutine advances a saved
 * page index over it.
 */
package app.paywall

import android.app.Activity
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsSink
import app.analytics.events.ScreenClosed
import app.deeplink.PaywallScreenContent
import paywall.ComposeBarLambda
import paywall.CounterLoopCoroutine
import paywall.DeferredSupplier
import paywall.OnBoxClick
import paywall.PaywallContent
import paywall.PaywallEvent
import paywall.PaywallUiState
import paywall.PaywallViewModel
import paywall.StyleCardContent
import paywall.components.CloseButton
import paywall.components.PaywallHeader
import paywall.components.PlanOptionCard
import paywall.components.PrivacyLabel
import paywall.components.RestoreAction
import paywall.components.TermsLabel
import paywall.topbar.PaywallTopBar
import pro.renvelio.android.R
import pro.renvelio.android.model.PaywallStyle

/**
 * The paywall's composables: its layouts (one for each paywall type), the pieces they are built
 * from, and the handler of the events they send.
 */
@Suppress("UNCHECKED_CAST")
object PaywallHelpers {

    /** Layout 0: the features, the free-trial switch and the two plans. */
    @Composable
    @JvmStatic
    fun TrialPaywall(state: PaywallUiState, onEvent: (PaywallEvent) -> Unit, modifier: Modifier = Modifier, snackbarHostState: SnackbarHostState) {
        // Each layout passes its own bar number, 0 to 5, to pick its ComposeBarLambda.
        PaywallScaffold(snackbarHostState, 0, modifier) {
            // The trial is on while the second plan, the one with the trial, is selected.
            val trialEnabled = remember(state.selectedProductIndex) { mutableStateOf(state.selectedProductIndex == 1) }
            // Remembered with no key, so the value survives recomposition and later state changes;
            // being a MutableState, PaywallScreenContent can replace it.
            val titleRes = remember { mutableStateOf(R.string.paywall_cancel_note) }
            // Same keyless remember as the title, so the button text resets only when this layout
            // leaves composition.
            val buttonTextRes = remember { mutableStateOf(R.string.paywall_continue) }
            // trialEnabled arrives as a MutableState, so a switch inside can flip it at once,
            // while a new selectedProductIndex rebuilds it from the state.
            PaywallScreenContent(state, onEvent, trialEnabled, titleRes, buttonTextRes)
        }
    }

    /** Layout 1: the style carousel over the plans. */
    @Composable
    @JvmStatic
    fun StylesPaywall(state: PaywallUiState, onEvent: (PaywallEvent) -> Unit, modifier: Modifier = Modifier, snackbarHostState: SnackbarHostState) {
        PaywallScaffold(snackbarHostState, 1, modifier) {
            // Labels 0 and 2 give plan 0 the PaywallContent numbers 0 and 1 and plan 1 the numbers
            // 2 and 3, since each plan draws its label and label + 1.
            PaywallBody(state, onEvent, { CurrentItemPager(Modifier.fillMaxSize()) }, 0, 2)
        }
    }

    /** Layout 2: the offers, priced by the week. */
    @Composable
    @JvmStatic
    fun OffersPaywall(state: PaywallUiState, onEvent: (PaywallEvent) -> Unit, modifier: Modifier, snackbarHostState: SnackbarHostState) {
        PaywallScaffold(snackbarHostState, 2, modifier) {
            // Labels 9 and 11 give plan 0 the numbers 9 and 10 and plan 1 the numbers 11 and 12;
            // none overlaps the 8 the purchase button draws.
            PaywallBody(state, onEvent, { Header(Modifier.fillMaxSize()) }, 9, 11)
        }
    }

    /** Layout 3: the plans in the full style, with their list prices. */
    @Composable
    @JvmStatic
    fun FullPaywall(state: PaywallUiState, onEvent: (PaywallEvent) -> Unit, modifier: Modifier, snackbarHostState: SnackbarHostState) {
        PaywallScaffold(snackbarHostState, 3, modifier) {
            // The copy is made on every composition and affects only what this layout draws, so
            // Plans always uses the 24 dp padding here, whatever the view model's state holds.
            PaywallBody(state.copy(isFullStyle = true, expanded = true), onEvent, { Header(Modifier.fillMaxSize()) }, 0, 2)
        }
    }

    /** The default layout (type 4 and any unknown type): the style carousel, the plans and the terms. */
    @Composable
    @JvmStatic
    fun PaywallContainer(state: PaywallUiState, onEvent: (PaywallEvent) -> Unit, modifier: Modifier = Modifier, snackbarHostState: SnackbarHostState) {
        PaywallScaffold(snackbarHostState, 4, modifier) {
            PaywallBody(state, onEvent, { PaywallHeader() }, 0, 2)
        }
    }

    /** Layout 5: the plans on the inverse surface. */
    @Composable
    @JvmStatic
    fun DarkPaywall(state: PaywallUiState, onEvent: (PaywallEvent) -> Unit, modifier: Modifier, snackbarHostState: SnackbarHostState) {
        // The inverse surface is drawn by the modifier beneath the scaffold, whose container is
        // transparent, so it shows through.
        PaywallScaffold(snackbarHostState, 5, modifier.background(MaterialTheme.colorScheme.inverseSurface)) {
            // Texts that name no colour of their own read light on the dark surface.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.inverseOnSurface) {
                // Labels 4 and 6 give plan 0 the numbers 4 and 5 and plan 1 the numbers 6 and 7.
                PaywallBody(state, onEvent, { Header(Modifier.fillMaxSize()) }, 4, 6)
            }
        }
    }

    /** A layout's scaffold: its snackbar host (ComposeBarLambda [bar]) and its content. */
    @Composable
    private fun PaywallScaffold(snackbarHostState: SnackbarHostState, bar: Int, modifier: Modifier, content: @Composable () -> Unit) {
        // The transparent container lets whatever the modifier or the parent draws show through;
        // the content Box takes the scaffold's inner padding.
        Scaffold(
            modifier = modifier,
            snackbarHost = ComposeBarLambda(snackbarHostState, bar) as @Composable () -> Unit,
            containerColor = Color.Transparent,
        ) { padding ->
            Box(Modifier.padding(padding)) { content() }
        }
    }

    /**
     * The body the layouts share: top bar, [header], the two plans with the labels PaywallContent
     * draws as [firstLabel] (plan 0) and [secondLabel] (plan 1), the purchase button and the terms.
     */
    @Composable
    private fun PaywallBody(
        state: PaywallUiState,
        onEvent: (PaywallEvent) -> Unit,
        header: @Composable () -> Unit,
        firstLabel: Int,
        secondLabel: Int,
    ) {
        // Only the header Box is weighted and every other child has a fixed height, so the header
        // gets whatever height is left.
        Column(Modifier.fillMaxSize()) {
            // Zero insets keep the top bar from adding system-bar padding on top of the scaffold's
            // inner padding.
            PaywallTopBar(
                title = {},
                modifier = Modifier.height(44.dp),
                navigationIcon = { CloseButton(onClick = { onEvent(PaywallEvent.Close) }) },
                actions = { RestoreAction(onClick = { onEvent(PaywallEvent.Restore) }) },
                windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp),
            )
            Box(Modifier.fillMaxWidth().weight(1f)) { header() }
            Spacer(Modifier.height(16.dp))
            // Both plans draw the same state, and only its selectedProductIndex decides which one
            // is outlined.
            Plans(state, onEvent, firstLabel, secondLabel)
            Spacer(Modifier.height(16.dp))
            // Purchase buys whichever plan is selected; the button itself carries no index.
            Button(
                onClick = { onEvent(PaywallEvent.Purchase) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(56.dp),
            ) {
                // Label 8 lies outside the plan numbers of every layout here, so the button text
                // never repeats a plan's.
                PaywallContent(8, state).Content()
            }
            // Always enabled here; the footer only forwards the two taps as events.
            TermsFooter({ onEvent(PaywallEvent.OpenTerms) }, { onEvent(PaywallEvent.OpenPrivacy) }, true, Modifier.fillMaxWidth())
        }
    }

    /** The paywall's headline under the card of one design style. */
    @Composable
    @JvmStatic
    fun Header(modifier: Modifier) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // Weight 1 gives the card the column height left over by the title, and aspectRatio
            // with height matched first makes it a square of that height.
            PaywallStyleBox(PaywallStyle.MODERN, false, Modifier.weight(1f).aspectRatio(1f, true), Arrangement.spacedBy(8.dp))
            Text(stringResource(R.string.paywall_title), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(16.dp))
        }
    }

    /**
     * The two plans, each a [PriceButton] that selects it; the first carries the badge over its
     * top edge.
     */
    @Composable
    @JvmStatic
    fun Plans(state: PaywallUiState, onEvent: (PaywallEvent) -> Unit, firstLabel: Int, secondLabel: Int) {
        // Vertical padding is 24 when expanded and 14 otherwise.
        val vertical = if (state.expanded) 24.dp else 14.dp
        // One PaddingValues serves both cards, so both get the same insets.
        val padding = PaddingValues(24.dp, vertical, 24.dp, vertical)
        // The cards are 8 dp apart and inset 16 dp from the screen sides.
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The Box stacks the badge over the first card; the card's 10 dp top padding leaves
            // room, so the badge aligned to the top end sits across the card's top edge.
            Box {
                PriceButton(
                    Modifier.fillMaxWidth().padding(top = 10.dp),
                    { DeferredSupplier(0, onEvent)() },
                    { PaywallContent(firstLabel, state).Content() },
                    { PaywallContent(firstLabel + 1, state).Content() },
                    state.selectedProductIndex == 0,
                    padding,
                )
                // Gradient from the scheme's secondary colour to its primary.
                Text(
                    stringResource(R.string.paywall_badge),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSecondary,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 16.dp)
                        .background(
                            Brush.linearGradient(listOf(MaterialTheme.colorScheme.secondary, MaterialTheme.colorScheme.primary)),
                            RoundedCornerShape(12.dp),
                        )
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                )
            }
            // OnBoxClick(1, false) selects plan 1 without buying it, as handlePaywallEvent shows.
            PriceButton(
                Modifier.fillMaxWidth(),
                { onEvent(OnBoxClick(1, false)) },
                { PaywallContent(secondLabel, state).Content() },
                { PaywallContent(secondLabel + 1, state).Content() },
                state.selectedProductIndex == 1,
                padding,
            )
        }
    }

    /** A plan button: [title] and [subtitle] in a card outlined while [selected]. */
    @Composable
    @JvmStatic
    fun PriceButton(
        modifier: Modifier,
        onClick: () -> Unit,
        title: @Composable () -> Unit,
        subtitle: @Composable () -> Unit,
        selected: Boolean,
        padding: PaddingValues,
        shape: Shape = RoundedCornerShape(16.dp),
    ) {
        // The card's vertical alignment is fixed to centre, so callers choose only the shape,
        // padding and selection.
        PlanOptionCard(modifier, onClick, title, subtitle, selected, padding, Alignment.CenterVertically, shape)
    }

    /** One design style of the carousel: its card, bordered while [selected]. */
    @Composable
    @JvmStatic
    fun PaywallStyleBox(style: PaywallStyle, selected: Boolean, modifier: Modifier, arrangement: Arrangement.Vertical) {
        val density = LocalDensity.current
        // The density is read here, outside the constraints scope, and handed to StyleCardContent
        // together with that scope.
        BoxWithConstraints(modifier) { StyleCardContent(arrangement, style, density, selected).Content(this) }
    }

    /**
     * The carousel of design styles. It starts in the middle of an endless row, so it can move on
     * for ever; CounterLoopCoroutine moves it one style every 2 s, and the style in the first slot
     * is the current one.
     */
    @Composable
    @JvmStatic
    fun CurrentItemPager(modifier: Modifier) {
        // Int.MAX_VALUE / 2 is 1073741823, so the row can move about a billion items either way
        // before reaching an end.
        val listState = rememberLazyListState(Int.MAX_VALUE / 2)
        // The current index starts on the same item as the row, and rememberSaveable keeps it
        // across recreation, like the list state's own saved position.
        val pageIndex = rememberSaveable { mutableIntStateOf(Int.MAX_VALUE / 2) }
        // Keyed on listState, so the loop runs once per list state and is cancelled when the
        // carousel leaves composition.
        LaunchedEffect(listState) { CounterLoopCoroutine(listState, pageIndex).invoke(this) }
        BoxWithConstraints(modifier) {
            // Widths above 240 dp get 10 dp gaps; exactly 240 dp or less gets 8 dp.
            val spacing = if (maxWidth.value.compareTo(240f) > 0) 10.dp else 8.dp
            // User scrolling is off, so only code moves the row.
            LazyRow(state = listState, userScrollEnabled = false, horizontalArrangement = Arrangement.spacedBy(spacing)) {
                items(Int.MAX_VALUE) { index ->
                    val style = PaywallStyle.entries[index % PaywallStyle.entries.size]
                    // Only the one item whose index equals pageIndex is drawn selected; the row's
                    // scroll position alone selects nothing.
                    PaywallStyleBox(style, index == pageIndex.intValue, Modifier.fillParentMaxHeight().aspectRatio(1f, true), Arrangement.spacedBy(spacing))
                }
            }
        }
    }

    /** Scrolls [state] to item [index] in an animation of [durationMillis]. */
    @JvmStatic
    suspend fun animateScrollTo(state: LazyListState, index: Int, durationMillis: Int) {
        // The item at the first visible index gives the size of one step; it is null if the layout
        // holds no such visible item yet.
        val current = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == state.firstVisibleItemIndex }
        // A null item counts as size 0, so the step is then only the spacing; 120 px items with 10
        // px spacing give a step of 130.
        val step = (current?.size ?: 0) + state.layoutInfo.mainAxisItemSpacing
        // Example: first visible item 100, scrolled 30 px into it, step 130, target 101, gives a
        // distance of 1 × 130 − 30 = 100 px; a lower index gives a negative distance and scrolls
        // back.
        val distance = (index - state.firstVisibleItemIndex) * step - state.firstVisibleItemScrollOffset
        state.animateScrollBy(distance.toFloat(), tween(durationMillis))
        // After the animation, scrollToItem lands exactly on the target, removing any error from a
        // step based on one item's size.
        state.scrollToItem(index)
    }

    /** Moves [pager] to [page] when it is one of its [count] pages. */
    @JvmStatic
    suspend fun scrollToCurrentPage(pager: PagerState, page: Int, count: Int) {
        // A page outside 0 until count is ignored: with count 3, page 3 or −1 does nothing.
        if (page in 0 until count) pager.animateScrollToPage(page)
    }

    /** The terms and privacy links under the purchase button. */
    @Composable
    @JvmStatic
    fun TermsFooter(onTerms: () -> Unit, onPrivacy: () -> Unit, enabled: Boolean, modifier: Modifier) {
        Row(modifier, horizontalArrangement = Arrangement.Center) {
            TextButton(onClick = onTerms, enabled = enabled) { TermsLabel() }
            TextButton(onClick = onPrivacy, enabled = enabled) { PrivacyLabel() }
        }
    }

    /**
     * Does what a paywall event asks: closes, restores, selects a plan (the trial switch selects
     * the plan with the trial), buys the selected plan or opens the terms or the privacy policy.
     */
    @JvmStatic
    fun handlePaywallEvent(
        event: PaywallEvent,
        activity: Activity,
        viewModel: PaywallViewModel,
        onClose: () -> Unit,
        controller: UriHandler,
        analytics: AnalyticsSink,
    ) {
        when (event) {
            PaywallEvent.Close -> {
                // The screen's args and current type are read and the close is logged before
                // onClose runs.
                val args = viewModel.paywallArgs
                analytics.logEvent(ScreenClosed(args.source, viewModel.paywallType.value, args.remodelType))
                onClose()
            }
            PaywallEvent.Restore -> viewModel.restore()
            is PaywallEvent.ToggleTrial -> viewModel.selectProduct(if (event.enabled) 1 else 0)
            is PaywallEvent.SelectPlan -> viewModel.selectProduct(event.index)
            PaywallEvent.Purchase -> viewModel.purchase(activity)
            // Both links go through controller.openUri; neither touches the view model nor calls
            // onClose.
            PaywallEvent.OpenTerms -> controller.openUri("https://terms.app.example")
            PaywallEvent.OpenPrivacy -> controller.openUri("https://privacy.app.example")
            is OnBoxClick -> {
                // The plan is selected before any purchase call, so the purchase is requested
                // after the new index was passed; withPurchase false only selects.
                viewModel.selectProduct(event.index)
                if (event.withPurchase) viewModel.purchase(activity)
            }
        }
    }
}
