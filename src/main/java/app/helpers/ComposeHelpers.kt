/*
 * Holds standalone helpers and Compose pieces for the inspire card screen. The top-level functions
 * work on their own, without any shared state: masking characters, walking up the view tree,
 * copying arrays with elements added or removed, ASCII case handling, choosing a selection, and
 * building and throwing a null-check error. ResultScreen collects the view model's UI state and
 * runs effects keyed on the snackbar message and the share file. It routes each card event to a
 * navigation callback, a permission request or the view model, and shows a dialog driven by a
 * showDialog flag that it also passes to the permission callback. The other composables are
 * stateless pieces drawn only from their parameters.
 */
package app.helpers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.analytics.LocalAnalyticsSink
import app.analytics.TrackEvent
import app.analytics.events.InspireProjectShownEvent
import app.network.ConnectivityChecker
import app.remodel.ui2.DispatchFunction
import app.remodel.ui2.InspireCardContent
import app.remodel.ui2.InspireCardEvent
import app.remodel.ui2.InspireCardViewModel
import app.remodel.ui2.OnBackClick
import app.remodel.ui2.OnCustomizeClick
import app.remodel.ui2.OnInfoClick
import app.remodel.ui2.OnTryThisSetupClick
import app.remodel.ui2.OnZoomClick
import app.remodel.ui2.PreviewLaunchContinuation
import app.remodel.ui2.SaveToGalleryEvent
import app.remodel.ui2.ShowSnackBarCoroutine
import app.ui.dialogs.InfoDialog
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import pro.renvelio.android.R
import pro.renvelio.android.model.RemodelType

// ── Masking helpers ──

fun maskCharArray(chars: CharArray): CharArray {
    // The result has the input's length but never its contents, so {'a','b'} gives {'*','*'} and
    // an empty array gives an empty one; the input array is left as it was.
    val masked = CharArray(chars.size)
    for (i in masked.indices) masked[i] = '*'
    return masked
}

// ── View traversal helpers ──

fun findParentViewGroup(view: View): ViewGroup {
    // The walk starts at the view itself, so a view that is already a ViewGroup is returned at
    // once.
    var current: Any = view
    while (current !is ViewGroup) {
        val parent: ViewParent? = (current as View).parent
        // Stops with IllegalArgumentException when the parent is null or is a ViewParent that is
        // not a View, as at the top of a hierarchy.
        require(parent is View) {
            "Couldn't find a valid parent for $current. Are you overriding LocalView and providing a View that is not attached to the view hierarchy?"
        }
        current = parent
    }
    return current as ViewGroup
}

// ── Array helpers ──

fun insertTwoArrayElements(source: Array<Any?>, index: Int, element1: Any?, element2: Any?): Array<Any?> {
    val size = source.size
    // Builds a new array and leaves the source unchanged; index must lie in 0..size, or copyInto
    // throws IndexOutOfBoundsException.
    val result = arrayOfNulls<Any>(size + 2)
    source.copyInto(result, endIndex = index)
    // Shifts the tail right by two to open the gap, so [a,b,c] at index 1 with x and y becomes
    // [a,x,y,b,c].
    source.copyInto(result, index + 2, index, size)
    result[index] = element1
    result[index + 1] = element2
    return result
}

fun removeTwoArrayElements(index: Int, source: Array<Any?>): Array<Any?> {
    val size = source.size
    // Needs index + 2 <= size; a source shorter than two gives a negative size and arrayOfNulls
    // throws.
    val result = arrayOfNulls<Any>(size - 2)
    source.copyInto(result, endIndex = index)
    // Pulls the tail left over the two removed slots, so [a,b,c,d] at index 1 becomes [a,d].
    source.copyInto(result, index, index + 2, size)
    return result
}

fun removeArrayElement(index: Int, source: Array<Any?>): Array<Any?> {
    val size = source.size
    // The tail after index moves left by one, so [a,b,c] at index 1 becomes [a,c]; an empty source
    // gives size -1 and throws.
    val result = arrayOfNulls<Any>(size - 1)
    source.copyInto(result, endIndex = index)
    source.copyInto(result, index, index + 1, size)
    return result
}

// 5-bit segment of a hash at the given shift
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

// ── Misc helpers ──

fun capitalizeFirst(s: String): String {
    if (s.isEmpty()) return s
    val c = s[0]
    // Only an ASCII lowercase first letter is changed, so "abc" gives "Abc" while "Abc", "1abc"
    // and "élan" come back as they are.
    if (c !in 'a'..'z') return s
    return c.uppercaseChar() + s.substring(1)
}

fun isAsciiUpperCaseAt(index: Int, s: String): Boolean {
    val c = s[index]
    // '[' is the character right after 'Z', so this accepts only 'A' to 'Z'; an index outside the
    // string throws.
    return 'A' <= c && c < '['
}

