/*
 * Gathers helpers used across the app: storing and finding a SavedStateRegistryOwner as a view
 * tag, resolving result column indexes on an SQLiteStatement, a two-button confirm dialog, and a
 * composable that builds a camera launcher. Column lookup tries exact, then backticked, then (on
 * old API levels) prefix-qualified matches, and requireColumnIndex turns a miss into an exception.
 * The camera path runs from a permission request, through CallbackDispatcher given launchCamera,
 * to a new MediaStore entry whose Uri string stays in saveable state until the TakePicture result
 * reads and clears it.
 */
@file:JvmName("CommonHelpers")

package app.util

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.savedstate.SavedStateRegistryOwner
import androidx.sqlite.SQLiteStatement
import app.analytics.LocalAnalyticsSink
import app.renvelio.dispatch.CallbackDispatcher
import app.photoui.CameraLauncher
import pro.renvelio.android.model.PhotoErrorType

// View tag id under which the owner is stored
private const val BINDING_OWNER_TAG = 2131230924

/**
 * Returns the first owner on this view or an ancestor, checking this view first, or null when no
 * view up to the root has one. The safe cast skips tags of other types stored under the same id.
 */
fun View.findTaggedAncestor(): SavedStateRegistryOwner? {
    // Walk up the view hierarchy until a view carries an owner tag
    var current: View? = this
    while (current != null) {
        val owner = current.getTag(BINDING_OWNER_TAG) as? SavedStateRegistryOwner
        if (owner != null) {
            return owner
        }
        // A parent that is not a View ends the loop, so the walk stops there.
        current = current.getParentOrViewTreeDisjointParent() as? View
    }
    return null
}

/**
 * Passing null clears the tag, so findTaggedAncestor started from this view then looks further up.
 */
fun View.setTaggedOwner(owner: SavedStateRegistryOwner?) {
    setTag(BINDING_OWNER_TAG, owner)
}

/**
 * Returns -1 when no step matches.
 */
fun SQLiteStatement.findColumnIndex(name: String): Int {
    var index = this.indexOfColumn(name)
    if (index < 0) {
        // Matches a column reported in backticks; for example, name "id" matches "`id`".
        index = this.indexOfColumn("`$name`")
    }
    // On API 25 and below, also accept columns reported with a qualifying prefix
    if (index < 0 && Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
        val columnCount = this.getColumnCount()
        val colSuffix = ".$name"
        val backtickedColSuffix = ".$name`"
        for (i in 0 until columnCount) {
            val currentName = this.getColumnName(i)
            // Requires room for the name, a dot and at least one prefix character. For "id",
            // "t.id" (length 4) passes and ends with ".id", and "`t.id`" matches through the
            // backticked suffix.
            if (currentName.length >= name.length + 2) {
                if (currentName.endsWith(colSuffix) || currentName[0] == '`' && currentName.endsWith(backtickedColSuffix)) {
                    index = i
                    break
                }
            }
        }
    }
    return index
}

/**
 * The comparison is exact and case-sensitive, and among duplicate names the first index wins.
 */
fun SQLiteStatement.indexOfColumn(name: String): Int {
    val count = this.getColumnCount()
    for (i in 0 until count) {
        if (name == this.getColumnName(i)) return i
    }
    return -1
}

@Composable
fun ConfirmDialog(
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { DialogButton("Confirm", onConfirmClick) },
        dismissButton = { DialogButton("Dismiss", onDismissRequest) },
        modifier = modifier,
        title = {},
        text = {}
    )
}

/**
 * Unlike findColumnIndex, this never returns a negative index, and the exception message lists
 * every column name.
 */
fun requireColumnIndex(stmt: SQLiteStatement, name: String): Int {
    val index = stmt.findColumnIndex(name)
    if (index >= 0) return index
    val availableColumns = stmt.getColumnCount()
    val columnNames = (0 until availableColumns).map { stmt.getColumnName(it) }
    throw IllegalArgumentException(
        "Column '$name' does not exist. Available columns: [${columnNames.joinToString()}]"
    )
}

@Composable
fun rememberPermissionLauncher(
    onResult: (Uri) -> Unit,
    onPermissionDenied: () -> Unit,
    onRetry: ((PhotoErrorType, String?) -> Unit)?,
): CameraLauncher {
    val context: Context = LocalContext.current
    val tracker = LocalAnalyticsSink.current
    // rememberSaveable keeps the Uri string across activity recreation while the camera app is in
    // front, so the result callback can still find it.
    val capturedImageUri = rememberSaveable { mutableStateOf<String?>(null) }

    val mediaStorePermissionRequestLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
            // Read when the result comes, so it is the Uri this launch wrote to.
            val savedUri = capturedImageUri.value
            val photoCaptureUri: Uri? = if (savedUri != null) Uri.parse(savedUri) else null
            // A failed or cancelled capture, or a lost Uri, is reported as CAMERA_LAUNCH_FAILED
            // only when onRetry is given.
            if (success && photoCaptureUri != null) {
                onResult(photoCaptureUri)
            } else {
                onRetry?.invoke(PhotoErrorType.CAMERA_LAUNCH_FAILED, null)
            }
            // Cleared after every result so a later result cannot reuse it.
            capturedImageUri.value = null
        }

    val launchCamera: () -> Unit = {
        // A new capture Uri for each launch; it is kept so the result callback can read it.
        val target = createCaptureUri(context)?.also { capturedImageUri.value = it.toString() }
        if (target != null) {
            try {
                mediaStorePermissionRequestLauncher.launch(target)
            } catch (exception: ActivityNotFoundException) {
                // Cleared here as well, because no result will arrive for this launch.
                capturedImageUri.value = null
                onRetry?.invoke(PhotoErrorType.CAMERA_LAUNCH_FAILED, exception.message)
            }
        } else {
            // Reached when createCaptureUri returned null.
            onRetry?.invoke(PhotoErrorType.FILE_CREATION_FAILED, null)
        }
    }

    val photoStorePermissionRequestLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            CallbackDispatcher(tracker, launchCamera, onPermissionDenied, onRetry ?: { _: PhotoErrorType, _: String? -> }, 8)(granted)
        }

    // The CameraLauncher is rebuilt whenever any listed key differs from the previous composition.
    return remember(
        context,
        photoStorePermissionRequestLauncher,
        launchCamera,
        onRetry,
    ) {
        CameraLauncher(context, photoStorePermissionRequestLauncher, launchCamera, onRetry)
    }
}

/**
 * A new MediaStore entry for the camera to write the photo into; null when none can be made.
 */
private fun createCaptureUri(context: Context): Uri? = try {
    val values = ContentValues().apply {
        // The millisecond timestamp keeps display names distinct between captures.
        put(MediaStore.Images.Media.DISPLAY_NAME, "remodel_${System.currentTimeMillis()}.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    // A null from insert is passed on as the result, and any exception also becomes null.
    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
} catch (e: Exception) {
    null
}
