/*
 * Packs many small callbacks into one Function1 class. The constructor's kind selects a branch,
 * and owner and argument0 carry the values that branch captured, cast to the types it expects.
 * Branches cover drawing a graphics layer, filtering haze areas, chaining HTTP client and header
 * setup, and turning a measured width into Dp state. Others insert a recent design row, build
 * multipart upload forms, record composition reads and format edit commands. The rest remove a
 * handler callback, clear a reference and navigate between screens. A kind with no branch throws
 * IllegalArgumentException.
 */
package app.client.plugins

import android.os.Handler
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.sqlite.SQLiteConnection
import app.network.UploadFile
import app.db.converters.EnumConverters
import app.db.converters.RecentDesignEntity
import app.navigation.AllStylesRoute as DesignRoute
import app.navigation.InfoResult as ResultRoute
import app.navigation.ResultCard as DesignRequest
import dev.chrisbanes.haze.HazeArea
import io.ktor.client.HttpClientConfig
import io.ktor.client.request.forms.FormBuilder
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import pro.renvelio.android.model.DesignStyle

/**
 * One class serves every captured callback. A mismatch between kind and the real types of owner or
 * argument0 only surfaces at invoke time, as a ClassCastException from the casts.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val kind: Int,
    val owner: Any?,
    val argument0: Any?,
) : Function1<Any?, Any?> {
    /**
     * input is the lambda's single argument; branches that only need captured values, such as 17
     * and 18, ignore it.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val drawScope = input as DrawScope
                drawScope.drawLayer(argument0 as GraphicsLayer)
                return Unit
            }
            1 -> {
                val area = input as HazeArea
                // True when argument0 is null or the area lies below zIndex 0. For example, zIndex
                // -1 passes, while zIndex 0.5 with a non-null argument0 fails.
                return argument0 == null || area.zIndex < 0.0f
            }
            2 -> {
                val settings = input as HttpClientConfig<*>
                (owner as Function1<HttpClientConfig<*>, Any?>).invoke(settings)
                (argument0 as Function1<HttpClientConfig<*>, Any?>).invoke(settings)
                return Unit
            }
            3 -> {
                val builder = input as HeadersBuilder
                val headers = owner as Headers
                // Request headers are appended before the content's own headers, so for a repeated
                // name the builder holds both values in that order.
                builder.appendAll(headers)
                val contentHeaders = (argument0 as OutgoingContent).headers
                builder.appendAll(contentHeaders)
                return Unit
            }
            7 -> {
                val coordinates = input as LayoutCoordinates
                // The width is the upper half of the packed size
                val width = coordinates.size.width
                // toDp divides pixels by density; for example, 300 px at density 2.0 gives 150 dp,
                // which is stored in the state as a Dp.
                val widthDp = with(owner as Density) { width.toDp().value }
                (argument0 as MutableState<Any?>).value = Dp(widthDp)
                return Unit
            }
            10 -> {
                val connection = input as SQLiteConnection
                val insertAdapter = (owner as EnumConverters).designQueries
                val entity = argument0 as RecentDesignEntity
                // nullif turns an id of 0 into NULL so SQLite assigns a new rowid; OR REPLACE
                // overwrites any row with a conflicting key.
                connection.prepare(
                    "INSERT OR REPLACE INTO `recent_design` (`id`,`created_at`,`original_image`,`generated_image`,`room_type`,`design_style`,`ai_intervention`,`rete`,`prompt`,`remodel_type`,`photo_source`,`prompt_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)",
                ).use { statement ->
                    insertAdapter.bind(statement, entity)
                    statement.step()
                }
                // changes() reports rows touched by the most recent statement on this connection,
                // so it has to run straight after the insert.
                val changes =
                    connection.prepare("SELECT changes()").use { statement ->
                        statement.step()
                        statement.getLong(0)
                    }
                // No changed row means nothing was inserted
                val rowId =
                    if (changes.toInt() == 0) {
                        -1L
                    } else {
                        // last_insert_rowid() gives the rowid of that insert; for example, an
                        // auto-assigned id of 42 is returned as 42.
                        connection.prepare("SELECT last_insert_rowid()").use { statement ->
                            statement.step()
                            statement.getLong(0)
                        }
                    }
                return rowId
            }
            11 -> {
                val form = input as FormBuilder
                val file = owner as UploadFile
                val bytes = file.bytes
                val headers = HeadersBuilder(4)
                headers.append("Content-Type", file.contentType)
                // The file goes in a part named files, labelled with its content type and name;
                // the text value follows as a separate prompt part.
                headers.append("Content-Disposition", "filename=" + file.fileName)
                form.append("files", bytes, headers.build())
                form.append("prompt", argument0 as String)
                return Unit
            }
            12 -> {
                val form = input as FormBuilder
                val file = owner as UploadFile
                val bytes = file.bytes
                val headers = HeadersBuilder(4)
                headers.append("Content-Type", file.contentType)
                headers.append("Content-Disposition", "filename=" + file.fileName)
                form.append("files", bytes, headers.build())
                // Same upload as kind 11, except the second part carries the style key under
                // designStyle instead of a prompt.
                form.append("designStyle", (argument0 as DesignStyle).key)
                return Unit
            }
            13 -> {
                (owner as ControlledComposition).recordReadOf(input as Any)
                val readSet = argument0 as MutableScatterSet<Any>?
                if (readSet != null) {
                    readSet.add(input)
                }
                return Unit
            }
            16 -> {
                val command = input as EditCommand
                // The command identical to owner is marked with an arrow; the others get three
                // spaces so the descriptions line up.
                val prefix = if ((owner as EditCommand?) === command) " > " else "   "
                // Commands that carry text show only its length and the cursor position, not the
                // text itself; the rest use toString or a fixed name.
                val description =
                    when (command) {
                        is CommitTextCommand ->
                            "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                        is SetComposingTextCommand ->
                            "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                        is SetComposingRegionCommand -> command.toString()
                        is DeleteSurroundingTextCommand -> command.toString()
                        is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                        is SetSelectionCommand -> command.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> {
                            // Unlisted subclasses are named by their simple class name; anonymous
                            // ones, which have none, get a fixed placeholder.
                            val name = command::class.simpleName
                            "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                        }
                    }
                return prefix + description
            }
            17 -> {
                (owner as Handler).removeCallbacks(argument0 as Runnable)
                return Unit
            }
            18 -> {
                (owner as AtomicReference<Any?>).set(null)
                return Unit
            }
            19 -> {
                val generatedImage = input as String
                val request = argument0 as DesignRequest
                val roomType = request.roomType
                val remodelType = request.remodelType
                val source = request.baseSource
                val designStyle = request.designStyle
                val aiIntervention = request.aiIntervention
                val prompt = request.prompt
                // Request fields are passed in the route constructor's order, which differs from
                // the order they were read; the generated image comes first.
                val route = ResultRoute(generatedImage, roomType, designStyle, aiIntervention, prompt, remodelType, source)
                (owner as NavController).navigate(route)
                return Unit
            }
            20 -> {
                val key = input as String
                val controller = owner as NavController
                // Read before popping, since the pop changes which entry is the previous one.
                val entry = controller.previousBackStackEntry
                if (entry != null) {
                    val handle = entry.savedStateHandle
                    if (handle != null) {
                        // Hands the chosen key back to the earlier screen through its saved state;
                        // this is skipped when there is no previous entry.
                        handle["selectedStyleKey"] = key
                    }
                }
                // Pops back to the design route with inclusive set to true, so that destination is
                // removed too.
                controller.popBackStack(argument0 as DesignRoute, true)
                return Unit
            }
            else -> throw IllegalArgumentException("LambdaDispatcher has no kind $kind")
        }
    }
}
