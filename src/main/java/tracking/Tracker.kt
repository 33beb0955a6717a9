package tracking

import android.content.Intent

interface Tracker {
    fun logDownloadOpenFailEvent(intent: Intent)
}
