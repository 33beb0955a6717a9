package overlay

/** Kind 1 tells whether a queued item is [entry]. */
class EntryMatcher(private val entry: OverlayEntry?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item == entry
}
