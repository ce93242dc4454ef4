/*
 * Gathers unrelated helpers. An abstract base class leaves intent creation and result parsing to
 * subclasses, and its two buildClient overloads both end in one that throws unless a subclass
 * overrides it. The companion adds static functions for several jobs: TextView metrics and
 * baseline padding, Lottie loading with a day/night cache key, Compose screens and dialogs,
 * serializer factories, an Okio buffer skip, array capacity growth and a wait for a channel to
 * close. The companion functions keep no shared state, and the two Lottie screens load their
 * animations through the companion's rememberLottieComposition.
 */
package x9

import android.content.Context
import android.content.Intent
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Looper
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.PrecomputedTextCompat
import app.helpers.ImagePreviewSurface
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import okio.BufferedSource
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import pro.renvelio.android.R
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

/**
 * Subclasses must supply createIntent and parseResult; getSynchronousResult returns null unless
 * overridden, and buildClient throws unless the second overload is overridden.
 */
abstract class ComposeHelpers {

    open fun getSynchronousResult(context: Context, input: Any?): ActivityResultContract.SynchronousResult<Any?>? = null

    /**
     * Both casts are to nullable types, so null listeners pass straight through to the other
     * overload.
     */
    open fun buildClient(
        context: Context?,
        looper: Looper?,
        settings: ClientSettings?,
        options: Any?,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks?,
        failureListener: GoogleApiClient.OnConnectionFailedListener?
    ): Api.Client {
        // Casts both listeners to their base listener types to reach the other overload.
        return buildClient(context, looper, settings, options, connectionCallbacks as ConnectionCallbacks?, failureListener as OnConnectionFailedListener?)
    }

    /**
     * Every buildClient call ends here, whichever overload is used, so a subclass that needs a
     * client overrides this overload.
     */
    open fun buildClient(
        context: Context?,
        looper: Looper?,
        settings: ClientSettings?,
        options: Any?,
        connectionCallbacks: ConnectionCallbacks?,
        failureListener: OnConnectionFailedListener?
    ): Api.Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    abstract fun createIntent(context: Context?, input: Any?): Intent

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Counts only bytes already held in the source's buffer, without reading more from
         * upstream.
         */
        @JvmStatic
        fun BufferedSource.bufferedSize(): Long = this.buffer.size

        /**
         * Builds precomputed-text parameters from the view's paint, text direction heuristic,
         * break strategy and hyphenation frequency.
         */
        @JvmStatic
        fun getTextMetricsParams(textView: TextView): PrecomputedTextCompat.Params {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 28 the view's own metrics params are wrapped directly, so nothing below
            // runs.
            if (sdkInt >= 28) {
                return PrecomputedTextCompat.Params(textView.textMetricsParams)
            }
            // The paint is copied, so later changes to the view's paint do not alter the returned
            // params.
            val paint = TextPaint(textView.paint)
            // FIRSTSTRONG_LTR stays in place when no branch below replaces it.
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            // Password fields are always laid out left to right.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkInt >= 28 && (textView.inputType and 0xf) == 3) {
                // Phone inputs follow the direction of the locale's digits.
                val directionality = Character.getDirectionality(
                    DecimalFormatSymbols.getInstance(textView.textLocale).digitStrings[0].codePointAt(0)
                ).toInt()
                heuristic = if (directionality != 1 && directionality != 2) TextDirectionHeuristics.LTR
                else TextDirectionHeuristics.RTL
            } else {
                // A layout direction of 1 is right-to-left, and it matters only for direction
                // values that the cases below do not list.
                val isRtl = textView.layoutDirection == 1
                // Each listed textDirection value maps to the heuristic of the same kind; for
                // example 4 gives RTL and 7 gives FIRSTSTRONG_RTL.
                when (textView.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    // Value 6 keeps the FIRSTSTRONG_LTR default set above.
                    6 -> {}
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) {
                        // Values 0, 1 and any unlisted value use first-strong detection, falling
                        // back to RTL for right-to-left layouts and otherwise keeping LTR.
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            // Break strategy and hyphenation are read before the direction branches and are
            // applied here together with the chosen heuristic.
            return PrecomputedTextCompat.Params.Builder(paint).setTextDirection(heuristic)
                .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
        }

        @JvmStatic
        fun HttpRequestBuilder.setDeviceIdHeader(value: Any?) {
            // A null value adds no header, and a second call appends a second x-device-id value
            // rather than replacing the first.
            if (value != null) {
                this.headers.append("x-device-id", value.toString())
            }
        }

        @JvmStatic
        fun lottieTask(context: Context, spec: LottieCompositionSpec.RawRes?, cacheKey: String?): LottieTask<LottieComposition> {
            // A null spec fails the same way an exhaustive when with no matching branch would.
            if (spec == null) {
                throw NoWhenBranchMatchedException()
            }
            // Only the night bits of uiMode (mask 0x30) choose between the _night_ and _day_
            // parts, so switching modes loads under a different key.
            val resId = spec.resId
            // The default key is replaced by a raw-resource key that also reflects the night mode.
            val key: String? = if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                // For example, resource R.raw.welcome_dark with the night bits of uiMode equal to 0x20
                // gives the key "rawRes_night_2131558416".
                StringBuilder("rawRes")
                    .append(if ((context.resources.configuration.uiMode and 0x30) == 32) "_night_" else "_day_")
                    .append(resId).toString()
            } else {
                // Any other key, null included, is passed to the factory unchanged.
                cacheKey
            }
            // The factory keeps one task per key and a cache of finished compositions.
            return LottieCompositionFactory.fromRawRes(context, resId, key)
        }

