package tracking

import android.content.Intent

/** Records the app's analytics events. */
interface Tracker {
    /** The app was opened by an intent that carried no link. */
    fun logDownloadOpenFailEvent(intent: Intent)
}
