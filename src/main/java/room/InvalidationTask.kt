/*
 * Runs one of three jobs on the target object, chosen by kind. Kind 1 refreshes a database
 * invalidation tracker. Under the database read lock, it checks initialization and clears the
 * pending flag. It then reads and resets the flagged table ids in a non-exclusive transaction and,
 * after unlocking, passes any ids found to every observer. Any other kind except 0 continues a
 * bottom-sheet settle step.
 */
package room

import android.database.sqlite.SQLiteException
import android.util.Log
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import room.invalidation.InvalidationTracker
import room.query.SimpleQuery
import ui.sheet.SettlingTracker

class InvalidationTask(val kind: Int, val target: Any) : Runnable {

    /**
     * Expects the target to be an InvalidationTracker and to be called inside a transaction, so
     * that reading the flagged rows and resetting them commit together.
     */
    fun fetchInvalidatedTables(): Set<Int> {

        val tracker = target as InvalidationTracker

        val invalidatedTables = buildSet {
            // Each row with invalidated = 1 contributes its first column as a table id; duplicate
            // ids collapse because the result is a set.
            tracker.db.query(
                SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
                null
            ).use { cursor ->
                while (cursor.moveToNext()) add(cursor.getInt(0))
            }
        }

        // The cleanup statement runs only when something was found, so an empty check issues no
        // write.
        if (invalidatedTables.isNotEmpty()) {
            checkNotNull(tracker.cleanupStatement)
            val statement = tracker.cleanupStatement
            requireNotNull(statement)
            statement.executeUpdateDelete()
        }
        return invalidatedTables

    }

    override fun run() {
        when (kind) {
            0 -> {
                (target as StaggeredGridLayoutManager).P0()
            }
            1 -> {

                val tracker = target as InvalidationTracker
                // The read lock is held through the checks and the read, and the outer finally
                // releases it even on the early returns below.
                val readLock = tracker.db.readWriteLock.readLock()
                readLock.lock()
                val invalidatedTableIds: Set<Int> = try {
                    if (!tracker.ensureInitialization()) return
                    // Atomically clearing the flag means that of several queued runs, only one
                    // performs a refresh per request.
                    if (!tracker.pendingRefresh.compareAndSet(true, false)) return
                    // Skips the refresh when the writable database is already inside a
                    // transaction.
                    if (tracker.db.openHelper.writableDatabase.inTransaction()) return

                    // Read the invalidated tables inside a transaction on the writable database
                    val writableDatabase = tracker.db.openHelper.writableDatabase
                    writableDatabase.beginTransactionNonExclusive()
                    val ids: Set<Int>
                    try {
                        ids = fetchInvalidatedTables()
                        // Reached only if the fetch did not throw; otherwise endTransaction closes
                        // the transaction without marking it successful.
                        writableDatabase.setTransactionSuccessful()
                    } finally {
                        writableDatabase.endTransaction()
                    }
                    ids
                } catch (ex: IllegalStateException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
                    emptySet()
                } catch (ex: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
                    emptySet()
                } finally { readLock.unlock() }

                // Each observer receives the full id set while the observer map's lock is held.
                if (invalidatedTableIds.isNotEmpty()) {
                    synchronized(tracker.observerMap) {
                        tracker.observerMap.forEach {
                            it.value.notifyByTableInvalidStatus(invalidatedTableIds)
                        }
                    }
                }

            }
            else -> {
                val state = target as SettlingTracker
                // Cleared first so that the tracker can be posted again.
                state.isPosted = false
                val viewDragHelper = state.behavior as BottomSheetBehavior<*>
                val dragHelper = viewDragHelper.M
                // When the drag helper reports that settling is still in progress, settleTo is
                // called again with the same targetState to schedule the next step.
                if (dragHelper != null && dragHelper.continueSettling()) state.settleTo(state.targetState)
                else if (viewDragHelper.L == 2) viewDragHelper.D(state.targetState)
            }
        }

    }

}
