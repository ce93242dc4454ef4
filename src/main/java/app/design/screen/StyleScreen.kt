/*
 * Holds two Compose screens and a set of file and stream helpers. The style-detail screen and the
 * exterior style-selection form each collect their view model's state flow and send taps through
 * one `onEvent` lambda, which calls the view model, tracks analytics or calls the navigation
 * callbacks. The form also reads two values from the current back stack entry's saved state: a
 * style key returned by another destination, and a flag that opens the stop-reason feedback sheet.
 * Its dialogs are driven by remembered boolean flags. The helpers copy streams into files or byte
 * arrays, create unique cache files and map a content URI into memory read-only.
 */
package app.design.screen

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import app.analytics.LocalAnalyticsSink
import app.analytics.TrackEvent
import app.analytics.events.GenerationStoppedClickedEvent
import app.analytics.events.ParameterChanged
import app.analytics.events.ScreenViewEvent
import app.analytics.events.StopReasonSheetViewEvent

import app.exterior.ExteriorAllStylesClick
import app.exterior.ExteriorBackClick
import app.exterior.ExteriorCameraClick
import app.exterior.ExteriorClearImageClick
import app.exterior.ExteriorFreeGenerationsClick
import app.exterior.ExteriorGenerateClick
import app.exterior.ExteriorPickImageClick
import app.exterior.ExteriorStyleClick

import app.photoui.GenerateDesignParams
import app.remodel.ui.DismissAction
import app.remodel.ui.HideAndCloseAction
import app.remodel.ui.PhotoErrorReporter
import app.remodel.ui.UpgradeAction
import app.ui.UiHelpers
import app.ui.compose.FeedbackSheetScreen
import app.ui.dialogs.InfoDialog
import app.ui.feedback.FeedbackSheet
import app.util.PermissionDeniedDialog
import app.util.rememberPermissionLauncher

import events.StyleSelected as AllStylesOpened

import exterior.CameraPhotoResultHandler
import exterior.ExteriorRedesignUiState
import exterior.ExteriorRedesignViewModel
import exterior.GenerationDialogStateCoroutine
import exterior.InitialLoadCoroutine
import exterior.PhotoResultHandler
import exterior.RestoreStyleCoroutine

import app.ui.feedback.FeedbackSheetState

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import pro.renvelio.android.R
import style.StyleSelection

const val NO_FLAGS: Int = 0

/**
 * The all-styles screen. [onApplySelectedStyle] gets the key of the style chosen here.
 */
@Composable
fun StyleDetailScreen(modifier: Modifier = Modifier, onNavigateBack: () -> Unit, onApplySelectedStyle: (String) -> Unit, viewModel: StyleSelection = hiltViewModel()) {
    // Collection follows the lifecycle, so no values arrive while the screen is stopped; `state`
    // below is only the snapshot for this composition.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The scroll position survives recomposition and is handed to the content.
    val listState = rememberLazyListState()
    val state = uiState.value
    // The callback is rebuilt when onNavigateBack, onApplySelectedStyle, the state holder or the
    // view model changes.
    val onEvent: (Any?) -> Unit = remember(onNavigateBack, uiState, onApplySelectedStyle, viewModel) {
        { event ->
            when (event) {
                StyleDetailBackClick -> onNavigateBack()
                is StyleSelected -> viewModel.selectStyle(event.index)
                // The state is read at tap time, so the style chosen last is the one handed back.
                StyleDetailApplyClick -> onApplySelectedStyle(uiState.value.styles[uiState.value.selectedStyleIndex].key)
            }
        }
    }
    // The content gets the snapshot for drawing and `onEvent` for every tap.
    StyleScreenContent.StyleDetailContent(state, listState, onEvent, modifier)
}

/**
 * The exterior form. [onGenerate] gets the form's values; [onNavigateAllStyle] the key of the
 * selected style, for the all-styles screen.
 */
