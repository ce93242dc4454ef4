/*
 * Holds the home screen's Compose entry points along with separate helpers for header validation,
 * Hilt entry-point lookup, borders, scroll-range arithmetic and packed-float shrinking. HomeScreen
 * collects the view model state, refreshes once, and shows one of two limit dialogs after the
 * content reports that the limit was reached. HomeScaffold forces portrait orientation while it is
 * composed and restores the previous orientation when it leaves. headersOf trims every string,
 * then checks each pair with checkHeaderName and checkHeaderValue before it builds
 * okhttp3.Headers.
 */
@file:JvmName("HomeScreenKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import app.analytics.LocalAnalyticsSink
import app.redesign.model.RecentDesign
import app.ui.compose.TrackScreen
import app.ui.dialogs.InfoDialog
import app.ui.events.HomeActions
import app.ui.events.HomeBottomBar
import app.ui.events.HomeEvent
import app.ui.events.HomeNavHost
import app.ui.events.HomeScreenContent
import app.ui.events.HomeTopBar
import app.ui.events.HomeUiState
import app.ui.events.HomeViewModel
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import lifecycle.repeat.Button
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import pro.renvelio.android.R
import pro.renvelio.android.domain.inspire.InspireStyle
import pro.renvelio.android.model.BaseSource

@Composable
fun HomeScreen(
    onSettingsClick: () -> Unit,
    onNavigateToDesign: (RecentDesign?) -> Unit,
    onNavigateToPaywall: () -> Unit,
    onNavigateToUpgrade: () -> Unit,
    onNavigateToInstanceModel: (BaseSource) -> Unit,
    onNavigateToInspireCard: (InspireStyle?) -> Unit,
    onNavigateToCustomStyle: () -> Unit,
    onNavigateToExteriorRedesign: () -> Unit,
    onNavigateToReplace: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, and reading state.value during composition makes the
    // screen recompose on every new state.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // onLimitReached sets this flag and only the dismiss callbacks clear it; remember keeps it
    // across recompositions.
    val alpha = remember { mutableStateOf(false) }

    val localContext = LocalAnalyticsSink.current

    // Keyed on Unit, so refresh runs once when HomeScreen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }

    TrackScreen("home_screen")

    Button.Screen("home_screen") {
        HomeScreenContent(
            uiState = state.value,
            onSettingsClick = onSettingsClick,
            onNavigateToDesign = onNavigateToDesign,
            onNavigateToPaywall = onNavigateToPaywall,
            onNavigateToCustomStyle = onNavigateToCustomStyle,
            onNavigateToInstanceModel = onNavigateToInstanceModel,
            onNavigateToInspireCard = onNavigateToInspireCard,
            onNavigateToExteriorRedesign = onNavigateToExteriorRedesign,
            onNavigateToReplace = onNavigateToReplace,
            onLimitReached = { alpha.value = true },
            modifier = modifier,
        )
    }

    if (alpha.value) {
        // The cast throws ClassCastException if the state is not a HomeUiState.
        val remaining = (state.value as HomeUiState).freeGenerationCounter

        // A null freeGenerationCounter draws no dialog even while the flag is set.
        if (remaining != null) {
            // A counter of 3 shows the limit dialog with 3 formatted into its title; a counter of
            // 0 or less shows the no-credits dialog instead.
            if (remaining > 0) {
                val free = (state.value as HomeUiState).freeGenerationCounter ?: 0

                val string = stringResource(R.string.home_limit_dialog_title, free)
                val string2 = stringResource(R.string.home_limit_dialog_message)

                // Dismissing logs the event and clears the flag, which removes the dialog on the
                // next composition.
                val onDismiss = {
                    localContext.logLimitDialogDismissed()
                    alpha.value = false
                }

                // Upgrading logs and navigates but leaves the flag set, so the dialog is still
                // requested after navigation.
                val onUpgrade = {
                    localContext.logLimitDialogUpgrade()
                    onNavigateToUpgrade()
                }

                InfoDialog(string, string2, R.drawable.img_generations_limit, onDismiss, onUpgrade, null)
            } else {
                val s3 = stringResource(R.string.home_no_credits_dialog_title)
                val s4 = stringResource(R.string.home_no_credits_dialog_message)

                val onDismiss2 = {
                    localContext.logNoCreditsDialogDismissed()
                    alpha.value = false
                }

                val onUpgrade2 = {
                    localContext.logNoCreditsDialogUpgrade()
                    onNavigateToUpgrade()
                }

                InfoDialog(s3, s4, R.drawable.img_no_credits, onDismiss2, onUpgrade2, null)
            }
        }
    }
}

@Composable
fun HomeScaffold(
    uiState: HomeUiState,
    onEvent: (HomeEvent) -> Unit,
    modifier: Modifier,
    actions: HomeActions = rememberNavController().let { navController ->
        remember(navController) { HomeActions(navController) }
    },
) {
    val context = LocalContext.current
    DisposableEffect(Unit) {
        // If the context is not an Activity, the effect changes nothing and restores nothing.
        val activity = context as? Activity
        val previousOrientation = activity?.requestedOrientation
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Restores the orientation saved before portrait was forced, so other screens get back
        // their own setting.
        onDispose {
            if (previousOrientation != null) {
                activity?.requestedOrientation = previousOrientation
            }
        }
    }

    val colors = MaterialTheme.colorScheme

    Scaffold(
        modifier = modifier,
        topBar = { HomeTopBar(actions, uiState, onEvent) },
        bottomBar = { HomeBottomBar(actions) },
        containerColor = colors.surface,
        contentColor = colors.onSurface,
    ) { padding ->
        HomeNavHost(actions, onEvent, padding)
    }
}

// Returns how much of the given amount may be consumed inside the [start, end) range.
fun clampScrollDelta(amount: Int, start: Int, end: Int, fromEnd: Boolean): Int {
    if (start < end) {
        // With start=10 and end=30: forward, amount 15 gives 5; from the end, amount 15 gives 15
        // and amount 25 gives 15. With start=10, end=15 and amount 8, forward gives 0 and from the
        // end gives 5. An empty or inverted range gives 0 from the end, or end - start forward.
        if (if (!fromEnd) start <= amount else end - start > amount) {
            return if (fromEnd) amount else amount - start
        }
        if (if (fromEnd) start <= amount else end - start > amount) {
            return if (!fromEnd) amount else amount - start
        }
        if (!fromEnd) {
            return 0
        }
    } else if (fromEnd) {
        return 0
    }
    return end - start
}

fun Modifier.solidBorder(width: Dp, color: Color, shape: Shape): Modifier {
    val brush = SolidColor(color)
    // Wraps the color in a SolidColor brush because this border overload takes a brush.
    return border(width, brush, shape)
}

fun checkHeaderName(name: String) {
    // Only the characters from '!' to '~' are allowed, so a space, a control character, DEL or any
    // non-ASCII character throws. For example, a space is reported as 0x20.
    if (name.length <= 0) {
        throw IllegalArgumentException("name is empty")
    }
    for (i in 0 until name.length) {
        val c = name[i]
        if ('!' > c || c >= '\u007f') {
            throw IllegalArgumentException(
                format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
            )
        }
    }
}

fun checkHeaderValue(value: String, name: String) {
    for (i in 0 until value.length) {
        val c = value[i]
        // Tab and the characters from space to '~' pass; the value is left out of the message when
        // the header is sensitive.
        if (c != '\t' && (' ' > c || c >= '\u007f')) {
            val message = format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                (if (isSensitiveHeader(name)) "" else ": $value")
            throw IllegalArgumentException(message)
        }
    }
}

fun <T> getEntryPoint(componentHolder: Any, entryPoint: Class<T>): T {
    if (componentHolder is GeneratedComponent) {
        // Class.cast throws ClassCastException if the component does not implement the requested
        // entry point.
        return entryPoint.cast(componentHolder)
    }
    if (componentHolder !is GeneratedComponentManager<*>) {
        throw IllegalStateException(
            "Given component holder ${componentHolder.javaClass} does not implement " +
                "${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}"
        )
    }
    // Recurses on the manager's component, which then takes the cast branch or throws; a null
    // component fails at the non-null assertion.
    return getEntryPoint(componentHolder.generatedComponent()!!, entryPoint)
}

fun headersOf(vararg namesAndValues: String): okhttp3.Headers {
    // An odd count would leave a name without a value, so it is rejected before any copying.
    if (namesAndValues.size % 2 != 0) {
        throw IllegalArgumentException("Expected alternating header names and values")
    }
    @Suppress("UNCHECKED_CAST")
    val values = namesAndValues.clone() as Array<String>
    for (i in values.indices) {
        if (values[i] == null) {
            throw IllegalArgumentException("Headers cannot be null")
        }
        // Trimming happens before validation, so " X-Id " is checked and stored as "X-Id".
        values[i] = values[i].trim()
    }
    // Even indices are names and the following odd index is their value.
    for (i in values.indices step 2) {
        val name = values[i]
        val value = values[i + 1]
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }
    return okhttp3.Headers.headersOf(*values)
}

// Both halves of the packed value are floats; each is reduced by the amount, never below zero.
fun shrink(amount: Float, packed: Long): Long {
    // The high 32 bits hold the first float and the low 32 bits the second. For example, with 5f
    // and 2f and an amount of 3, the results are 2f and 0f.
    val first = Float.fromBits((packed shr 32).toInt())
    val second = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    val l = maxOf(0f, first - amount)
    val t = maxOf(0f, second - amount)

    // Masking the low word stops sign extension of the second float's bits from overwriting the
    // high word.
    return (l.toRawBits().toLong() shl 32) or (t.toRawBits().toLong() and 0xFFFFFFFFL)
}
