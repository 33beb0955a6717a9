package v8

/**
 * Builds the same segment as g_2 from the given id and prev.
 */
object f_2 : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override operator fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        // Touches j, the owner of the referenced createSegment, before creating the segment.
        j.a
        return SemaphoreSegment(id, prev, 0)
    }
}
