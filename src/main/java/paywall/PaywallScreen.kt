/*
 * Composes the paywall from the view model's state flow: it collects the state, runs two keyed
 * effects, and invokes one remembered layout lambda picked by the paywall type's ordinal.
 */
package paywall

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The paywall: the layout of [viewModel]'s paywall type (ComposeSlotLambda draws layout number
 * [PaywallType.ordinal]), the snackbar for the purchase and restore messages, and [onClose] once
 * the user closes it or has subscribed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PaywallScreen(viewModel: PaywallViewModel, onClose: () -> Unit) {
    val state = viewModel.state.collectAsState()
    // The !! makes the screen throw if no activity hosts this composition.
    val activity = LocalActivity.current!!
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val snackbarHostState = remember { SnackbarHostState() }
    // A purchase or restore message shows once, then is cleared.
    LaunchedEffect(state.value.snackbarMessageResId) {
        LoadMessageCoroutine(state, snackbarHostState, context, viewModel).invoke(this)
    }
    // A subscribed user has nothing to buy here.
    LaunchedEffect(state.value.isSubscribed, block = StateGatedAction(onClose, state, null) as suspend CoroutineScope.() -> Unit)
    val branch = viewModel.paywallType.ordinal
    // These keys keep one lambda instance across recompositions; state and snackbarHostState need
    // no key because both are remembered objects, and analytics comes from viewModel, which is a
    // key.
    val layout = remember(activity, viewModel, onClose, uriHandler, branch) {
        ComposeSlotLambda(activity, viewModel, onClose, uriHandler, viewModel.analytics, snackbarHostState, state, branch)
    }
    (layout as @Composable () -> Unit)()
}
