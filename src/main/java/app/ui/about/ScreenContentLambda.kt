/*
 * Renders one of eleven unrelated composable bodies, chosen by caseIndex, from a single class that
 * Compose calls like a lambda. The constructor's primary and secondary are untyped, and each
 * branch casts them, and sometimes first, to the types it needs, so a caller must pair an index
 * with matching arguments or the cast fails at runtime. Callbacks handed to child composables are
 * wrapped in small selector-based lambda classes inside remember, keyed on the listener, so the
 * same instance survives recomposition until the listener changes.
 */
package app.ui.about

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import app.navigation.ForwardingLambda
import app.remodel.events.EventLambda
import app.remodel.ui.ReplaceUiState
import app.remodel.ui2.InspireButtonContent
import app.remodel.ui2.InspireCardUiState
import app.result.ResultActionData
import app.result.header.ResultTopBar
import app.settings.LinkClickLambda
import app.settings.ui.LinkRow
import app.ui.actions.ClickLambda
import app.ui.events.HomeRoute
import app.ui.events.HomeUiState
import app.ui.events.MainScreenState
import app.ui.events.TopBarActionIcon
import app.ui.lists.ItemsLambda
import app.ui.rooms.RoomTypePicker
import app.ui.sheets.AiInterventionPicker
import app.ui2.ComposeHelpers
import app.util.SheetComposables
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.RoomType

/**
 * The else branch catches every caseIndex outside 0..9, negatives included, and then expects
 * primary to be a RoomType.
 */