@Composable
fun StyleSelectionScreen(navController: NavHostController, onGenerate: (GenerateDesignParams) -> Unit, onNavigateBack: () -> Unit, onNavigateAllStyle: (String) -> Unit, onNavigateToPaywall: () -> Unit, modifier: Modifier = Modifier, viewModel: ExteriorRedesignViewModel = hiltViewModel()) {
    val actualViewModel = viewModel
    val uiState2 = actualViewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Set by the free-generations tap or a blocked Generate, and cleared by the dismiss action; it
    // only shows a dialog when the counter is non-null.
    val showLimitDialog2 = remember { mutableStateOf(false) }
    val eventSink = LocalAnalyticsSink.current
    // Set when the permission launcher reports a denial; it shows the permission-denied dialog
    // until that dialog is confirmed or dismissed.
    val showImageDialog2 = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Holds where the current photo came from, and is passed into the generate parameters.
    val photoSource2 = actualViewModel.photoSourceFlow.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val selectedIndex = uiState2.value.selectedFeedbackIndex
    val lastIndex = uiState2.value.cancelGenerationOptionsRes.lastIndex
    // True only when a reason is selected and it is the final entry in the reasons; with an empty
    // list lastIndex is -1, which no selected index can match.
    val isLastStyleSelected = if (selectedIndex == null || selectedIndex != lastIndex) {
        false
    } else {
        true
    }
    // Whitespace-only feedback counts as empty, so it cannot unlock submission for the last
    // reason.
    val hasFeedbackText = uiState2.value.feedbackText.trim().length > 0
    // The sheet state is rebuilt on every recomposition from the view model state, so the sheet
    // always mirrors the current selection and text.
    val feedbackSheetTitle = stringResource(R.string.form_stop_reason_title)
    val styles = uiState2.value.cancelGenerationOptionsRes
    // One string per reason resource id, kept in the same order as the reasons so that selected
    // indices match.
    val styleNames = ArrayList<String>(styles.size)
    for (number in styles) {
        styleNames.add(stringResource(number))
    }
    val selectedStyleIndex = uiState2.value.selectedFeedbackIndex
    val feedbackText = uiState2.value.feedbackText
    // The last reason needs a written description before the feedback can be sent.
    val canSubmit = if (uiState2.value.selectedFeedbackIndex == null) false else if (isLastStyleSelected) hasFeedbackText else true
    val feedbackSheetState2 = FeedbackSheetState(feedbackSheetTitle, styleNames, selectedStyleIndex, feedbackText, canSubmit)
    // Keyed on Unit, so the initial load runs once when the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { InitialLoadCoroutine(actualViewModel).invoke() }
    val isGenerationDialogShown2 = remember { mutableStateOf(false) }
    // Keyed on Unit like the start effect; it receives the flag state it is meant to change.
    LaunchedEffect(Unit) { GenerationDialogStateCoroutine(actualViewModel, isGenerationDialogShown2).invoke() }
    // Another destination can leave a result under "selectedStyleKey" in this back stack
    // entry's saved state; the state is null when there is no current entry.
    val selectedStyle2 = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow<String?>("selectedStyleKey", null)
        ?.collectAsStateWithLifecycle()
    // When there is no back stack entry, this falls back to a remembered false state, so the sheet
    // stays hidden.
    val showStopReasonSheet2 = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("showStopReasonSheet", false)
        ?.collectAsStateWithLifecycle()
        ?: remember { mutableStateOf(false) }
    // The launcher's result handler, denial callback and error reporter are remembered, so they
    // are recreated only when their inputs change.
    val imageBoxState2 = rememberPermissionLauncher(
        remember(actualViewModel, eventSink, uiState2, context) { CameraPhotoResultHandler(actualViewModel, eventSink, context, uiState2) },
        { showImageDialog2.value = true },
        remember(eventSink, uiState2) { PhotoErrorReporter(eventSink, uiState2, 1) },
    )
    // A picked URI goes to this handler; with the photo picker, cancelling delivers a null URI.
    val onActivityResult = remember(eventSink, uiState2, context, actualViewModel) { PhotoResultHandler(eventSink, context, actualViewModel, uiState2) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri -> onActivityResult(uri) }
    val selectedStyle = if (selectedStyle2 != null) selectedStyle2.value else null
    // Keyed on the returned key's value, so the restore coroutine runs again each time a new key
    // lands in saved state.
    LaunchedEffect(selectedStyle) { RestoreStyleCoroutine(selectedStyle2, actualViewModel, listState, navController).invoke() }
    // The screen view is reported with the remodel type turned into a string and with the base
    // source.
    TrackEvent(ScreenViewEvent(UiHelpers.remodelTypeToString(uiState2.value.remodelType), uiState2.value.baseSource))
    val uiState = uiState2.value
    // Not remembered, so it is a new lambda on each recomposition; it reads the latest state at
    // tap time through `uiState2`.
    val onEvent: (Any?) -> Unit = { event ->
        val state = uiState2.value
        when (event) {
            ExteriorBackClick -> onNavigateBack()
            ExteriorCameraClick -> imageBoxState2.launchCamera()
            // Restricts the system photo picker to images; the result arrives in the launcher
            // callback above.
            ExteriorPickImageClick -> launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            // Clears the chosen photo by passing a null URI to the view model.
            ExteriorClearImageClick -> actualViewModel.setImageUri(null)
            is ExteriorStyleClick -> {
                eventSink.track(ParameterChanged("style", state.baseSource, state.remodelType))
                // The selection is written straight into the view model's mutable state, bypassing
                // a view model method.
                actualViewModel.uiState.update { it.copy(selectedStyleIndex = event.index) }
            }
            ExteriorAllStylesClick -> {
                eventSink.track(AllStylesOpened(state.remodelType))
                // Sends the key of the style selected on this form to the all-styles screen.
                onNavigateAllStyle(state.styles[state.selectedStyleIndex].key)
            }
            ExteriorFreeGenerationsClick -> showLimitDialog2.value = true
            // With no free generation left, the first Generate opens the limit dialog and marks it
            // shown; after that Generate goes on, and the navigation decides on the paywall.
            ExteriorGenerateClick -> if (!state.isSubscribed && state.hasFreeGenerationsFeature == true && state.freeGenerationCounter == 0 && !isGenerationDialogShown2.value) {
                showLimitDialog2.value = true
                isGenerationDialogShown2.value = true
                // Stores the shown mark in the view model's scope, so the write is not cancelled
                // when this composable leaves composition.
                actualViewModel.viewModelScope.launch { actualViewModel.setGenerationDialogShownUseCase(Unit) }
            } else {
                // With no image there is nothing to generate.
                val image = state.imageUri?.toString()
                if (image != null) {
                    onGenerate(
                        GenerateDesignParams(
                            image = image,
                            roomType = null,
                            designStyle = state.styles[state.selectedStyleIndex],
                            aiIntervention = null,
                            remodelType = state.remodelType,
                            baseSource = state.baseSource,
                            promptType = null,
                            photoSource = photoSource2.value,
                        )
                    )
                }
            }
        }
    }
    StyleScreenContent.StyleSelectionContent(uiState, onEvent, modifier, listState)
    // A null counter shows nothing, even while the flag is true.
    if (showLimitDialog2.value) {
        val freeGenerations = uiState2.value.freeGenerationCounter
        if (freeGenerations != null) {
            // A positive counter shows the limit dialog with the remaining number, for example
            // "3"; zero shows the no-credits dialog instead.
            if (freeGenerations > 0) {
                val counter = uiState2.value.freeGenerationCounter
                val description2 = stringResource(R.string.home_limit_dialog_title, counter ?: 0)
                val title2 = stringResource(R.string.home_limit_dialog_message)
                val onDismiss = remember(eventSink, uiState2) { DismissAction(eventSink, showLimitDialog2, uiState2, 4) }
                val onUpgrade = remember(eventSink, onNavigateToPaywall, uiState2) { UpgradeAction(onNavigateToPaywall, eventSink, uiState2, 2) }
                InfoDialog(description2, title2, R.drawable.img_generations_limit, { onDismiss() }, { onUpgrade() }, null)
            } else {
                val description2 = stringResource(R.string.home_no_credits_dialog_title)
                val title2 = stringResource(R.string.home_no_credits_dialog_message)
                val onDismiss = remember(eventSink, uiState2) { DismissAction(eventSink, showLimitDialog2, uiState2, 5) }
                val onUpgrade = remember(eventSink, onNavigateToPaywall, uiState2) { UpgradeAction(onNavigateToPaywall, eventSink, uiState2, 3) }
                InfoDialog(description2, title2, R.drawable.img_no_credits, { onDismiss() }, { onUpgrade() }, null)
            }
        }
    }
    // Confirming runs the hide-and-close action with the context; dismissing only clears the flag.
    if (showImageDialog2.value) {
        val onConfirm = remember(context) { HideAndCloseAction(context, showImageDialog2, 3) }
        PermissionDeniedDialog({ onConfirm() }, { showImageDialog2.value = false })
    }
    // The view event is tracked from composition while the sheet is shown.
    if (showStopReasonSheet2.value) {
        TrackEvent(StopReasonSheetViewEvent(uiState2.value.baseSource))
        val sheetScreen = uiState2.value.feedbackSheetScreen
        // Closing writes false back to saved state, which hides the sheet through the collected
        // flag; selecting a reason and typing go straight to the view model.
        FeedbackSheet(
            feedbackSheetState2,
            sheetScreen,
            { navController.currentBackStackEntry?.savedStateHandle?.set("showStopReasonSheet", false) },
            { index -> actualViewModel.selectFeedbackOption(index) },
            { text -> actualViewModel.updateFeedbackText(text) },
            {
                val state = uiState2.value
                // Locale.ROOT keeps the lowercased reason the same on every device locale, and
                // blank free text is sent as null.
                val reason = state.selectedFeedbackIndex?.let { state.cancelGenerationOptionsRes.getOrNull(it) }?.let { context.getString(it) }?.lowercase(Locale.ROOT) ?: ""
                // An index outside the reasons, or no selection, sends an empty reason; afterwards
                // the sheet switches to its sent screen.
                eventSink.track(GenerationStoppedClickedEvent(reason, state.feedbackText.takeIf { it.isNotBlank() }, state.remodelType))
                actualViewModel.uiState.update { it.copy(feedbackSheetScreen = FeedbackSheetScreen.SENT) }
            },
            showDragHandle = true,
        )
    }
}

