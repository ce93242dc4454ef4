/*
 * Runs one image-generation screen from its navigation arguments, picking a generation flow by
 * remodel type and running it either in viewModelScope or alongside a foreground service that is
 * bound through GenerationServiceConnection. UI state sits in a MutableStateFlow that starts from
 * the arguments and follows the subscription flag, while one-off events go through a conflated
 * channel. startGeneration starts two performance traces, logs the click and launches
 * runGenerationJob. startForegroundService replaces those traces, then starts and binds the
 * service. The traces, the job and the serviceStarted and serviceBound flags are shared by these
 * entry points, the stop helpers and onCleared, which tears them all down.
 */
package app.foreground

import app.analytics.AnalyticsSink
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.google.firebase.perf.metrics.Trace
import app.analytics.events.GenerateClicked
import app.freegenerations.FreeGenerationsLoader
import app.redesign.model.RecentDesign
import image.loading.ProgressState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.GenerationArgs
import network.ConnectivityChecker
import app.screentrace.PerfTraces
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.service.GenerationForegroundService
import pro.renvelio.android.service.GenerationServiceConnection
import pro.renvelio.android.ui.screen.generation.GenerationStep
import app.remodel2.RemodelRequestFactory as AppDependencies
import app.remodel2.RemodelParams as ExteriorRedesignParams
import app.remodel2.GetGenerationTypeUseCase
import app.remodel2.RemodelParams2 as RedesignParams
import app.remodel2.RemodelRepository
import app.remodel2.RemodelParams3 as ReplaceParams
import app.continuation.TaggedHolder
import app.ui.UiHelpers
import timber.log.Timber

/**
 * generateExteriorRedesignFlowUseCase and generateReplaceFlowUseCase have the same type,
 * RemodelRepository; generationFlow decides which one is called, based only on the remodel type.
 */
class GenerationViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    internal val analytics: AnalyticsSink,
    private val generateRedesignFlowUseCase: AppDependencies,
    private val generateExteriorRedesignFlowUseCase: RemodelRepository,
    val getGenerationOptionUseCase: GetGenerationTypeUseCase,
    internal val useFreeGenerationUseCase: FreeGenerationsLoader,
    isSubscribedUseCase: TaggedHolder,
    private val generateReplaceFlowUseCase: RemodelRepository,
) : ViewModel() {

    /**
     * toRoute decodes the route arguments kept in saved state, so this view model must be created
     * for a GenerationArgs destination.
     */
    internal val args: GenerationArgs = savedStateHandle.toRoute<GenerationArgs>()

    /**
     * Holds the coroutine launched by startGeneration; its isActive state guards against a second
     * start, and onCleared cancels it.
     */
    var generationJob: Job? = null
    /**
     * True only after bindService reports success; unbindGenerationService checks it before
     * unbinding and then resets it.
     */
    var serviceBound = false
    var serviceStarted = false
    /**
     * Both traces are null when nothing is running; the stop helpers null them after stopping, so
     * a repeated stop call does nothing.
     */
    private var generationTrace: Trace? = null
    private var successTrace: Trace? = null

    /**
     * The screen opens on the INCORPORATING_STYLE step, with the image URI parsed from the args
     * string; the init collector fills in isSubscribed later.
     */
    val uiState = MutableStateFlow(
        GenerationUiState(
            step = GenerationStep.INCORPORATING_STYLE,
            image = Uri.parse(args.image),
            source = args.source,
            remodelType = args.remodelType,
        ),
    )
    val uiStateFlow: StateFlow<GenerationUiState> = uiState.asStateFlow()

    /**
     * CONFLATED keeps only the newest undelivered event, so a new send replaces one the UI hasn't
     * received yet; receiveAsFlow hands each event to just one collector.
     */
    val events = Channel<GenerationEvent>(Channel.CONFLATED)
    val eventsFlow = events.receiveAsFlow()

    /**
     * Created on first use; unbindService is only reached when serviceBound is true, which means
     * bindService has already created it.
     */
    private val serviceConnection by lazy {
        GenerationServiceConnection(this)
    }

    private var initialized = false

    init {
        if (!initialized) {
            initialized = true
            // NotificationPermissionJob receives this view model and runs in viewModelScope, so it
            // is cancelled when the view model is cleared.
            viewModelScope.launch(block = NotificationPermissionJob(this, null) as suspend CoroutineScope.() -> Unit)
        }
        // Each subscription value is copied into uiState; the collector lives as long as the view
        // model, so startGeneration reads the latest value.
        isSubscribedUseCase()
            .onEach { isSubscribed -> uiState.update { it.copy(isSubscribed = isSubscribed) } }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        // The outer catch logs any remaining failure so onCleared never throws, and the service
        // stop has its own catch so a failing startService is logged separately.
        try {
            generationJob?.cancel()
            stopGenerationTrace()
            // Unbinding leaves serviceStarted as it is, so a started service, bound or not, is sent
            // the stop intent below.
            unbindGenerationService()

            // Detener el servicio cuando se destruye el ViewModel
            if (serviceStarted) {
                try {
                    // A started service keeps running after its clients unbind, so it has to be
                    // told to stop explicitly.
                    val intent = GenerationForegroundService.createStopIntent(context)
                    context.startService(intent)
                } catch (e: Exception) {
                    Timber.e(e, "Error stopping service in onCleared")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Error in onCleared")
        }
    }

    fun startGeneration() {
        // Do not start a second generation while one is still running
        if (generationJob?.isActive == true) return

        // Null arguments are recorded as "unknown"; for example, with no room type and
        // isRegenerate true, the map holds room_type = "unknown" and is_regenerate = "true".
        generationTrace = PerfTraces.startTrace(
            context,
            "generation_standard",
            buildMap {
                put("remodel_type", UiHelpers.remodelTypeToString(args.remodelType))
                put("room_type", args.roomType?.key ?: "unknown")
                put("design_style", args.style?.key ?: "unknown")
                // aiIntervention is null-checked first, so the !! only runs on a non-null value.
                put("ai_intervention", if (args.aiIntervention != null) UiHelpers.interventionToString(args.aiIntervention!!) else "unknown")
                put("photo_source", args.photoSource?.key ?: "unknown")
                put("is_regenerate", args.isRegenerate.toString())
                put("source", args.source.key ?: "unknown")
            }
        )

        // Gets the same attributes as generationTrace, but it is only stopped after
        // runGenerationJob returns.
        successTrace = PerfTraces.startTrace(
            context,
            "generation_standard_success",
            buildMap {
                put("remodel_type", UiHelpers.remodelTypeToString(args.remodelType))
                put("room_type", args.roomType?.key ?: "unknown")
                put("design_style", args.style?.key ?: "unknown")
                put("ai_intervention", if (args.aiIntervention != null) UiHelpers.interventionToString(args.aiIntervention!!) else "unknown")
                put("photo_source", args.photoSource?.key ?: "unknown")
                put("is_regenerate", args.isRegenerate.toString())
                put("source", args.source.key ?: "unknown")
            }
        )

        // Used only as an analytics field; the generation starts whether or not there is a
        // connection.
        val isConnected = ConnectivityChecker.isConnected(context)

        // Built before the event is logged and before the launch, so the remodel-type dispatch
        // happens on the calling thread.
        val generationFlow = generationFlow()

        analytics.logEvent(
            GenerateClicked(
                args.aiIntervention,
                args.style,
                args.roomType,
                args.photoSource,
                args.isRegenerate,
                args.promptType,
                isConnected,
                args.customPrompt,
                args.remodelType,
                args.source,
            )
        )

        generationJob = viewModelScope.launch {
            // isSubscribed is read once, when the coroutine starts; later subscription changes
            // don't reach this run.
            runGenerationJob(this, generationFlow, uiState.value.isSubscribed)
            // Reached only if runGenerationJob returns normally; a cancellation skips it.
            stopSuccessTrace()
        }
    }

    /**
     * The generation this screen runs, by remodel type: the view model collects it, or in service
     * mode GenerationForegroundService does.
     */
    internal fun generationFlow(): Flow<ProgressState<RecentDesign>> {
        // The when is used as an expression, so it must cover every RemodelType; CUSTOM_STYLE and
        // INSTANT_REMODEL share the redesign path.
        val generationFlow = when (args.remodelType) {
            RemodelType.CUSTOM_STYLE, RemodelType.INSTANT_REMODEL -> generateRedesignFlowUseCase.generateRedesign(
                RedesignParams(
                    args.image,
                    args.style,
                    args.roomType,
                    args.aiIntervention,
                    args.customPrompt,
                    args.remodelType,
                    args.promptType,
                    args.photoSource,
                )
            )
            // The exterior request carries no room type, intervention or custom prompt.
            RemodelType.EXTERIOR_REDESIGN -> generateExteriorRedesignFlowUseCase.generateExteriorRedesign(
                ExteriorRedesignParams(
                    args.image,
                    args.style,
                    args.remodelType,
                    args.promptType,
                    args.photoSource,
                )
            )
            // A null custom prompt is passed as an empty string, because the replace request takes
            // a non-null prompt.
            RemodelType.REPLACE -> generateReplaceFlowUseCase.generateReplace(
                ReplaceParams(
                    args.image,
                    args.remodelType,
                    args.customPrompt ?: "",
                    args.promptType,
                    args.photoSource,
                )
            )
        }
        return generationFlow
    }

    internal fun stopSuccessTrace() {
        // The inner catch logs a failing stop(), and finally clears the reference on every path.
        successTrace?.let { trace ->
            try {
                try {
                    trace.stop()
                } catch (e: Exception) {
                    Timber.e(e, "Failed to stop trace")
                }
            } catch (e: Exception) {
                Timber.e(e, "Error stopping success trace")
            } finally {
                successTrace = null
            }
        }
    }

    fun startForegroundService() {
        // This runs at most once. The traces started below replace the references from
        // startGeneration, so later stop calls end these foreground-service traces instead.
        if (serviceStarted) return

        // Iniciar el servicio directamente sin binding
        serviceStarted = true

        // Crear traza para el servicio en primer plano
        generationTrace = PerfTraces.startTrace(
            context,
            "generation_foreground_service",
            buildMap {
                put("remodel_type", UiHelpers.remodelTypeToString(args.remodelType))
                put("room_type", args.roomType?.key ?: "unknown")
                put("design_style", args.style?.key ?: "unknown")
                put("ai_intervention", if (args.aiIntervention != null) UiHelpers.interventionToString(args.aiIntervention!!) else "unknown")
                put("photo_source", args.photoSource?.key ?: "unknown")
                put("is_regenerate", args.isRegenerate.toString())
                // Unlike startGeneration, this reads args.source with a safe call and falls back
                // to "unknown".
                put("source", args.source?.key ?: "unknown")
            }
        )

        // Crear traza para éxito en servicio en primer plano
        successTrace = PerfTraces.startTrace(
            context,
            "generation_foreground_service_success",
            buildMap {
                put("remodel_type", UiHelpers.remodelTypeToString(args.remodelType))
                put("room_type", args.roomType?.key ?: "unknown")
                put("design_style", args.style?.key ?: "unknown")
                put("ai_intervention", if (args.aiIntervention != null) UiHelpers.interventionToString(args.aiIntervention!!) else "unknown")
                put("photo_source", args.photoSource?.key ?: "unknown")
                put("is_regenerate", args.isRegenerate.toString())
                put("source", args.source?.key ?: "unknown")
            }
        )
        // The service is started first and then bound; the binding's result is only known inside
        // this coroutine.
        viewModelScope.launch {
            ContextCompat.startForegroundService(
                context,
                Intent(context, GenerationForegroundService::class.java)
            )
            // BIND_AUTO_CREATE creates the service if it isn't running; a false result leaves
            // serviceBound false, so no unbind is attempted later.
            serviceBound = context.bindService(Intent(context, GenerationForegroundService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    internal fun stopGenerationTrace() {
        // Mirrors stopSuccessTrace: a failing stop is logged and the reference is cleared either
        // way.
        generationTrace?.let { trace ->
            try {
                try {
                    trace.stop()
                } catch (e: Exception) {
                    Timber.e(e, "Failed to stop trace")
                }
            } catch (e: Exception) {
                Timber.e(e, "Error stopping generation trace")
            } finally {
                generationTrace = null
            }
        }
    }

    internal fun unbindGenerationService() {
        if (serviceBound) {
            try {
                // Android throws IllegalArgumentException when the connection isn't registered;
                // that case is logged as a warning and any other failure as an error.
                context.unbindService(serviceConnection)
            } catch (e: IllegalArgumentException) {
                // El servicio ya no está vinculado, ignorar
                Timber.w("Service was not bound: ${e.message}")
            } catch (e: Exception) {
                Timber.e(e, "Error unbinding service")
            } finally {
                // The flag is reset even if unbinding fails.
                serviceBound = false
            }
        }
    }
}