        /**
         * The library function is called by its full name; an unqualified call here would resolve
         * to this function and recurse.
         */
        @JvmStatic
        @Composable
        fun rememberLottieComposition(spec: LottieCompositionSpec.RawRes): LottieCompositionResult {
            // The result is remembered per spec and loaded through the task for the default cache
            // key; it holds no composition until the task finishes.
            return com.airbnb.lottie.compose.rememberLottieComposition(spec)
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
            if (firstBaselineToTopHeight < 0) {
                throw IllegalArgumentException()
            }
            // From API 28 the view's own property applies the distance.
            if (Build.VERSION.SDK_INT >= 28) {
                view.firstBaselineToTopHeight = firstBaselineToTopHeight
                return
            }
            val fontMetrics = view.paint.fontMetricsInt
            // With font padding the line top is the metrics top, otherwise the ascent; both are
            // negative, measured upward from the baseline.
            val fontMetricsTop = if (view.includeFontPadding) fontMetrics.top else fontMetrics.ascent
            // Padding changes only when the request exceeds that metric. For example, a top of -20
            // and a request of 32 give a top padding of 12, while a request of 20 or less leaves
            // the padding unchanged.
            if (firstBaselineToTopHeight > Math.abs(fontMetricsTop)) {
                view.setPadding(
                    view.paddingLeft,
                    firstBaselineToTopHeight + fontMetricsTop,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
        }

        /**
         * Unlike the top variant, this has no API 28 branch and always works through padding.
         */
        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
            if (lastBaselineToBottomHeight < 0) {
                throw IllegalArgumentException()
            }
            val fontMetrics = view.paint.fontMetricsInt
            // Bottom and descent are positive, measured downward from the baseline.
            val fontMetricsBottom = if (view.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            // For example, a descent of 8 and a request of 20 give a bottom padding of 12; a
            // request of 8 or less leaves the padding unchanged.
            if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    lastBaselineToBottomHeight - fontMetricsBottom
                )
            }
        }

