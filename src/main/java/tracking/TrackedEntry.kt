package tracking

/** An entry held by an [EntryTracker]. */
interface TrackedEntry {
    val value: Any?
}
