/*
 * Packs many small lambda bodies into one Function1 class. Each instance fixes caseIndex when it
 * is built, and invoke runs the matching when branch on its argument. Most branches configure a
 * builder in place (JSON, analytics, remote config, navigation) and return Unit. Others compute
 * values from strings, map entries or SQLite statements. Case 28 builds a fresh instance with
 * index 29, which falls through to the else branch.
 */
package app.coroutines

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteStatement
import app.analytics.AmplitudeConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.JsonBuilder

/** Shared lambda implementation; [caseIndex] selects which body runs. */
class ActionLambda(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch but 0 casts with `as`, so input of the wrong type throws
     * ClassCastException; 0 returns null for it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> p1 as? CoroutineDispatcher
            3 -> p1.let { it as CharSequence }.length
            5 -> Unit
            6 -> {
                p1.let { it as JsonBuilder }.encodeDefaults = true
                Unit
            }
            7 -> {
                p1.let { it as JsonBuilder }.apply {
                    prettyPrint = true
                    coerceInputValues = true
                    allowStructuredMapKeys = true
                    isLenient = true
                }
                Unit
            }
            14 -> p1
            16 -> Unit
            19 -> {
                p1.let { it as AmplitudeConfig }.apply {
                    flushIntervalMillis = 10000
                    enableLogging = true
                }
                Unit
            }
            20 -> Unit
            21 ->
                p1.let { it as String }.let {
                    // Blank input of four or more characters is returned as is, and shorter blank
                    // input becomes four spaces. Non-blank input gets a four-space prefix, so ab
                    // gives four spaces then ab, and an empty string gives four spaces.
                    if (it.isBlank()) {
                        if (it.length >= 4) it else "    "
                    } else {
                        "    $it"
                    }
                }
            22 -> {
                val settings = p1.let { it as FirebaseRemoteConfigSettings.Builder }
                if (1L < 0L) {
                    throw IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. " + 1L + " is an invalid argument",
                    )
                }
                settings.minimumFetchIntervalInSeconds = 1L
                Unit
            }
            25 -> p1.let { it as SQLiteStatement }.step()
            // Steps through every row, reading column 0 as a Long and truncating it to Int, so the
            // statement is exhausted afterwards.
            26 ->
                p1.let { it as SQLiteStatement }.let { buildList { while (it.step()) add(it.getLong(0).toInt()) } }
            27 -> p1.let { it as Map.Entry<*, *> }.let { "${it.key} = ${it.value}" }
            28 -> {
                // Pops up to destination id 0, passing an instance whose index 29 reaches the else
                // branch and makes the pop inclusive.
                p1.let { it as NavOptionsBuilder }.popUpTo(0, ActionLambda(29) as PopUpToBuilder.() -> Unit)
                Unit
            }
            else -> {
                p1.let { it as PopUpToBuilder }.apply { inclusive = true }
                Unit
            }
        }
}
