package app.util

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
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
import app.compose.actions.ComposeActionHandler
import app.photoui.GenerateContent
import app.photoui.GenerateTopBar
import app.photoui.InstantRemodelUiEvent
import app.photoui.InstantRemodelUiState
import app.photoui.InstantRemodelViewModel
import app.ui.dialogs.InfoDialog
import app.ui.feedback.FeedbackSheet
import app.ui.feedback.FeedbackSheetState
import app.ui.sheets.AiInterventionSheet
import app.ui.sheets.RoomTypeSheet
import app.ui.state.DismissGestureKey
import app.ui.state.LoadedContent
import app.ui.state.LoadedContentState
import app.ui.state.UiState
import app.ui.state.UiStateHolder
import app.ui.state.toContentItems
import app.util.internal.TimeZones
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope

@Composable
fun StateContent(
    state: UiStateHolder,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    handler: ComposeActionHandler,
) {
    // Only a loaded state has anything to show.
    val value = state.state.value
    if (value !is UiState.Loaded) return
    // Item conversion runs again only when the loaded value changes.
    val content = remember(value) { LoadedContentState(toContentItems(value.data)) }
    LoadedContent(content, onRetry, handler)
}

@Composable
fun ScreenScaffold(
    state: UiStateHolder,
    onRetry: () -> Unit,
    handler: ComposeActionHandler,
    modifier: Modifier = Modifier,
    showDetails: Boolean,
    onDetails: () -> Unit,
    body: @Composable () -> Unit,
) {
    val contentModifier = if (showDetails) {
        // State is read at tap time, so taps before loading completes do nothing.
        val onTap: (Offset) -> Unit = { if (state.state.value is UiState.Loaded) onDetails() }
        modifier.pointerInput(DismissGestureKey) { detectTapGestures(onTap = onTap) }
    } else {
        modifier
    }
    Box(
        modifier = contentModifier,
        contentAlignment = Alignment.Center,
        propagateMinConstraints = true,
    ) {
        body()
        // Placed after body so the loaded content is drawn over it.
        StateContent(state, onRetry, handler = handler)
    }
}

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
    onGenerate: (String) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToPaywall: () -> Unit,
    onNavigateAllStyle: (Int) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InstantRemodelViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val analytics = LocalAnalyticsSink.current
    val showPermissionDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val showCreditsDialog = remember { mutableStateOf(false) }
    // Saved across recreation, unlike the other remembered flags, which reset to false.
    val isTipDismissed = rememberSaveable { mutableStateOf(false) }
    val generationId = viewModel.generationId.collectAsStateWithLifecycle()
    val hasCredits = viewModel.hasCredits.collectAsStateWithLifecycle()
    val showRoomTypeSheet = remember { mutableStateOf(false) }
    val showInterventionSheet = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val selectedReasonIndex = uiState.selectedReasonIndex
    // The last reason option stands for a free-text reason; whitespace-only text counts as empty
    // below.
    val isOtherReasonSelected = selectedReasonIndex != null && selectedReasonIndex == uiState.reasonOptions.lastIndex
    val hasOtherReasonText = uiState.otherReasonText.trim().isNotEmpty()
    val feedbackSheetState = FeedbackSheetState(
        stringResource(2131624505),
        uiState.reasonOptions.map { stringResource(it) },
        uiState.selectedReasonIndex,
        uiState.otherReasonText,
        // The last option needs a typed reason before it can be submitted.
        if (uiState.selectedReasonIndex == null) false else if (isOtherReasonSelected) hasOtherReasonText else true,
    )
    LaunchedEffect(Unit) { viewModel.onScreenOpened() }
    val isUploading = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        viewModel.uploadInProgress.collect { isUploading.value = it }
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
    val permissionRequester = rememberPermissionRequester(
        { viewModel.onCameraPermissionGranted(context) },
        { showPermissionDialog.value = true },
        { permission, granted -> analytics.logPermissionResult(permission, granted, uiState.source) },
    )
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        viewModel.onImageSelected(context, uri)
    }
    // The key is removed once used, so the same style isn't applied again when this effect
    // restarts; the list returns to the top to show the change.
    LaunchedEffect(selectedStyleKey?.value) {
        val styleKey = selectedStyleKey?.value ?: return@LaunchedEffect
        viewModel.onStyleSelected(styleKey)
        listState.animateScrollToItem(0)
        navController.currentBackStackEntry?.savedStateHandle?.remove<String>("selectedStyleKey")
    }
    TrackEvent(ScreenViewEvent(uiState.screenName, uiState.source))
    ContentLayout(
        state = uiState,
        onEvent = { event ->
            when (event) {
                InstantRemodelUiEvent.NavigateBack -> onNavigateBack()
                InstantRemodelUiEvent.TakePhoto -> permissionRequester.request()
                InstantRemodelUiEvent.PickFromGallery -> imagePicker.launch("image/*")
                InstantRemodelUiEvent.DismissTip -> isTipDismissed.value = true
                InstantRemodelUiEvent.ShowRoomTypes -> showRoomTypeSheet.value = true
                InstantRemodelUiEvent.ShowInterventions -> showInterventionSheet.value = true
                is InstantRemodelUiEvent.ShowAllStyles -> onNavigateAllStyle(event.index)
                // Taps are ignored while an upload runs. Without credits the dialog opens instead,
                // and with a null generation id nothing happens.
                InstantRemodelUiEvent.Generate -> when {
                    isUploading.value -> Unit
                    !hasCredits.value -> showCreditsDialog.value = true
                    else -> generationId.value?.let(onGenerate)
                }
                else -> viewModel.onEvent(event)
            }
        },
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
                )
            }
        }
    }
    if (showRoomTypeSheet.value) {
        RoomTypeSheet(
            uiState.roomType,
            { roomType ->
                viewModel.onRoomTypeSelected(roomType)
                showRoomTypeSheet.value = false
            },
            { showRoomTypeSheet.value = false },
        )
    }
    if (showInterventionSheet.value) {
        AiInterventionSheet(
            uiState.aiIntervention,
            { intervention ->
                viewModel.onInterventionSelected(intervention)
                showInterventionSheet.value = false
            },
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
        TrackEvent(StopReasonSheetViewEvent(uiState.source))
        FeedbackSheet(
            feedbackSheetState,
            uiState.feedbackStatus,
            {
                // The sheet is shown from the saved state flag, so clearing that flag is what
                // closes it.
                navController.currentBackStackEntry?.savedStateHandle?.set("showStopReasonSheet", false)
                viewModel.onFeedbackDismissed()
            },
            { index -> viewModel.onReasonSelected(index) },
            { text -> viewModel.onReasonTextChanged(text) },
            { viewModel.submitFeedback(context) },
            showDragHandle = true,
        )
    }
}

