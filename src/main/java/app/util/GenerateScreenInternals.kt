/*
 * Holds two composables that overlay loaded content on a screen body, a descriptor query with a
 * default filter, and a parser that turns a delimited date string into UTC milliseconds.
 * ScreenScaffold draws body and then StateContent on top of it, and StateContent draws only when
 * the holder's state is UiState.Loaded. The scaffold can also turn taps into onDetails calls.
 * parseDateToMillis walks the input token by token with one reused Matcher, fills each field once,
 * then validates the fields and builds the time with a strict calendar.
 */
@file:JvmName("GenerateScreenInternals")

package app.util

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import app.compose.actions.ComposeActionHandler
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

// Bodies R8 merged into GenerateScreenKt that are not the app's: a loaded-state overlay over
// app.ui.state and the merged compose-action lambda, kotlin-reflect's default descriptor query and
// okhttp's cookie date parser. Set apart verbatim; they stay out of the build.

@Composable
fun StateContent(
    state: UiStateHolder,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    handler: ComposeActionHandler,
) {
    // Only a loaded state has anything to show.
    val value = state.state.value
    // Any other state draws nothing here, so body alone stays visible.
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
        // The tap detector runs inside pointerInput keyed by DismissGestureKey, and that gesture
        // block restarts only when the key changes.
        modifier.pointerInput(DismissGestureKey) { detectTapGestures(onTap = onTap) }
    } else {
        modifier
    }
    // propagateMinConstraints passes the Box's minimum size on to body and to the loaded content,
    // so each fills at least the same area.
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
  // One Matcher serves every token: region narrows it to the current token, and usePattern swaps
  // the pattern before each matches().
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
      // Groups 1 to 3 of the time pattern give hour, minute and second. Because the branches are
      // else-ifs, a token that fits the time pattern is never tried as a day, month or year.
      hour = m.group(1).toInt()
      minute = m.group(2).toInt()
      second = m.group(3).toInt()
    } else if (mday == -1 && m.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
      // Once hour is set, a second time-like token falls through to the day, month and year tests
      // instead.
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
  // Example: a year token of 99 becomes 1999 and 5 becomes 2005, while years of 100 or more are
  // kept as they are.
  if (year in 0..69) year += 2000
  // A field that no token matched is still -1 and fails here with IllegalArgumentException, as
  // does any out-of-range value.
  require(year >= 1601)
  require(month != -1)
  require(mday in 1..31)
  // Example: 24:00:00 fits the time pattern but is rejected by this hour check.
  require(hour in 0..23)
  require(minute in 0..59)
  require(second in 0..59)
  // The calendar starts at the current time in UTC, and every field that matters is overwritten
  // below.
  val calendar = GregorianCalendar(TimeZones.UTC)
  // With a strict calendar, a day that doesn't exist in that month, such as 31 in a 30-day month,
  // makes timeInMillis throw rather than roll over.
  calendar.isLenient = false
  // The indices are the Calendar constants YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND
  // and MILLISECOND.
  calendar[1] = year
  // Calendar.MONTH counts from zero, hence month - 1.
  calendar[2] = month - 1
  calendar[5] = mday
  calendar[11] = hour
  calendar[12] = minute
  calendar[13] = second
  // Without this line the result would keep the milliseconds of the current time, which the
  // calendar was created with.
  calendar[14] = 0
  // Reading timeInMillis is the point where the strict calendar checks the fields and may throw
  // IllegalArgumentException.
  return calendar.timeInMillis
}