        @JvmStatic
        fun setLineHeight(view: TextView, lineHeight: Int) {
            if (lineHeight < 0) {
                throw IllegalArgumentException()
            }
            // Passing null returns the font's recommended line spacing as an int without filling a
            // metrics object.
            val fontHeight = view.paint.getFontMetricsInt(null)
            // The difference becomes extra spacing with multiplier 1, so a font height of 19 and a
            // lineHeight of 24 add 5 pixels; a smaller lineHeight gives negative spacing.
            if (lineHeight != fontHeight) {
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }

        /** Converts the value, read as an unsigned 64-bit number, to a double. */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // The top 53 bits are converted and scaled by 2048, then the low 11 bits are added, so
            // a value with the sign bit set comes out as a large positive; -1 gives 2^64 - 1
            // rounded, about 1.8447e19.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        /**
         * Wraps the Material 3 AlertDialog with a 28 dp rounded shape, no icon, zero tonal
         * elevation and fixed content colours.
         */
        @JvmStatic
        @Composable
        fun StyledAlertDialog(
            onDismissRequest: () -> Unit,
            confirmButton: @Composable () -> Unit,
            title: (@Composable () -> Unit)?,
            text: (@Composable () -> Unit)?,
            modifier: Modifier = Modifier,
            dismissButton: (@Composable () -> Unit)? = null,
            properties: DialogProperties = DialogProperties(),
            // The default container color is read from the theme's G color (surfaceContainerHigh).
            containerColor: Color = MaterialTheme.colorScheme.surfaceContainerHigh,
        ) {
            val shape = RoundedCornerShape(28.dp)
            val accentColor = Color(4282926663L)
            val contentColor = MaterialTheme.colorScheme.onSurface
            // Arguments are positional: null fills the icon slot, Transparent is the icon colour,
            // onSurface the title colour, the fixed colour the text colour, and 0 dp the tonal
            // elevation.
            AlertDialog(
                onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, shape,
                containerColor, Color.Transparent, contentColor, accentColor, 0.dp, properties
            )
        }

        @JvmStatic
        fun logger(name: String): Logger {
            return LoggerFactory.getLogger(name)
        }

        /**
         * Thin wrapper over the kotlinx.serialization factory; JvmStatic lets Java callers reach
         * it without going through Companion.
         */
        @JvmStatic
        fun <T> listSerializer(elementSerializer: KSerializer<T>): KSerializer<List<T>> {
            return ListSerializer(elementSerializer)
        }

        @JvmStatic
        fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> {
            return MapSerializer(keySerializer, valueSerializer)
        }

        @JvmStatic
        @Composable
        fun OnboardingScreen(
            onContinueClick: () -> Unit,
            onPrivacyPolicyClick: () -> Unit,
            onTermsOfUseClick: () -> Unit,
        ) {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.welcome_dark))
            // The column fills the screen on the dark background and keeps clear of the
            // navigation bar at the bottom.
            val background = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape)
            // Only the bottom inset is applied; the top and side padding stay at zero.
            val columnModifier = background.padding(
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            )
            Column(columnModifier) {
                // Null until the animation has loaded.
                val animation = composition.value
                // weight(1) gives the preview all the column height that the following call's
                // content leaves; the preview also receives the possibly null composition and the
                // factor 0.58.
                ImagePreviewSurface(animation, 0.58f, Modifier.fillMaxWidth().weight(1.0f))
                // The three click callbacks are passed on unchanged.
                x0.c_2.b(onContinueClick, onPrivacyPolicyClick, onTermsOfUseClick)
            }
        }

        @JvmStatic
        @Composable
        fun LoadingAnimation(modifier: Modifier) {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.quiz_loader))
            // The animation repeats for as long as it is shown.
            val progress by animateLottieCompositionAsState(composition.value, iterations = Int.MAX_VALUE)
            Box(modifier) {
                val animation = composition.value
                // Progress is handed over as a lambda, so the state is read inside LottieAnimation
                // rather than in this Box's scope.
                LottieAnimation(animation, { progress }, Modifier.fillMaxSize())
            }
        }

        @JvmStatic
        @Composable
        fun StepIndicator(filledCount: Int, modifier: Modifier) {
            Row(modifier, Arrangement.Center, Alignment.CenterVertically) {
                for (index in 0 until 5) {
                    val base = Modifier
                    val sized = base.width(34.dp)
                    val segmentHeight = 4.dp
                    // A corner radius equal to the height is clamped to half of it, which makes
                    // each end fully round.
                    val clipped = sized.height(segmentHeight).clip(RoundedCornerShape(segmentHeight))
                    val segmentColor: Color = if (index < filledCount) {
                        MaterialTheme.colorScheme.secondary
                    } else {
                        MaterialTheme.colorScheme.outlineVariant
                    }
                    Box(clipped.background(segmentColor, RectangleShape))
                    // No gap follows the last segment, so the row is 5 x 34 + 4 x 8 = 202 dp wide.
                    if (index < 4) {
                        Spacer(base.width(8.dp))
                    }
                }
            }
        }

        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            // The caller's Job must be the producer scope itself, which holds when this is called
            // directly inside the producer block.
            if (coroutineContext[Job] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            // invokeOnClose accepts only one handler per channel, so a second wait on the same
            // scope fails. block runs in finally, whether the wait ends by a close or by
            // cancellation.
            try {
                // Suspends until the producer channel is closed or cancelled.
                suspendCancellableCoroutine<Unit> { cancellable ->
                    scope.invokeOnClose { cancellable.resume(Unit) }
                }
            } finally {
                block.invoke()
            }
        }

        @JvmStatic
        fun checkHyphenAt(index: Int, value: String) {
            // An index past the end throws StringIndexOutOfBoundsException before the hyphen check
            // is made.
            if (value[index] != '-') {
                throw IllegalArgumentException("Expected '-' (hyphen) at index $index, but was '${value[index]}'")
            }
        }

        @JvmStatic
        fun BufferedSource.skipBuffered(byteCount: Long): Long {
            // The boolean from request is not used; the min below covers a short read at the end
            // of input.
            this.request(byteCount)
            val count = Math.min(byteCount, this.bufferedSize())
            this.buffer.skip(count)
            // The result can be smaller than byteCount and is 0 when nothing is buffered.
            return count
        }

        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            // A negative minimum means the requested size has already overflowed Int.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by half plus one, so 10 becomes 16.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                // If that is still too small, the next power of two at or above minCapacity is
                // used: 40 gives highestOneBit(39) = 32, shifted to 64.
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // Overflow into negatives, as with a minCapacity above 2^30, is clamped to
            // Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        /**
         * Exposes the kotlinx.serialization nullable property as a function; the property is a
         * different member, so this does not call itself.
         */
        @JvmStatic
        fun <T : Any> KSerializer<T>.nullable(): KSerializer<T?> {
            // Wraps only when the descriptor is not already nullable; otherwise returns the
            // receiver itself.
            return this.nullable
        }
    }
}
