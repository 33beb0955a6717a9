/*
 * A Room DAO for queued events: insert gives the new row id, and getAll returns the rows in id
 * order.
 */
package eventdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AnalyticsSdkEventDao {
    @Insert
    fun insert(event: AnalyticsSdkEvent): Long

    @Query("SELECT * FROM analytics_sdk_events ORDER BY id")
    fun getAll(): List<AnalyticsSdkEvent>
}
