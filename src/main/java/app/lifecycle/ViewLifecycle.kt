package app.lifecycle

/** The view's life as a presenter sees it; each step does nothing unless the presenter overrides it. */
interface ViewLifecycle {
    fun onViewCreated() {}
    fun init() {}
    fun start() {}
    fun stop() {}
}
