package lookup

/** Gives the value stored at an index. */
fun interface IndexLookup {
    fun valueAt(index: Int): Any?
}
