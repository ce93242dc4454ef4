/*
 * Gives Room the schema hooks for the recent_design table. They create the table along with the
 * identity hash row in room_master_table, and drop the table. They start invalidation tracking on
 * open and remove FTS content sync triggers before migration. Finally they compare the live table
 * against the expected column set. A false result from onValidateSchema carries a message that
 * sets the expected table description beside the one found.
 */
package app.db.converters

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import pro.renvelio.android.data.database.RenveLioDatabase_Impl

// Creates, opens and validates the schema of the `recent_design` table.
class RecentDesignOpenDelegate(
    public val database: RenveLioDatabase_Impl,
) : RoomOpenDelegate(3, "5091bd341ae834c2887f18fc89452322", "3bc01dbbca014a0d92be6c3755c19b59") {
  /**
   * Both CREATE statements use IF NOT EXISTS, so running this on a database that already has the
   * tables leaves them unchanged.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_design` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `original_image` TEXT NOT NULL, `generated_image` TEXT NOT NULL, `room_type` TEXT, `design_style` TEXT, `ai_intervention` TEXT, `rete` TEXT, `prompt` TEXT, `remodel_type` TEXT NOT NULL, `photo_source` TEXT, `prompt_type` TEXT)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row, and the stored hash equals
    // the first hash passed to the RoomOpenDelegate constructor.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5091bd341ae834c2887f18fc89452322')")
  }

  /**
   * Only recent_design is dropped, and room_master_table stays in place.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `recent_design`")
  }

  public override fun onCreate(connection: SQLiteConnection) {
  }

  public override fun onOpen(connection: SQLiteConnection) {
    // Passes the connection to the database on every open so its invalidation tracker is set up
    // for it.
    database.initInvalidationTracker(connection)
  }

  public override fun onPreMigrate(connection: SQLiteConnection) {
    // Drops the FTS content sync triggers found in the schema
    val existingTriggers = buildList {
      connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
        while (statement.step()) {
          add(statement.getText(0))
        }
      }
    }
    for (triggerName in existingTriggers) {
      // Only triggers with this prefix are dropped, and any other trigger is left untouched.
      if (triggerName.startsWith("room_fts_content_sync_")) {
        connection.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
      }
    }
  }

  public override fun onPostMigrate(connection: SQLiteConnection) {
  }

  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    val columnsRecentDesign: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The arguments are name, type, not-null flag, primary key position (1 for id, 0 for every
    // other column), default value and origin. They must match the CREATE TABLE statement in
    // createAllTables.
    columnsRecentDesign.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("original_image", TableInfo.Column("original_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("generated_image", TableInfo.Column("generated_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("room_type", TableInfo.Column("room_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("design_style", TableInfo.Column("design_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("ai_intervention", TableInfo.Column("ai_intervention", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("rete", TableInfo.Column("rete", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("prompt", TableInfo.Column("prompt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("remodel_type", TableInfo.Column("remodel_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("photo_source", TableInfo.Column("photo_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    columnsRecentDesign.put("prompt_type", TableInfo.Column("prompt_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // No foreign keys or indices are expected, so a table that has any will fail the comparison.
    val foreignKeysRecentDesign: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val indicesRecentDesign: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoRecentDesign: TableInfo = TableInfo("recent_design", columnsRecentDesign, foreignKeysRecentDesign, indicesRecentDesign)
    // Reads the live columns, foreign keys and indices of recent_design through the connection.
    val _existingRecentDesign: TableInfo = read(connection, "recent_design")
    // Any difference fails the check. For example, rete declared NOT NULL gives a not-null flag of
    // true against the expected false.
    if (!_infoRecentDesign.equals(_existingRecentDesign)) {
      return RoomOpenDelegate.ValidationResult(false, """
              |recent_design(pro.renvelio.android.data.database.RecentDesignEntity).
              | Expected:
              |""".trimMargin() + _infoRecentDesign + """
              |
              | Found:
              |""".trimMargin() + _existingRecentDesign)
    }
    // A true result with a null message means the live table matched.
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
