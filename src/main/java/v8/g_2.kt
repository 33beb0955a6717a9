package v8

/**
 * Segment factory constructor.
 */
object g_2 : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    /**
     * Builds the same segment as f_2 from the given id and prev.
     */
    override operator fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        // Touches j, the owner of the referenced createSegment, before creating the segment.
        j.a
        return SemaphoreSegment(id, prev, 0)
    }
}
