@file:JvmName("GenerateScreenKt")

package app.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.analytics.LocalAnalyticsSink
import app.analytics.TrackEvent
import app.analytics.events.ScreenViewEvent
import app.analytics.events.StopReasonSheetViewEvent
import app.analytics.events.PhotoAddError
import app.photoui.GenerateContent
import app.photoui.GenerateDesignParams
import app.photoui.GenerateTopBar
import app.photoui.UiEvent
import app.photoui.InstantRemodelUiState
import app.photoui.InstantRemodelViewModel
import app.photoui.DesignInputHandler
import app.photoui.LoadFlagCoroutine
import app.photoui.PhotoResultHandler
import app.photoui.RestoreStyleCoroutine
import app.photoui.SelectionHandler
import app.photoui.UiEventHandler
import app.photoui.loadInitialData
import app.photoui.onFeedbackDismissed
import app.photoui.submitFeedback
import app.ui.UiHelpers
import app.ui.dialogs.InfoDialog
import app.ui.feedback.FeedbackSheet
import app.ui.feedback.FeedbackSheetState
import app.ui.sheets.AiInterventionSheet
import app.ui4.AppUiUtils

@Composable
fun DashboardEvents(
    modifier: Modifier,
    dashboardUiEvent: (DashboardUiEvent) -> Unit,
) {
    HomeContent(modifier, dashboardUiEvent)
}

@Composable
fun GenerateScreen(
    navController: NavController,
    onGenerate: (GenerateDesignParams) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToPaywall: () -> Unit,
    onNavigateAllStyle: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InstantRemodelViewModel = hiltViewModel(),
) {
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val analytics = LocalAnalyticsSink.current
    val showPermissionDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val showCreditsDialog = remember { mutableStateOf(false) }
    // Saved across recreation, unlike the other remembered flags, which reset to false.
    val isPromptTracked = rememberSaveable { mutableStateOf(false) }
    val photoSource = viewModel.photoSource.collectAsStateWithLifecycle()
    val promptType = viewModel.promptType.collectAsStateWithLifecycle()
    val showRoomTypeSheet = remember { mutableStateOf(false) }
    val showInterventionSheet = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val selectedReasonIndex = uiState.selectedFeedbackIndex
    // The last reason option stands for a free-text reason; whitespace-only text counts as empty
    // below.
    val isOtherReasonSelected = selectedReasonIndex != null && selectedReasonIndex == uiState.cancelGenerationOptionsRes.lastIndex
    val hasOtherReasonText = uiState.feedbackText.trim().isNotEmpty()
    val feedbackSheetState = FeedbackSheetState(
        stringResource(2131624505),
        uiState.cancelGenerationOptionsRes.map { stringResource(it) },
        uiState.selectedFeedbackIndex,
        uiState.feedbackText,
        // The last option needs a typed reason before it can be submitted.
        if (uiState.selectedFeedbackIndex == null) false else if (isOtherReasonSelected) hasOtherReasonText else true,
    )
    LaunchedEffect(Unit) { viewModel.loadInitialData() }
    val isGenerationDialogShown = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        LoadFlagCoroutine(viewModel, isGenerationDialogShown).loadFlag()
    }
    // Results handed back by other destinations through the saved state handle.
    val selectedStyleKey = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow<String?>("selectedStyleKey", null)
        ?.collectAsStateWithLifecycle()
    // Visibility is owned by the back stack entry's saved state. Without an entry it falls back to
    // a local false that is never set.
    val showStopReasonSheet = navController.currentBackStackEntry?.savedStateHandle
        ?.getStateFlow("showStopReasonSheet", false)
        ?.collectAsStateWithLifecycle()
        ?: remember { mutableStateOf(false) }
    val permissionRequester = rememberPermissionLauncher(
        PhotoResultHandler(viewModel, analytics, context, uiStateHolder),
        { showPermissionDialog.value = true },
        { errorType, details -> analytics.track(PhotoAddError(errorType.withDetails(details), uiState.remodelType)) },
    )
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        PhotoResultHandler(analytics, context, viewModel, uiStateHolder)(uri)
    }
    // The key is removed once used, so the same style isn't applied again when this effect
    // restarts; the list returns to the top to show the change.
    LaunchedEffect(selectedStyleKey?.value) {
        RestoreStyleCoroutine(selectedStyleKey, viewModel, listState, navController).restoreStyle()
    }
    TrackEvent(ScreenViewEvent(UiHelpers.remodelTypeToString(uiState.remodelType), uiState.baseSource))
    ContentLayout(
        state = uiState,
        // Generate opens the free-generations dialog once, when none are left; after that it
        // goes on to generation (or the paywall, which the navigation decides).
        onEvent = UiEventHandler(
            permissionRequester, imagePicker, viewModel, analytics, onNavigateBack, onNavigateAllStyle,
            showRoomTypeSheet, uiStateHolder, isGenerationDialogShown, showCreditsDialog, onGenerate,
            photoSource, promptType, showInterventionSheet, isPromptTracked,
        ),
        modifier = modifier,
        listState = listState,
    )
    // With a null free-generation counter no dialog is shown, although the flag stays set.
    if (showCreditsDialog.value) {
        val freeGenerations = uiState.freeGenerationCounter
        if (freeGenerations != null) {
            if (freeGenerations > 0) {
                InfoDialog(
                    stringResource(2131623942, uiState.freeGenerationCounter ?: 0),
                    stringResource(2131624105),
                    2131165338,
                    { showCreditsDialog.value = false },
                    {
                        // The flag is cleared before navigating so the dialog isn't still open on
                        // return.
                        showCreditsDialog.value = false
                        onNavigateToPaywall()
                    },
                    null,
                )
            } else {
                InfoDialog(
                    stringResource(2131624211),
                    stringResource(2131624511),
                    2131165332,
                    { showCreditsDialog.value = false },
                    {
                        showCreditsDialog.value = false
                        onNavigateToPaywall()
                    },
                    null,
                )
            }
        }
    }
    if (showRoomTypeSheet.value) {
        AppUiUtils.showRoomTypeDialog(
            uiState.roomType,
            SelectionHandler(viewModel, analytics, showRoomTypeSheet, uiStateHolder, 0),
            { showRoomTypeSheet.value = false },
            null,
        )
    }
    if (showInterventionSheet.value) {
        AiInterventionSheet(
            uiState.aiIntervention,
            SelectionHandler(viewModel, analytics, showInterventionSheet, uiStateHolder, 1),
            { showInterventionSheet.value = false },
        )
    }
    if (showPermissionDialog.value) {
        PermissionDeniedDialog(
            {
                // Opens this app's system settings page, where a denied camera permission can be
                // granted by hand.
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null),
                    )
                )
                showPermissionDialog.value = false
            },
            { showPermissionDialog.value = false },
        )
    }
    if (showStopReasonSheet.value) {
        TrackEvent(StopReasonSheetViewEvent(uiState.baseSource))
        FeedbackSheet(
            feedbackSheetState,
            uiState.feedbackSheetScreen,
            {
                // The sheet is shown from the saved state flag, so clearing that flag is what
                // closes it.
                navController.currentBackStackEntry?.savedStateHandle?.set("showStopReasonSheet", false)
                viewModel.onFeedbackDismissed()
            },
            { index -> DesignInputHandler(viewModel, 0)(index) },
            { text -> DesignInputHandler(viewModel, 1)(text) },
            { viewModel.submitFeedback(analytics) { context.getString(it) } },
            showDragHandle = true,
        )
    }
}

