/*
 * Declares the Room database and how it is opened. create builds it from the application context,
 * and the two migrations take an older file up one version at a time. Each migration hands the
 * open database to a ValueDecoder, which runs that step's change.
 */
package pro.renvelio.android.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.converters.EnumConverters
import app.decode.ValueDecoder

/**
 * The app's Room database, version 3, with the single table recent_design. RenveLioDatabase_Impl
 * is its implementation; Room finds it by name when the database is built.
 */
abstract class RenveLioDatabase : RoomDatabase() {
    /**
     * The implementation class returns one lazily built instance from here.
     */
    abstract fun recentDesignDao(): EnumConverters

    companion object {
        /**
         * This is the file name on disk; changing it would make Room open a new, empty database
         * and leave the old file unused.
         */
        const val DATABASE_NAME = "renvelio_database"

        // 1 -> 2 adds the prompt column.
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                ValueDecoder(21).invoke(db)
            }
        }

        // 2 -> 3 adds remodel_type, photo_source and prompt_type, rebuilding the table.
        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                ValueDecoder(22).invoke(db)
            }
        }

        // Opens (or creates) the database file of this name, running the migrations it needs.
        fun create(context: Context): RenveLioDatabase =
            Room.databaseBuilder(context.applicationContext, RenveLioDatabase::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .build()
    }
}
