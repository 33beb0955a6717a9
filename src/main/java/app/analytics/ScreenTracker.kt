package app.analytics

/**
 * A fragment's optional screen tracker, looked up per fragment; screen names themselves go through
 * EventLogger.trackScreen.
 */
class ScreenTracker
