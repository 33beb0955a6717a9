package eventdao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One queued clickstream event: the encoded AnalyticsBaseEvent and its type.
 */
@Entity(tableName = "analytics_sdk_events")
class AnalyticsSdkEvent(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "event_type") val eventType: String,
    val payload: ByteArray,
)
