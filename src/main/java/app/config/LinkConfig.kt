package app.config

/** The schedulers that link handling runs on (one type with I5.LinkConfig). */
typealias LinkConfig = I5.LinkConfig