fun toLowerCaseAscii(s: String): String {
    val sb = StringBuilder(s.length)
    // Letters outside A to Z, accented capitals included, are copied unchanged, so "ÀB" gives
    // "Àb".
    for (c in s) sb.append(if (c in 'A'..'Z') c.lowercaseChar() else c)
    return sb.toString()
}

fun pickSelection(options: Set<Any?>, first: Enum<*>?, second: Enum<*>?, current: Enum<*>?, singleChoice: Boolean): Any? {
    if (singleChoice) {
        // In single-choice mode, first wins when the options contain it; otherwise second is used
        // if present, else null.
        val available = if (options.contains(first)) first else if (options.contains(second)) second else null
        var selected = current
        // Choosing first while second is current clears the selection. With options {A,B}, first A
        // and second B, a current of B gives null, a current of null gives A, and a current of A
        // stays A.
        if (available == first && selected == second) {
            selected = null
        } else if (selected == null) {
            selected = available
        }
        return selected
    }
    // In multi-choice mode the current value is dropped and the first remaining option in the
    // set's iteration order is returned, so {A,B} with current A gives B; nothing left gives null.
    val remaining = if (current != null) options.minus(current).toSet() else options
    return remaining.firstOrNull()
}

fun throwNullParameterException(paramIndex: Int): Nothing {
    // Indexes 7 and 10 select the return-value message, which takes two format arguments instead
    // of three and leads to IllegalStateException instead of IllegalArgumentException.
    val isReturnValue = paramIndex == 7 || paramIndex == 10
    val message = if (!isReturnValue) {
        "Argument for @NotNull parameter '%s' of %s.%s must not be null"
    } else {
        "@NotNull method %s.%s must not return null"
    }
    val args = arrayOfNulls<Any>(if (!isReturnValue) 3 else 2)
    // The first argument names the parameter, or for 7 and 10 the class; for example index 11
    // yields "Argument for @NotNull parameter 'type1' of
    // kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure.equalTypes must not be
    // null".
    args[0] = when (paramIndex) {
        1, 3, 18, 20 -> "supertype"
        4 -> "typeCheckingProcedureCallbacks"
        5, 8, 23 -> "parameter"
        6, 9 -> "argument"
        7, 10 -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
        11 -> "type1"
        12 -> "type2"
        13 -> "typeParameter"
        14 -> "typeArgument"
        15 -> "typeParameterVariance"
        16 -> "typeArgumentVariance"
        21 -> "subtypeArgumentProjection"
        22 -> "supertypeArgumentProjection"
        else -> "subtype"
    }
    // For the return-value cases this slot holds the method name; otherwise it holds the class.
    args[1] = when (paramIndex) {
        7 -> "getOutType"
        10 -> "getInType"
        else -> "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure"
    }
    // Indexes 7 and 10 leave the third slot empty, since their message uses only two arguments.
    when (paramIndex) {
        5, 6 -> args[2] = "getOutType"
        7, 10 -> {}
        8, 9 -> args[2] = "getInType"
        11, 12 -> args[2] = "equalTypes"
        13, 14, 15, 16 -> args[2] = "getEffectiveProjectionKind"
        17, 18 -> args[2] = "isSubtypeOf"
        19, 20 -> args[2] = "checkSubtypeForTheSameConstructor"
        21, 22, 23 -> args[2] = "capture"
        else -> args[2] = "findCorrespondingSupertype"
    }
    val formatted = String.format(message, *args)
    throw if (!isReturnValue) IllegalArgumentException(formatted) else IllegalStateException(formatted)
}

fun isSameInt(a: Int, b: Int): Boolean = a == b

var sSkipFlag: Boolean = false
var sReflectedMethod: Method? = null

// ── Composables ──

/**
 * The inspire card screen: its image with save, share, customize and "try this setup". The five
 * callbacks are the card's navigation (InputNavigateAction 0 to 4). A null view model means the
 * one of the current ViewModelStoreOwner.
 */
