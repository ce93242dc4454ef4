/*
 * Bundles small one-argument actions that all close over a single Long: storing it in DataStore
 * preferences, loading or deleting the recent_design row with that id, or applying it as every
 * Ktor HTTP timeout. The integer kind picks the action, and p1 is cast to the receiver that action
 * needs, so the caller must pass MutablePreferences, SQLiteConnection or HttpTimeoutConfig to
 * match.
 */
package app.renvelio.dispatch

import androidx.datastore.preferences.core.MutablePreferences
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.db.converters.EnumConverters
import app.db.converters.RecentDesignEntity
import io.ktor.client.plugins.HttpTimeoutConfig
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.Rate
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * Any kind other than 0, 1 or 2 falls into the timeout branch instead of failing, and rowId is
 * then read as milliseconds.
 */
class RecentDesignDbAction(private val kind: Int, private val rowId: Long) : (Any?) -> Any? {

    /**
     * This constructor always selects kind 1, the single-row lookup, for the given id.
     */
    constructor(rowId: Long, converters: EnumConverters) : this(1, rowId)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val prefs = p1 as MutablePreferences
                // Kind 0 writes the Long under GroupedIdStore.VALUE_KEY, replacing any earlier
                // value, and returns null.
                prefs[GroupedIdStore.VALUE_KEY] = rowId
                null
            }
            1 -> {
                val connection = p1 as SQLiteConnection
                // The placeholder is bound at index 1, because SQLite statement parameters are
                // 1-based.
                val statement = connection.prepare("SELECT * FROM recent_design WHERE id = ?")
                try {
                    statement.bindLong(1, rowId)
                    // Column indexes are resolved by name before stepping, so a column absent from
                    // the result throws even when no row matches.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val createdAtColumn = getColumnIndexOrThrow(statement, "created_at")
                    val originalImageColumn = getColumnIndexOrThrow(statement, "original_image")
                    val generatedImageColumn = getColumnIndexOrThrow(statement, "generated_image")
                    val roomTypeColumn = getColumnIndexOrThrow(statement, "room_type")
                    val designStyleColumn = getColumnIndexOrThrow(statement, "design_style")
                    val aiInterventionColumn = getColumnIndexOrThrow(statement, "ai_intervention")
                    val rateColumn = getColumnIndexOrThrow(statement, "rete")
                    val promptColumn = getColumnIndexOrThrow(statement, "prompt")
                    val remodelTypeColumn = getColumnIndexOrThrow(statement, "remodel_type")
                    val photoSourceColumn = getColumnIndexOrThrow(statement, "photo_source")
                    val promptTypeColumn = getColumnIndexOrThrow(statement, "prompt_type")
                    // false from step() means no row has this id, and the action throws rather
                    // than returning null.
                    if (!statement.step()) {
                        throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <pro.renvelio.android.`data`.database.RecentDesignEntity>.")
                    }
                    val id = statement.getLong(idColumn)
                    val createdAt = statement.getLong(createdAtColumn)
                    val originalImage = statement.getText(originalImageColumn)
                    val generatedImage = statement.getText(generatedImageColumn)
                    // Each nullable column is tested with isNull before conversion; remodel_type
                    // alone is converted without that test, matching its non-null type.
                    val roomType: RoomType? = if (statement.isNull(roomTypeColumn)) null
                        else EnumConverters.parseRoomType(statement.getText(roomTypeColumn))
                    val designStyle: DesignStyle? = if (statement.isNull(designStyleColumn)) null
                        else EnumConverters.parseDesignStyle(statement.getText(designStyleColumn))
                    val aiIntervention: AiIntervention? = if (statement.isNull(aiInterventionColumn)) null
                        else EnumConverters.parseAiIntervention(statement.getText(aiInterventionColumn))
                    val rate: Rate? = if (statement.isNull(rateColumn)) null
                        else EnumConverters.parseRate(statement.getText(rateColumn))
                    val prompt: String? = if (statement.isNull(promptColumn)) null else statement.getText(promptColumn)
                    val remodelType: RemodelType = EnumConverters.parseRemodelType(statement.getText(remodelTypeColumn))
                    val photoSource: PhotoSource? = if (statement.isNull(photoSourceColumn)) null
                        else EnumConverters.parsePhotoSource(statement.getText(photoSourceColumn))
                    val promptType: PromptType? = if (statement.isNull(promptTypeColumn)) null
                        else EnumConverters.parsePromptType(statement.getText(promptTypeColumn))
                    // Arguments are positional and follow the entity's field order, the same as
                    // the column lookups.
                    RecentDesignEntity(
                        id, createdAt, originalImage, generatedImage, roomType, designStyle,
                        aiIntervention, rate, prompt, remodelType, photoSource, promptType,
                    )
                } finally {
                    // Closing in finally releases the statement whether the entity was built or an
                    // exception was thrown.
                    statement.close()
                }
            }
            2 -> {
                val connection = p1 as SQLiteConnection
                // A single step() runs the delete; an id with no row deletes nothing and raises no
                // error.
                val statement = connection.prepare("DELETE FROM recent_design WHERE id = ?")
                try {
                    statement.bindLong(1, rowId)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                val config = p1 as HttpTimeoutConfig
                // The same value is used for the request, connect and socket timeouts; for
                // example, rowId 30000 gives 30 seconds for each.
                config.requestTimeoutMillis = rowId
                config.connectTimeoutMillis = rowId
                config.socketTimeoutMillis = rowId
                Unit
            }
        }
    }
}
