/*
 * Implements the event DAO directly on Room's primitives. Insert runs in a transaction through an
 * insertion adapter, and getAll walks a query cursor into entities in id order.
 */
package eventdao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

class AnalyticsSdkEventDao_Impl(private val db: RoomDatabase) : AnalyticsSdkEventDao {
    private val insertionAdapter = object : EntityInsertionAdapter<AnalyticsSdkEvent>(db) {
        // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns the next id. A nonzero
        // id is stored as given.
        override fun createQuery() =
            "INSERT INTO `analytics_sdk_events` (`id`,`event_type`,`payload`) VALUES (nullif(?, 0),?,?)"

        // The bind indices 1 to 3 follow the column order in the INSERT statement.
        override fun bind(stmt: SupportSQLiteStatement, value: AnalyticsSdkEvent) {
            stmt.bindLong(1, value.id)
            stmt.bindString(2, value.eventType)
            stmt.bindBlob(3, value.payload)
        }
    }

    override fun insert(event: AnalyticsSdkEvent): Long {
        db.assertNotSuspendingTransaction()
        // Committing needs setTransactionSuccessful before endTransaction. If the insert throws,
        // the finally block ends the transaction without it and the insert is rolled back.
        db.beginTransaction()
        try {
            val id = insertionAdapter.insertAndReturnId(event)
            db.setTransactionSuccessful()
            return id
        } finally {
            db.endTransaction()
        }
    }

    override fun getAll(): List<AnalyticsSdkEvent> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM analytics_sdk_events ORDER BY id", 0)
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query)
        try {
            // Sizing the list to the cursor's row count avoids growing it while copying.
            val result = ArrayList<AnalyticsSdkEvent>(cursor.count)
            while (cursor.moveToNext()) {
                result += AnalyticsSdkEvent(
                    cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("event_type")),
                    cursor.getBlob(cursor.getColumnIndexOrThrow("payload")),
                )
            }
            return result
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading a row
            // throws.
            cursor.close()
            query.release()
        }
    }
}