@Composable
fun ResultScreen(
    onNavigateBack: () -> Unit,
    onZoomClick: () -> Unit,
    onInfoClick: () -> Unit,
    onCustomize: () -> Unit,
    onTryThisSetupClick: () -> Unit,
    viewModel: InspireCardViewModel?,
) {
    // Default view model from the current ViewModelStoreOwner
    val screenViewModel = viewModel ?: hiltViewModel<InspireCardViewModel>()
    val context = LocalContext.current
    // uiState is read through .value below, so each new state from the view model recomposes the
    // screen.
    val uiState = screenViewModel.uiState.collectAsState()
    // remember keeps the dialog flag and the snackbar host across recompositions; the flag starts
    // false, so no dialog is shown at first.
    val showDialog = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    val messageRes = uiState.value.snackBarMessageResId
    // This effect restarts whenever messageRes changes, and likewise the one below for
    // the share file.
    LaunchedEffect(messageRes) { ShowSnackBarCoroutine(uiState, snackbarHostState, context, screenViewModel)(this) }
    val shareFile = uiState.value.shareFile
    LaunchedEffect(shareFile, block = PreviewLaunchContinuation(uiState, context, screenViewModel, null) as suspend CoroutineScope.() -> Unit)

    // Before Android 10 the gallery needs the storage permission; a refusal opens the dialog.
    val eventSink = LocalAnalyticsSink.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        DispatchFunction(eventSink, screenViewModel, showDialog, 0)(granted)
    }

    val args = screenViewModel.savedArgs
    // A custom style shows the user's prompt as the title, and a null prompt becomes an empty
    // string; every other type shows the fixed instant-remodel title.
    val title: String = if (args.remodelType == RemodelType.CUSTOM_STYLE) {
        args.prompt ?: ""
    } else {
        stringResource(R.string.inspire_instant_remodel_title)
    }
    // The event carries the title chosen above along with the intervention, style and room type
    // from the saved arguments.
    TrackEvent(InspireProjectShownEvent(title, args.aiIntervention, args.designStyle, args.roomType))

    // The handler is rebuilt when a callback, the view model, the context or the launcher changes.
    val eventHandler = remember(onNavigateBack, onZoomClick, onInfoClick, onCustomize, onTryThisSetupClick, screenViewModel, context, launcher) {
        { event: InspireCardEvent ->
            when (event) {
                OnBackClick -> onNavigateBack()
                OnZoomClick.INSTANCE -> onZoomClick()
                OnInfoClick -> onInfoClick()
                OnCustomizeClick -> onCustomize()
                OnTryThisSetupClick -> onTryThisSetupClick()
                // API level 29 is Android 10; below it, saving needs WRITE_EXTERNAL_STORAGE. Only
                // when that is not yet granted is the request launched, so the view model does not
                // see this save event and the launcher result handles it.
                SaveToGalleryEvent -> if (Build.VERSION.SDK_INT < 29 &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    screenViewModel.onEvent(event)
                }
                else -> screenViewModel.onEvent(event)
            }
        }
    }
    // The content gets the current state snapshot and the remembered handler, and it fills the
    // screen.
    InspireCardContent(uiState.value, eventHandler, snackbarHostState, Modifier.fillMaxSize())

    // The dialog stays up only while the flag is true, and dismissing it or pressing either button
    // sets the flag back to false.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    // Opens the app's settings page, where the permission can be granted.
                    showDialog.value = false
                    ConnectivityChecker.close(context)
                }) { Text(stringResource(R.string.inspire_open_settings)) }
            },
            dismissButton = { TextButton(onClick = { showDialog.value = false }) { Text(stringResource(R.string.settings_ok)) } },
            title = { Text(stringResource(R.string.inspire_permission_title)) },
            text = { Text(stringResource(R.string.inspire_permission_text)) },
        )
    }
}

/** A surface that plays the animation, over the given fraction of its width, while it is shown. */
@Composable
fun ImagePreviewSurface(image: LottieComposition?, fraction: Float, modifier: Modifier) {
    Surface(modifier, color = MaterialTheme.colorScheme.background) {
        // Int.MAX_VALUE iterations keep the animation repeating for as long as the surface stays
        // in the composition.
        val progress by animateLottieCompositionAsState(image, iterations = Int.MAX_VALUE)
        Box(contentAlignment = Alignment.Center) {
            // Progress is passed as a lambda, so LottieAnimation reads it when it draws instead of
            // this Box reading it; fraction limits the animation to that share of the width.
            LottieAnimation(image, { progress }, Modifier.fillMaxWidth(fraction))
        }
    }
}

/** A selectable chip: its text on a card whose border takes the primary colour when selected. */
@Composable
fun OptionChip(modifier: Modifier, text: String, onSelect: () -> Unit, selected: Boolean) {
    val colorScheme = MaterialTheme.colorScheme
    // An unselected chip's border matches its surfaceDim container, so it looks borderless; the 2
    // dp width stays the same, so selecting a chip does not change its size.
    val borderColor = if (selected) colorScheme.primary else colorScheme.surfaceDim
    Card(
        onClick = onSelect,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = colorScheme.surfaceDim, contentColor = colorScheme.onSurface),
        border = BorderStroke(2.dp, borderColor),
    ) {
        Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }
}

/** The upgrade pop-up; app.ui.dialogs.InfoDialog draws it. */
@Composable
fun UpgradeDialog(
    title: String,
    description: String,
    imageRes: Int,
    onDismiss: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier?,
) {
    // Every argument, including a null modifier, is passed on unchanged.
    InfoDialog(title, description, imageRes, onDismiss, onUpgradeClick, modifier)
}

/** An icon in the primary colour, then its label. The modifier is not used. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun IconLabel(iconRes: Int, text: String, modifier: Modifier) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The null content description treats the icon as decorative, and the text beside it
        // carries the meaning.
        Icon(painterResource(iconRes), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(6.dp))
        Text(
            text,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleSmall.copy(fontSize = 14.sp),
        )
    }
}