/**
 * Returns normally for any non-null value, and throws a NullPointerException with a fixed message
 * for null.
 */
fun checkNotNullFromProvides(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Accepts null and does nothing then; only IOException from close() is swallowed, and other
 * exceptions still propagate.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            // Failures while closing are ignored.
        }
    }
}

/**
 * Copies until read() returns -1 and returns the byte count; for example a 20000-byte stream is
 * read as 8192, 8192 and 3616 bytes, giving 20000. Neither stream is closed.
 */
@Throws(IOException::class)
fun InputStream.copyStreamTo(out: OutputStream): Long {
    val buffer = ByteArray(8192)
    var bytesRead = read(buffer)
    var total = 0L
    while (bytesRead >= 0) {
        out.write(buffer, 0, bytesRead)
        total += bytesRead.toLong()
        bytesRead = read(buffer)
    }
    return total
}

/**
 * The raw resource stream is always closed in finally; if openRawResource throws, the stream stays
 * null and closeQuietly skips it.
 */
fun copyToFile(file: File, resources: Resources, id: Int): Boolean {
    var stream: InputStream? = null
    try {
        stream = resources.openRawResource(id)
        return copyToFile(file, stream)
    } finally {
        closeQuietly(stream)
    }
}

/**
 * Returns true after a full copy and false after an IOException, which can leave a partly written
 * file; the input stream is left open for the caller.
 */
