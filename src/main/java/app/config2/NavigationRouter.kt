package app.config2

/** Routes a screen's follow-up navigation; the version dialog's presenter gets one. */
interface NavigationRouter
