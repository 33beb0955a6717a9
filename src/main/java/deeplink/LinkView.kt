package deeplink

/** The screen that handles an incoming link. */
interface LinkView
