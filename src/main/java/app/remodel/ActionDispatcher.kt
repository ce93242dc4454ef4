/*
 * Handles three click actions of the result and generation screens behind one no-argument
 * callback, chosen by kind: rating the app in the store, writing an email, and stopping a running
 * generation. Each branch first sends an analytics event, then acts. The untyped fields hold
 * different objects for each kind and are cast inside invoke, so a caller must pair each kind with
 * the matching argument order. The secondary constructor fixes that order for kind 1.
 */
package app.remodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsSink
import app.analytics.events.WriteReviewClicked
import app.analytics.events.GenerationStopButtonClicked
import app.analytics.events.PopUpAction
import app.ui.billing.BillingFallbackContinuation
import app.foreground.GenerationUiState
import app.foreground.GenerationViewModel
import timber.log.Timber
import app.ui.components.RateDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pro.renvelio.android.R
import pro.renvelio.android.service.GenerationForegroundService
import androidx.compose.material3.SnackbarHostState

/**
 * For kind 0, target is a ResultImageViewModel, extra a Context, source the card UI state and
 * state the rate dialog state. For any kind above 1, target is a GenerationViewModel, source the
 * generation UI state, extra a Boolean callback and state a Boolean flag.
 */
internal class ActionDispatcher(
    private val eventSink: AnalyticsSink,
    private val target: Any,
    private val extra: Any,
    private val source: Any,
    private val state: Any,
    private val kind: Int,
) : () -> Unit {
    /**
     * Builds the email action by putting the handler in target, the context in extra, the scope in
     * source and the snackbar host in state.
     */
    constructor(eventSink: AnalyticsSink, uriHandler: UriHandler, coroutineScope: CoroutineScope, snackbarHostState: SnackbarHostState, context: Context)
        : this(eventSink, uriHandler, context, coroutineScope, snackbarHostState, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as ResultImageViewModel
                val remodelType = (source as State<ResultCardUiState>).value.remodelType
                eventSink.track(WriteReviewClicked(PopUpAction.RATE_NOW, remodelType))

                (state as MutableState<RateDialogState>).value =
                    RateDialogState(false, false, state.value.hasRatedApp)

                // The dialog was closed just above, with hasRatedApp kept as it was. The stored
                // flag is written in the background, so the store opens without waiting for that
                // write.
                viewModel.viewModelScope.launch { viewModel.setHasRatedApp() }

                val context = extra as Context
                val packageName = context.packageName
                val uri1 = Uri.parse(context.getString(R.string.url_market, packageName))
                val uri2 = Uri.parse(context.getString(R.string.url_store, packageName))

                // Fall back to the web store page when the market app can't be opened
                runCatching {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, uri1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }.onFailure {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, uri2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
            1 -> {
                val uriHandler = target as UriHandler
                eventSink.track(WriteReviewClicked(PopUpAction.MAIL, null))
                try {
                    uriHandler.openUri("mailto:info@mail.example")
                } catch (e: Throwable) {
                    // Any failure to open the mail link is logged and handed to
                    // BillingFallbackContinuation with the snackbar host and context, not only a
                    // missing mail app.
                    Timber.e(e)
                    (source as CoroutineScope).launch(block = BillingFallbackContinuation(state as SnackbarHostState, extra as Context))
                }
            }
            else -> {
                val generationState = (source as MutableState<GenerationUiState>)
                eventSink.track(
                    GenerationStopButtonClicked(
                        "quit",
                        generationState.value.source,
                        generationState.value.remodelType,
                    )
                )
                val viewModel = target as GenerationViewModel
                val context = viewModel.context
                // Every teardown error is logged and swallowed, so the callback and the state
                // reset below still run.
                try {
                    viewModel.generationJob?.cancel()
                    viewModel.generationJob = null
                    viewModel.stopGenerationTrace()
                    // The service is told to stop only if it was started or bound. If the stop
                    // request fails, it is logged and unbinding still happens.
                    if (viewModel.serviceStarted || viewModel.serviceBound) {
                        try {
                            context.startService(GenerationForegroundService.createStopIntent(context))
                        } catch (e: Exception) {
                            Timber.w(e, "Error stopping generation service")
                        }
                        viewModel.unbindGenerationService()
                    }
                } catch (e: Exception) {
                    Timber.w(e, "Error in stopGeneration")
                }
                val true1 = true
                (extra as (Boolean) -> Unit).invoke(true1)
                (state as MutableState<Boolean>).value = false
            }
        }
    }
}
