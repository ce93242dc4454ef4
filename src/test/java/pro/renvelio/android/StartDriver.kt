/*
 * Launches MainActivity with a StubServer running, replays a script of user steps, and records the
 * screen after each one. Each step is split into a verb and the rest of the line, then handed to
 * AppDriver or to the server's hold switch. The run then idles 500 ms, writes a numbered PNG and
 * prints the screen's texts. An unknown verb or a failing step ends the run with an exception.
 */
package pro.renvelio.android

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pro.renvelio.android.ui.MainActivity
import java.io.File

/**
 * The start command (see README): launches MainActivity under Robolectric with the stand-in server
 * running, then after the start and after each step prints the texts the screen shows and writes a
 * screenshot under target/start/. Steps come from -Dsteps="..." or -Dsteps.file=<file>, separated
 * by ';' or new lines:
 *   tap <text> | tap #<n> (the n-th tappable element, from 0: a picture without text) | scroll <text> | type <field text>=<value> | pick <image file> | allow | deny (answers the permission the app asks) | hold | release (the stand-in's generation answers) | back | wait <millis>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartDriver {
    private val server = ServerRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Outer rule first: the server is up before the activity launches and stops only after the
     * activity has closed.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun start() {
        val app = AppDriver(compose)
        // steps.file wins over steps; with neither set, the run records only the start screen. For
        // example, "tap Continue; wait 1000" gives two steps.
        val steps = (System.getProperty("steps.file")?.let { File(it).readText() } ?: System.getProperty("steps") ?: "")
            .split(';', '\n').map { it.trim() }.filter { it.isNotEmpty() }
        // The previous run's output is deleted, so its numbered files do not mix with this run's.
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        app.idle(2_000)
        show(app, out, 0, "start")
        steps.forEachIndexed { i, step ->
            val word = step.substringBefore(' ')
            // The "" default leaves rest empty for a bare word such as "back".
            val rest = step.substringAfter(' ', "")
            // "tap #n" indexes the merged tree's clickable nodes from 0; a non-number after #
            // throws NumberFormatException, and an index past the end fails the lookup.
            when (word) {
                "tap" -> if (rest.startsWith("#")) compose.onAllNodes(hasClickAction())[rest.drop(1).toInt()].performClick() else app.tap(rest)
                "scroll" -> app.scrollTo(rest)
                "type" -> app.type(rest.substringBefore('='), rest.substringAfter('='))
                "pick" -> app.pick(File(rest))
                "allow", "deny" -> app.answerPermission(word == "allow")
                "hold", "release" -> server.server.holdGenerations(word == "hold")
                "back" -> app.back()
                "wait" -> app.idle(rest.toLong())
                else -> error("Unknown step: $step")
            }
            app.idle(500)
            show(app, out, i + 1, step)
        }
    }

    private fun show(app: AppDriver, out: File, index: Int, step: String) {
        // Two digits: index 3 gives 03.png, so the files sort in step order up to 99.
        val file = File(out, "%02d.png".format(index))
        app.screenshot(file)
        println("== $index: $step  (${file.path})")
        app.screenTexts().forEach { println("   $it") }
    }
}