fun copyToFile(file: File, stream: InputStream): Boolean {
    // Permits disk writes on the calling thread for the copy; the previous policy is returned here
    // and restored in finally.
    val policy = StrictMode.allowThreadDiskWrites()
    var out: FileOutputStream? = null
    try {
        // Append is false, so any earlier contents of the file are truncated.
        out = FileOutputStream(file, false)
        val buffer = ByteArray(1024)
        while (true) {
            val bytesRead = stream.read(buffer)
            if (bytesRead == -1) {
                break
            }
            out.write(buffer, 0, bytesRead)
        }
        return true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        closeQuietly(out)
        // The policy is restored after the output is closed, so closing also runs under the
        // relaxed policy.
        StrictMode.setThreadPolicy(policy)
    }
}

/**
 * Returns null when there is no cache directory or when none of 100 names can be created.
 */
fun getTempFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    // The name combines the process and thread ids; for example, pid 1234 and tid 5678 give
    // ".font1234-5678-0", then "-1" and so on.
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    // Tries a limited number of unique names in the cache directory.
    for (i in 0 until 100) {
        val file = File(cacheDir, prefix + i)
        try {
            // createNewFile is atomic and returns false when the name already exists, so an
            // existing file is never reused.
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
            // Falls through to the next candidate name.
        }
    }
    return null
}

/**
 * Returns null when the resolver gives no descriptor or when opening or mapping throws an
 * IOException.
 */
fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    try {
        contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
            if (descriptor == null) {
                return null
            }
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                // The mapping covers the whole file and stays valid after the channel and
                // descriptor are closed by the use blocks.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        return null
    }
}

/**
 * Buffers the whole stream in memory and leaves it open.
 */
@Throws(IOException::class)
fun InputStream.readBytesFully(): ByteArray {
    // The initial capacity is at least 8192; for example `available()` of 3000 gives 8192, and
    // 50000 gives 50000. `available()` is only an estimate, so the buffer still grows as needed.
    val out = ByteArrayOutputStream(Math.max(8192, available()))
    copyStreamTo(out)
    return out.toByteArray()
}
