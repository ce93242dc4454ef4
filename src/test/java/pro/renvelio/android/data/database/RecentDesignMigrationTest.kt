/*
 * Writes a version-1 file by raw SQL where RenveLioDatabase expects its file, then opens it
 * through RenveLioDatabase.create and checks the version and the one row. Config with a plain
 * Application keeps the app's own Application class from starting, so only the database code runs.
 */
package pro.renvelio.android.data.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.Rate
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

// A database file written with the version-1 schema opens through RenveLioDatabase at version 3.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentDesignMigrationTest {
    @Test
    fun versionOneFileOpensAtVersionThreeWithItsRows() {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath(RenveLioDatabase.DATABASE_NAME)
        file.parentFile?.mkdirs()
        // The file must exist at DATABASE_NAME's path before create(), so Room opens and migrates
        // it instead of creating a new one.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE recent_design (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, created_at INTEGER NOT NULL, original_image TEXT NOT NULL, generated_image TEXT NOT NULL, room_type TEXT, design_style TEXT, ai_intervention TEXT, rete TEXT)")
            // One row, with every version-1 column filled except id, which AUTOINCREMENT assigns.
            db.execSQL(
                "INSERT INTO recent_design (created_at, original_image, generated_image, room_type, design_style, ai_intervention, rete) VALUES (?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any>(1000L, "/files/original.jpg", "/files/generated.jpg", "BEDROOM", "MODERN", "SOFT", "GOOD"),
            )
            // Room reads the file's user_version to choose which migrations to run; 1 makes it run
            // them from version 1 up.
            db.version = 1
        }

        val database = RenveLioDatabase.create(context)
        // The first emission of getAll() makes Room open the file, which runs the migrations
        // before the rows are read.
        val rows = runBlocking { database.recentDesignDao().getAll().first() }

        // The opened file's user_version after the migrations.
        assertEquals(3, database.openHelper.readableDatabase.version)
        assertEquals(1, rows.size)
        val row = rows[0]
        assertEquals(1000L, row.createdAt)
        assertEquals("/files/original.jpg", row.originalImage)
        assertEquals("/files/generated.jpg", row.generatedImage)
        assertEquals(RoomType.BEDROOM, row.roomType)
        assertEquals(DesignStyle.MODERN, row.designStyle)
        assertEquals(AiIntervention.SOFT, row.aiIntervention)
        // The value written to column rete comes back as rate.
        assertEquals(Rate.GOOD, row.rate)
        assertNull(row.prompt)
        // 2 -> 3 fills remodel_type from the prompt: none means an instant remodel.
        assertEquals(RemodelType.INSTANT_REMODEL, row.remodelType)
        // A column the version-1 schema lacks stays null for the old row.
        assertNull(row.photoSource)
        // The same holds for promptType.
        assertNull(row.promptType)
        // Closed, so the file is released at the end of the test.
        database.close()
    }
}