class ScreenContentLambda(val caseIndex: Int, val primary: Any?, val secondary: Any?) {
    @Composable
    operator fun invoke(first: Any) {
        // first is read only by branches 0, 1, 3 and 8; the others ignore it.
        when (caseIndex) {
            0 -> {
                // If first is not a PaddingValues this throws ClassCastException.
                val innerPadding = first as PaddingValues

                Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                    Spacer(Modifier.height(56.dp))
                    Text(
                        text = stringResource(2131624083),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // weight(1f) gives this row all the height left after the two fixed 56 dp
                    // spacers and the two texts, so the framed card grows or shrinks with the
                    // screen.
                    Row(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The side spacers each weigh 1.109 against the surface's 1, so the
                        // surface gets 1 / (1 + 2 × 1.109) = 1 / 3.218, about 31% of the row
                        // width, centred; aspectRatio(1f) then makes it square.
                        Spacer(Modifier.weight(1.109f))
                        Surface(
                            modifier = Modifier.weight(1f).aspectRatio(1f),
                            shape = RoundedCornerShape(16.dp)
                        ) {
                            // Both constructor arguments pass straight through with selector 1,
                            // and this branch never casts them itself.
                            SurfaceContentLambda(primary, secondary, 1).invoke()
                        }
                        Spacer(Modifier.weight(1.109f))
                    }
                    Text(
                        text = stringResource(2131623947),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // Matches the top spacer so the column's fixed parts stay symmetric.
                    Spacer(Modifier.height(56.dp))
                }
            }

            1 -> {
                // The with(scope) below is needed because matchParentSize and align exist only
                // inside a box scope.
                val scope = first as BoxWithConstraintsScope
                // Since userScrollEnabled is false, the row moves only when whoever holds this
                // state scrolls it from code.
                val listState = primary as LazyListState

                with(scope) {
                    // Keying remember on scope and secondary rebuilds the ItemsLambda only when
                    // either one changes.
                    LazyRow(
                        modifier = Modifier.matchParentSize(),
                        state = listState,
                        userScrollEnabled = false,
                        content = remember(scope, secondary) { ItemsLambda(6, scope, secondary) }
                    )
                    // Fade the row out towards both edges
                    Box(
                        Modifier
                            .width(24.dp)
                            .fillMaxHeight()
                            .align(Alignment.CenterStart)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        MaterialTheme.colorScheme.surface,
                                        MaterialTheme.colorScheme.surface.copy(alpha = 0f)
                                    )
                                )
                            )
                    )
                    // Mirror of the start fade, transparent to surface colour over the last 24 dp;
                    // both boxes come after the LazyRow, so they draw on top of it.
                    Box(
                        Modifier
                            .width(24.dp)
                            .fillMaxHeight()
                            .align(Alignment.CenterEnd)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        MaterialTheme.colorScheme.surface.copy(alpha = 0f),
                                        MaterialTheme.colorScheme.surface
                                    )
                                )
                            )
                    )
                }
            }

            2 -> {
                // Nothing is drawn for a subscribed user.
                val state = primary as ReplaceUiState

                if (!state.isSubscribed) {
                    // Comparing with true treats a null flag the same as false.
                    if (state.hasFreeGenerationsFeature == true) {
                        // secondary is cast only inside the gate, so its type is never checked
                        // while the row is hidden.
                        val onTabItem = secondary as Function1<*, *>
                        // A null counter is shown as 0.
                        ActionButtonRow(
                            freeGenerationCounter = state.freeGenerationCounter ?: 0,
                            modifier = Modifier.padding(end = 14.dp),
                            onClick = remember(onTabItem) { EventLambda(6, onTabItem) }
                        )
                    }
                }
            }

            3 -> {
                val innerPadding = first as PaddingValues
                val state = primary as InspireCardUiState
                // One listener feeds seven remembered EventLambda wrappers with selectors 13 to
                // 19; a new listener rebuilds all of them on the next recomposition.
                val listener = secondary as Function1<*, *>

                Column(modifier = Modifier.padding(innerPadding)) {
                    ResultTopBar(
                        state.title,
                        state.image,
                        remember(listener) { EventLambda(13, listener) },
                        remember(listener) { EventLambda(14, listener) },
                        remember(listener) { EventLambda(15, listener) },
                        null
                    )
                    // Takes whatever height is left, pushing the actions and the button toward the
                    // bottom of the column.
                    Spacer(Modifier.weight(1f))
                    // Each action pairs an id, a string resource and its own remembered
                    // EventLambda, using selectors 16, 17 and 18 in list order.
                    ComposeHelpers.ResultActions(
                        listOf(
                            ResultActionData(
                                id = 2131165340,
                                text = stringResource(2131624348),
                                onClick = remember(listener) { EventLambda(16, listener) }
                            ),
                            ResultActionData(
                                id = 2131165315,
                                text = stringResource(2131624056),
                                onClick = remember(listener) { EventLambda(17, listener) }
                            ),
                            ResultActionData(
                                id = 2131165312,
                                text = stringResource(2131624047),
                                onClick = remember(listener) { EventLambda(18, listener) }
                            )
                        ),
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        Modifier.weight(1f).fillMaxWidth()
                    )
                    // Selector 19 is the last one taken from the shared listener in this branch.
                    ComposeHelpers.PrimaryButton(
                        onClick = remember(listener) { EventLambda(19, listener) },
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        content = InspireButtonContent
                    )
                }
            }

            // Both rows share primary and secondary, and LinkClickLambda's third argument, 0 or 1,
            // tells which row was tapped; because clickable comes before padding, the 16 dp
            // padding is part of the touch area.
            4 -> {
                LinkRow(
                    stringResource(2131624471),
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            role = Role.Button,
                            onClick = remember(primary, secondary) { LinkClickLambda(primary, secondary, 0) }
                        )
                        .padding(16.dp)
                )
                // Separates the two link rows; nothing is drawn after the second row.
                HorizontalDivider()
                LinkRow(
                    stringResource(2131624242),
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            role = Role.Button,
                            onClick = remember(primary, secondary) { LinkClickLambda(primary, secondary, 1) }
                        )
                        .padding(16.dp)
                )
            }

            5 -> {
                // primary is an optional leading slot, and secondary is a required text slot whose
                // non-null cast fails if it is null.
                val content = primary as (@Composable () -> Unit)?
                val text = secondary as @Composable () -> Unit

                content?.invoke()

                // The 8 dp gap appears only when a leading slot exists, so a text-only call starts
                // flush.
                content?.let {
                    Spacer(Modifier.width(8.dp))
                }
                // The text slot runs with labelLarge as its default style.
                ProvideTextStyle(value = MaterialTheme.typography.labelLarge, content = text)
            }

            6 -> {
                // Same gating as branch 2, but the state is a SheetComposables and the click goes
                // through ClickLambda with selector 20.
                val state = primary as SheetComposables

                if (!state.isSubscribed) {
                    if (state.hasFreeGenerationsFeature == true) {
                        val onTabItem = secondary as Function1<*, *>
                        ActionButtonRow(
                            freeGenerationCounter = state.freeGenerationCounter ?: 0,
                            modifier = Modifier.padding(end = 14.dp),
                            onClick = remember(onTabItem) { ClickLambda(20, onTabItem) }
                        )
                    }
                }
            }

            7 -> {
                val state = primary as HomeUiState
                // Unlike branches 2 and 6, secondary is cast before the gate, so a wrong type
                // fails even for subscribed users.
                val onTabItem = secondary as Function1<*, *>

                if (!state.isSubscribed) {
                    if (state.hasFreeGenerationsFeature == true) {
                        // The end padding here is 4 dp rather than 14 dp, leaving room for the
                        // icon button that follows.
                        ActionButtonRow(
                            freeGenerationCounter = state.freeGenerationCounter ?: 0,
                            modifier = Modifier.padding(end = 4.dp),
                            onClick = remember(onTabItem) { ClickLambda(27, onTabItem) }
                        )
                    }
                }
                // Drawn whatever the subscription state is; it shares the listener with the
                // counter row but uses selector 28.
                IconButton(
                    onClick = remember(onTabItem) { ClickLambda(28, onTabItem) },
                    content = TopBarActionIcon
                )
            }

            8 -> {
                val innerPadding = first as PaddingValues

                val state = primary as MainScreenState
                // Only the graph builder depends on this callback, so it is the remember key.
                val tabItem = secondary as Function1<*, *>

                // Navigation starts at HomeRoute, and the scaffold padding keeps every destination
                // inside the insets.
                NavHost(
                    navController = state.navController,
                    startDestination = HomeRoute,
                    modifier = Modifier.padding(innerPadding),
                    builder = remember(tabItem) { ForwardingLambda(7, tabItem) }
                )
            }

            9 -> {
                // The picker receives the constant's position, not the constant, so reordering
                // AiIntervention changes the index it gets.
                val tabItem = (primary as AiIntervention).ordinal
                val onTabItem = secondary as Function1<*, *>

                AiInterventionPicker(
                    tabItem,
                    remember(onTabItem) { ForwardingLambda(13, onTabItem) },
                    Modifier
                )
            }

            else -> {
                // The casts below run inside the column's content, so a wrong primary type fails
                // while the column is being composed.
                Column(modifier = Modifier.fillMaxSize()) {
                    // As in branch 9, the ordinal is passed, so the order of the RoomType
                    // constants decides which entry the picker shows as current.
                    val tabItem = (primary as RoomType).ordinal
                    val onTabItem = secondary as Function1<*, *>

                    RoomTypePicker(
                        tabItem,
                        remember(onTabItem) { ForwardingLambda(14, onTabItem) },
                        Modifier.padding(bottom = 16.dp)
                    )
                }
            }
        }
    }
}
