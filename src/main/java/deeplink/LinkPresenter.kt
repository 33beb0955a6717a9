package deeplink

/** Presenter of the link handling screen. */
interface LinkPresenter {
    fun activityStarted()
}
