/*
 * Collects Compose building blocks for a generation screen alongside small string helpers that do
 * not depend on them. ContentLayout wires the top bar and body around one shared state and event
 * callback, so every UI event flows back through the single onEvent function supplied by the
 * caller. The button and image-card helpers only style Material 3 components. The remaining
 * functions scan token boundaries, unwrap one parenthesized value, format collection items with
 * indentation and decide by method name whether a body is required.
 */
@file:JvmMultifileClass
@file:JvmName("GenerateScreenKt")

package app.util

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.design.card.ImageCardContent
import app.photoui.GenerateContent
import app.photoui.GenerateTopBar
import app.photoui.UiEvent
import app.photoui.InstantRemodelUiState

@Composable
fun DashboardEvents(
    modifier: Modifier,
    dashboardUiEvent: (DashboardUiEvent) -> Unit,
) {
    HomeContent(modifier, dashboardUiEvent)
}

/**
 * The caller may supply the main list state to keep scroll position, while the options list state
 * is always created here and survives only while this composable stays in composition.
 */
@Composable
fun ContentLayout(
    state: InstantRemodelUiState,
    onEvent: (UiEvent) -> Unit,
    modifier: Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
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
    // The border is always 4 dp wide; an unselected item gets Color.Unspecified instead of a zero
    // width.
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
        ImageCardContent(imageUrl, true, text)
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
    // Example: input "12:30 x", pos 0, match true; digits and the colon match, so the space at
    // index 5 is returned.
    if (matches == !match) return i
  }
  return limit
}

/**
 * Returns true on exact equality, or when current is one balanced group spanning the whole string
 * whose trimmed inside equals value, so "( a )" matches "a".
 */
fun matchesParenthesizedValue(
  current: String,
  value: String?,
): Boolean {
  if (current == value) return true
  if (current.isEmpty()) return false
  var depth = 0
  for ((count, c) in current.withIndex()) {
    if (count == 0 && c != '(') return false
    if (c == '(') {
      depth++
    } else if (c == ')') {
      // A group that closes before the last character fails, so "(a)(b)" returns false at index 2;
      // unbalanced input like "((a)" fails on the final depth check.
      if (--depth == 0 && count != current.length - 1) return false
    }
  }
  return depth == 0 && current.substring(1, current.length - 1).trim() == value
}

/**
 * Non-empty input puts each item on its own indented line, separated by commas. Blank lines are
 * indented too, so the closing "}," sits indented on its own line; empty input gives just " }".
 */
fun joinJsonItems(collection: Collection<*>): String =
  if (collection.isNotEmpty()) {
    collection.joinToString(",\n", "\n", "\n").prependIndent() + "},"
  } else {
    " }"
  }

/**
 * The comparison is case-sensitive, so "get" or "head" counts as needing a body.
 */
fun requiresBody(method: String): Boolean = method != "GET" && method != "HEAD"
