package extensions

/** The block's result when this is true, else null. */
inline fun <T> Boolean.ifTrue(block: () -> T): T? = if (this) block() else null