@Composable
fun ContentLayout(
    state: InstantRemodelUiState,
    onEvent: (InstantRemodelUiEvent) -> Unit,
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

fun ResolutionScope.defaultQuery(
  kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL
): Collection<DeclarationDescriptor> {
  // Returns every descriptor that passes kindFilter, whatever its name; with no argument, every
  // kind.
  return getContributedDescriptors(kindFilter, MemberScope.ALL_NAME_FILTER)
}

// Parses a date made of time, day of month, month name and year tokens into UTC milliseconds.
fun parseDateToMillis(
  length: Int,
  input: String,
): Long {
  // Skips leading delimiters so the loop starts on the first date character; if there is none, it
  // equals length and no token is read.
  var localStartOfTokenInBuffer = findTokenEnd(0, length, input, false)
  var endOfTokenInBuffer: Int
  val m = DatePatterns.TIME_PATTERN.matcher(input)
  var mday = -1
  var hour = -1
  var minute = -1
  var second = -1
  var month = -1
  var year = -1
  while (localStartOfTokenInBuffer < length) {
    // The character at the token start is already known to be a date character, so the search for
    // its end begins one past it.
    endOfTokenInBuffer = findTokenEnd(localStartOfTokenInBuffer + 1, length, input, true)
    m.region(localStartOfTokenInBuffer, endOfTokenInBuffer)
    // Each field is filled from the first token that fits its pattern; the -1 guard stops later
    // tokens from overwriting it.
    if (hour == -1 && m.usePattern(DatePatterns.TIME_PATTERN).matches()) {
      hour = m.group(1).toInt()
      minute = m.group(2).toInt()
      second = m.group(3).toInt()
    } else if (mday == -1 && m.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
      mday = m.group(1).toInt()
    } else if (month == -1 && m.usePattern(DatePatterns.MONTH_PATTERN).matches()) {
      // Each month name takes four characters in the pattern.
      month = DatePatterns.MONTH_PATTERN.pattern().indexOf(m.group(1).lowercase(Locale.US), 0) / 4
    } else if (year == -1 && m.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
      year = m.group(1).toInt()
    }
    // The character at the token end is a delimiter or is past the end, so the next token is
    // searched for after it.
    localStartOfTokenInBuffer = findTokenEnd(endOfTokenInBuffer + 1, length, input, false)
  }
  // Two-digit years are widened: 70..99 becomes 1970..1999, and after that 0..69 becomes
  // 2000..2069, so 50 gives 2050. The ranges don't overlap, so the order is safe.
  if (year in 70..99) year += 1900
  if (year in 0..69) year += 2000
  // A field that no token matched is still -1 and fails here with IllegalArgumentException, as
  // does any out-of-range value.
  require(year >= 1601)
  require(month != -1)
  require(mday in 1..31)
  require(hour in 0..23)
  require(minute in 0..59)
  require(second in 0..59)
  val calendar = GregorianCalendar(TimeZones.UTC)
  // With a strict calendar, a day that doesn't exist in that month, such as 31 in a 30-day month,
  // makes timeInMillis throw rather than roll over.
  calendar.isLenient = false
  // The indices are the Calendar constants YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND
  // and MILLISECOND.
  calendar[1] = year
  calendar[2] = month - 1
  calendar[5] = mday
  calendar[11] = hour
  calendar[12] = minute
  calendar[13] = second
  calendar[14] = 0
  return calendar.timeInMillis
}

/**
 * Any method other than GET and HEAD counts, including DELETE and OPTIONS.
 */
fun requiresBody(method: String): Boolean = method != "GET" && method != "HEAD"
