package app.startup

import kotlinx.coroutines.flow.Flow

/** Whether the app starts for the first time. */
interface FirstStartSource {
    fun observeIsFirstStart(): Flow<Boolean>

    suspend fun setFirstStartDone()
}
