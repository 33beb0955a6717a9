package tracking

/** Keeps entries until they are released. */
interface EntryTracker {
    fun release(value: Any?)
}