@Composable
fun ContentLayout(
    state: InstantRemodelUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    // The options list keeps its own scroll position here. The main list can come from the caller,
    // who scrolls it to the top after a style pick.
    val optionsListState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    val containerColor = MaterialTheme.colorScheme.background
    val contentColor = MaterialTheme.colorScheme.onBackground
    Scaffold(
        // Tapping outside a text field drops its focus.
        modifier = modifier.pointerInput(Unit) {
            detectTapGestures(onTap = { focusManager.clearFocus() })
        },
        topBar = { GenerateTopBar(state, onEvent) },
        containerColor = containerColor,
        contentColor = contentColor,
    ) { padding ->
        GenerateContent(
            state = state,
            onEvent = onEvent,
            listState = listState,
            optionsListState = optionsListState,
            modifier = Modifier.padding(padding),
        )
    }
}

@Composable
fun LabeledButton(
    label: String,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.onBackground,
        ),
    ) {
        Column {
            Text(label)
            Text(description)
        }
    }
}

@Composable
fun ImageChoiceItem(
    text: String,
    imageUrl: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val borderColor = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        Color.Unspecified
    }
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(4.dp, borderColor),
    ) {
        Text(text)
    }
}

// Returns the first index in [pos, limit) whose date-character status differs from [match].
fun findTokenEnd(
  pos: Int,
  limit: Int,
  input: String,
  match: Boolean,
): Int {
  for (i in pos until limit) {
    val c = input[i]
    val matches =
        ((c.code < 0x20 && c != '\t') ||
            c.code >= 0x7f ||
            c in ('0'..'9') ||
            c in ('a'..'z') ||
            c in ('A'..'Z') ||
            c == ':')
    // Status equal to !match means it differs from match. With match false this finds the next
    // date character, and with match true it finds the end of the current token.
    if (matches == !match) return i
  }
  return limit
}

fun matchesParenthesizedValue(
  current: String,
  value: String?,
): Boolean {
  if (current == value) return true
  if (current.isEmpty()) return false
  var depth = 0
  for ((count, c) in current.withIndex()) {
    // The whole string must be wrapped: "(a)(b)" fails below because depth returns to zero before
    // the last character.
    if (count == 0 && c != '(') return false
    if (c == '(') {
      depth++
    } else if (c == ')') {
      if (--depth == 0 && count != current.length - 1) return false
    }
  }
  // Only the outer pair is stripped and the inside is trimmed, so "( abc )" matches "abc" and
  // "((x))" matches "(x)".
  return depth == 0 && current.substring(1, current.length - 1).trim() == value
}

fun joinJsonItems(collection: Collection<*>): String =
  if (collection.isNotEmpty()) {
    // Each item goes on its own indented line, separated by commas, and the block ends with a
    // closing brace and a comma; an empty collection gives just " }".
    collection.joinToString(",\n", "\n", "\n").prependIndent() + "},"
  } else {
    " }"
  }

/**
 * Any method other than GET and HEAD counts, including DELETE and OPTIONS.
 */
fun requiresBody(method: String): Boolean = method != "GET" && method != "HEAD"
