/*
 * Supplies what Room needs at runtime for this database: the open delegate that creates and checks
 * the schema, the invalidation tracker that watches recent_design, and the single DAO instance. No
 * auto-migrations or specs are declared, so upgrades rely only on the migrations given to the
 * builder.
 */
package pro.renvelio.android.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.db.converters.EnumConverters
import app.db.converters.RecentDesignOpenDelegate
import kotlin.reflect.KClass

// Implementation of RenveLioDatabase over the first commit's open delegate for schema version 3.
class RenveLioDatabase_Impl : RenveLioDatabase() {
    /**
     * lazy builds the DAO on first request and then reuses it; Kotlin's default lazy mode is
     * synchronized, so two threads still get the same instance.
     */
    private val _recentDesignDao: Lazy<EnumConverters> = lazy {
        EnumConverters(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate = RecentDesignOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "recent_design")

    override fun clearAllTables() {
        // false tells Room not to handle foreign-key constraints while clearing; recent_design is
        // the only table emptied.
        super.performClear(false, "recent_design")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mutableMapOf(EnumConverters::class to emptyList())

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = mutableListOf()

    override fun recentDesignDao(): EnumConverters = _recentDesignDao.value

    // Lets the open delegate, which is not a subclass, start change tracking on a new connection.
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
