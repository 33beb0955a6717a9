/*
 * A Room open delegate at schema version 1 that supplies the statements for the one events table
 * and forwards opening to the database object. On validation it builds the expected table shape
 * here, reads the actual one from SQLite, and reports both when they differ.
 */
package delegates

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norrivia.analytics.analyticssdk.dao.AnalyticsSdkDatabase_Impl

/**
 * Creates, drops and validates the analytics_sdk_events table for AnalyticsSdkDatabase_Impl.
 */
class AnalyticsSdkOpenDelegate(private val db: AnalyticsSdkDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(database: SupportSQLiteDatabase) {
        // The columns, types and NOT NULL flags here must match the map in onValidateSchema, or a
        // freshly created table would fail validation. With AUTOINCREMENT, ids of deleted rows are
        // not handed out again.
        database.execSQL("CREATE TABLE IF NOT EXISTS `analytics_sdk_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_type` TEXT NOT NULL, `payload` BLOB NOT NULL)")
    }

    override fun dropAllTables(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `analytics_sdk_events`")
    }

    override fun onCreate(database: SupportSQLiteDatabase) {}

    /**
     * Forwarding lets the database object run its own open steps once the schema is in place.
     */
    override fun onOpen(database: SupportSQLiteDatabase) = db.onOpen(database)

    override fun onValidateSchema(database: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each column lists name, SQL type, not-null flag and primary-key position: id is position
        // 1 and the others 0, matching the single-column key in the CREATE statement.
        val columns = hashMapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "event_type" to TableInfo.Column("event_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "payload" to TableInfo.Column("payload", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
        )
        // The empty sets mean no foreign keys and no indices are expected, so an extra index on
        // the table also fails the comparison.
        val expected = TableInfo("analytics_sdk_events", columns, HashSet(), HashSet())
        val existing = TableInfo.read(database, "analytics_sdk_events")
        // The message names the table and entity and prints both shapes, so a mismatch shows which
        // column differs.
        return RoomOpenHelper.ValidationResult(expected == existing,
            "analytics_sdk_events(eventdao.AnalyticsSdkEvent).\n Expected:\n$expected\n Found:\n$existing")
    }
}
