package app.remodel.screen

import ui.QuizStepList
import ui.StepsHolder
import app.analytics.events.RemodelFeedbackClicked
import app.analytics.events.PopUpOutOfFreeGenerationsClicked
import app.analytics.events.PopUpClicked
import app.remodel.ResultImageViewModel
import app.remodel.ResultCardUiState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsSink
import app.analytics.events.PopUpAction2
import app.analytics.events.PopUpSource
import feedback.FeedbackMode
import itemdata.Item
import itemlist.ItemLaunchTask
import itemlist.ItemListViewModel
import quiz.stepIndex
import rating.RateUsManager
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import T.D0_2
import T.H0
import T.Y_2
import T.q_2
import U.J_2
import X8.V_2
import n2.x_2

/**
 * Kinds 3, 4 and 6 of OnboardingEffect (and the constructor of kind 3), set apart from it and out
 * of the build: compose-runtime's ComposerImpl change-list swap and SlotWriter anchor walk, and
 * Room's connection-manager open (RoomConnectionManager), all over their internal fields; no
 * public API does this work, the served compose-runtime and Room do it.
 */
internal class OnboardingEffectInternals(
    private val target: Any?,
    private val analytics: Any?,
    private val stateFlow: Any?,
    private val kind: Int
) {
    /**
     * This constructor always sets kind 3; the fourth argument is not kept.
     */
    constructor(composer: q_2, changeList: U.a_2, slots: D0_2, ignored: Y_2) :
        this(composer, changeList, slots, 3)

    /**
     * The result depends on kind. Kind 3 never returns normally, kind 4 returns a joined list,
     * kind 6 returns the opened connection, and any other kind returns Unit without touching its
     * fields.
     */
    fun invoke(): Any? {
        return when (kind) {
            3 -> {
                val changeList = analytics as U.a_2
                val slots = stateFlow as D0_2
                val composer = target as q_2
                val writer = composer.M
                // The writer's b is read before anything is changed, so the outermost finally can
                // restore it last.
                val previousList = writer.b
                // Nested finally blocks put each saved field back in reverse order, so the
                // composer is restored whichever level exits.
                try {
                    writer.b = changeList
                    val previousSlots = composer.G
                    val previousOffsets = composer.o_3
                    val previousValues = composer.v
                    // o_3 and v are cleared while G holds the passed slots. Their saved values
                    // come back in the middle finally together with G.
                    composer.o_3 = null
                    composer.v = null
                    try {
                        composer.G = slots
                        val previousFlag = writer.e
                        try {
                            writer.e = false
                            // always fails; the saved state is put back on the way out
                            throw NullPointerException()
                        } finally {
                            writer.e = previousFlag
                        }
                    } finally {
                        composer.G = previousSlots
                        composer.o_3 = previousOffsets
                        composer.v = previousValues
                    }
                } finally {
                    writer.b = previousList
                }
            }
            4 -> {
                val writer = analytics as H0
                val anchor = target as T.a_2?
                if (anchor != null) {
                    // The writer moves by the anchor's position from c minus its current t, which
                    // lands it on the anchor. With no anchor it stays where it is.
                    writer.a(writer.c(anchor) - writer.t)
                }
                val t = writer.t
                var key: Int? = null
                // The list is built from the writer's t after any move above, so it starts from
                // the anchor when one was given.
                val list: List<Any?> = Q3.a_2.o(writer, null, t, null)
                val last = list.lastOrNull() as e0.b_2?
                if (last != null) {
                    // The key is a of the last element. It stays null when the list is empty or
                    // its last element is null.
                    key = last.a
                }
                // d is called even with a null key, and its result is then kept unchanged.
                var rest: List<Any?> = (stateFlow as J_2).d(key)
                // When a key was found, the first element of rest is replaced by e0.b_2(null,
                // key). For example, key 7 with rest [x, y] gives [e0.b_2(null, 7), y].
                if (key != null && rest.isNotEmpty()) {
                    // The first element is dropped next, but the non-null assertion still throws
                    // if that element is null.
                    rest.first()!!
                    val tail = rest.drop(1)
                    rest = listOf(e0.b_2(null, key)) + tail
                }
                // The result is list followed by rest, in that order.
                list + rest
            }
            6 -> {
                val helper = target as n2.w_2
                // The flag is raised only while the path below runs, so seeing it set here means
                // this call re-entered from inside that path.
                if (helper.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                // The connection comes from e of the analytics field, opened with stateFlow as the
                // name string.
                val connection = ((analytics as V_2).e as x2.b_2).b(stateFlow as String)
                if (!helper.a) {
                    try {
                        // The guard stays raised for the whole call, and finally clears it even if
                        // the call throws.
                        helper.b = true
                        n2.w_2.a(helper, connection)
                    } finally {
                        helper.b = false
                    }
                } else {
                    // The sync level follows the journal mode: NORMAL with write-ahead logging,
                    // FULL otherwise.
                    if (helper.c.g == x_2.WRITE_AHEAD_LOGGING) {
                        pa.c_2.k(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        pa.c_2.k(connection, "PRAGMA synchronous = FULL")
                    }
                    n2.w_2.b(connection)
                    helper.d.d(connection)
                }
                // Both branches return the same connection, so the caller receives it whether or
                // not it was initialised here.
                connection
            }
            else -> Unit
        }
    }
}
