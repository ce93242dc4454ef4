package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.helpers.ComposeHelpers
import app.photoui.CameraLauncher
import app.photoui.ScreenSingletons
import java.util.LinkedList
import kotlin.collections.CollectionsKt

// View tag id under which the owner is stored
private const val BINDING_OWNER_TAG = 2131230924

fun View.findTaggedAncestor(): u2.e_2? {
    // Walk up the view hierarchy until a view carries an owner tag
    var current: View? = this
    while (current != null) {
        // Tags of any other type under this id are skipped, not returned.
        val owner = current.getTag(BINDING_OWNER_TAG) as? u2.e_2
        if (owner != null) {
            return owner
        }
        // The walk ends when the next step is not a View, since the safe cast yields null.
        current = Q3.a_2.B(current) as? View
    }
    return null
}

fun View.setTaggedOwner(owner: u2.e_2?) {
    // Passing null clears the owner from this view.
    setTag(BINDING_OWNER_TAG, owner)
}

fun x2.c_2.findColumnIndex(name: String): Int {
    var index = this.indexOfColumn(name)
    if (index < 0) {
        // Falls back to the backtick-quoted form when the plain name has no exact match.
        index = this.indexOfColumn("`$name`")
    }
    // On API 25 and below, also accept columns reported with a qualifying prefix
    if (index < 0 && Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
        val columnCount = this.k()
        val colSuffix = ".$name"
        val backtickedColSuffix = j2.a_2.f('`', ".", name)
        for (i in 0 until columnCount) {
            val currentName = this.W(i)
            // A qualified match needs room for the name, a dot and at least one qualifier
            // character, so a bare ".name" column is not taken.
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

fun x2.c_2.indexOfColumn(name: String): Int {
    val count = this.k()
    for (i in 0 until count) {
        // Exact, case-sensitive comparison; the first matching column wins and -1 means no match.
        if (name == this.W(i)) return i
    }
    return -1
}

@Composable
fun ConfirmDialog(
    onConfirmClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ComposeHelpers.AlertDialogWithButtons(
        onDismissRequest = onDismissRequest,
        confirmButton = { DialogButton("Confirm", onConfirmClick) },
        dismissButton = { DialogButton("Dismiss", onDismissRequest) },
        modifier = modifier,
        title = {},
        text = {}
    )
}

fun requireColumnIndex(stmt: x2.c_2, name: String): Int {
    val index = stmt.findColumnIndex(name)
    if (index >= 0) return index
    val availableColumns = stmt.k()
    // All column names go into the message so a mismatched name can be spotted from the exception
    // alone.
    val columnNames = (0 until availableColumns).map { stmt.W(it) }
    throw IllegalArgumentException(
        "Column '$name' does not exist. Available columns: [${columnNames.joinToString()}]"
    )
}

/**
 * Merges the given scopes. If [scopes] holds no non-empty scope, the empty scope is returned.
 * If it holds exactly one, that scope is returned. Otherwise a chained scope holding all of
 * them is returned; chained scopes among [scopes] are flattened into it.
 *
 * @param debugName debug name of the resulting scope in case it is a chained scope
 * @param scopes source scopes
 */
fun mergeScopes(
    debugName: String,
    scopes: List<y8.n_2>
): y8.n_2 = P8.f_2<y8.n_2>().apply {
    scopes.forEach { scope ->
        if (scope !== y8.m_2.b) {
            if (scope is y8.a_2) {
                // Chained scopes are spread into their members, so the result never holds a
                // chained scope directly.
                addAll(scope.c)
            } else {
                add(scope)
            }
        }
    }
}.let { nonEmptyScopes ->
    when (nonEmptyScopes.size) {
        0 -> y8.m_2.b
        // A single remaining scope is returned unwrapped.
        1 -> nonEmptyScopes.first()
        else -> y8.a_2(debugName, nonEmptyScopes.toTypedArray())
    }
}

// Wraps the name in backticks unless it is a plain, non-keyword identifier
fun o8.g_2.renderName(): String {
    val text = b()
    if (!q8.m_2.a.contains(text)) {
        var plain = true
        for (ch in text) {
            if (!Character.isLetterOrDigit(ch) && ch != '_') {
                plain = false
                break
            }
        }
        // Empty text and a leading digit both force backticks, e.g. "foo" stays foo, while "1a"
        // and "a-b" become `1a` and `a-b`.
        if (plain && text.isNotEmpty() && Character.isJavaIdentifierStart(text.codePointAt(0))) {
            return b()
        }
    }
    return "`" + b() + "`"
}

fun renderPath(pathSegments: List<o8.g_2>): String {
    val builder = StringBuilder()
    for (segment in pathSegments) {
        // Dots go only between segments; an empty list renders as "".
        if (builder.length > 0) {
            builder.append(".")
        }
        builder.append(segment.renderName())
    }
    return builder.toString()
}

fun foldRenderedPrefixes(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String,
): String? {
    if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
        val lowerRest = lowerRendered.substring(lowerPrefix.length)
        val upperRest = upperRendered.substring(upperPrefix.length)
        val folded = b8.f_2.l(foldedPrefix, lowerRest)
        if (lowerRest == upperRest) {
            return folded
        }
        if (isNullabilityVariant(lowerRest, upperRest)) {
            // Rests that differ only in nullability, e.g. "String" and "String?", give the folded
            // prefix plus "!".
            return "$folded!"
        }
    }
    // Returns null when a prefix is missing or the rests differ in more than nullability.
    return null
}

fun <H> Collection<H>.keepMostSpecificPerGroup(descriptorByHandle: (H) -> Q7.b_2): Collection<H> {
    // Zero or one element is returned as the same collection, not copied.
    if (size <= 1) {
        return this
    }
    val queue = LinkedList(this)
    val result = P8.h_2<H>()
    while (queue.isNotEmpty()) {
        val next = CollectionsKt.H(queue)
        val conflicted = P8.h_2<H>()
        val group = r8.l_2.g(next, queue, descriptorByHandle, { item: H -> conflicted.add(item) })
        // A lone member with no conflicts is kept without choosing a most specific member.
        if (group.size == 1 && conflicted.isEmpty()) {
            result.add(group.single())
            continue
        }
        val mostSpecific = r8.l_2.s(group, descriptorByHandle)
        val mostSpecificDescriptor = descriptorByHandle(mostSpecific)
        for (candidate in group) {
            // Members that fail the check against the most specific descriptor are kept alongside
            // it.
            if (!r8.l_2.k(mostSpecificDescriptor, descriptorByHandle(candidate))) {
                conflicted.add(candidate)
            }
        }
        if (conflicted.isNotEmpty()) {
            result.addAll(conflicted)
        }
        result.add(mostSpecific)
    }
    return result
}

fun isNullabilityVariant(lower: String, upper: String): Boolean {
    return lower == kotlin.text.w_2.o(upper, "?", "") ||
        upper.endsWith("?") && "$lower?" == upper ||
        "($lower)?" == upper
}

@Composable
fun rememberPermissionLauncher(
    onResult: (Uri) -> Unit,
    onPermissionDenied: () -> Unit,
    onRetry: ((Uri?, Throwable?) -> Unit)?,
): CameraLauncher {
    val context: Context = LocalContext.current
    val tracker = ScreenSingletons.LocalTracker.current
    // The URI is saved as a String so the saveable state can hold it.
    val capturedImageUri = rememberSaveable { mutableStateOf<String?>(null) }
    val savedUri = capturedImageUri.value
    val photoCaptureUri: Uri? = if (savedUri != null) Uri.parse(savedUri) else null

    val mediaStorePermissionRequestLauncher =
        rememberLauncherForActivityResult(g.e_2(3)) { success: Boolean ->
            if (success && photoCaptureUri != null) {
                onResult(photoCaptureUri)
            } else {
                onRetry?.invoke(photoCaptureUri, null)
            }
            // Cleared after every result so a later launch cannot reuse a consumed URI.
            capturedImageUri.value = null
        }

    val launchCamera: () -> Unit = {
        val target = capturedImageUri.value?.let { Uri.parse(it) }
        if (target != null) {
            try {
                mediaStorePermissionRequestLauncher.launch(target)
            } catch (exception: ActivityNotFoundException) {
                // Clears the URI when no activity can take the capture.
                capturedImageUri.value = null
                onRetry?.invoke(target, exception)
            }
        } else {
            onRetry?.invoke(null, null)
        }
    }

    val photoStorePermissionRequestLauncher =
        rememberLauncherForActivityResult(g.e_2(1)) { granted: Boolean ->
            if (granted) {
                // The camera is launched only after the permission is granted.
                launchCamera()
            } else {
                onPermissionDenied()
            }
        }

    return remember(
        context,
        photoStorePermissionRequestLauncher,
        launchCamera,
        onRetry,
    ) {
        CameraLauncher(context, photoStorePermissionRequestLauncher, launchCamera, onRetry)
    }
}
