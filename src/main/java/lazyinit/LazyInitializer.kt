package lazyinit

import typography.TypographyFonts

/** Initializer for a lazy property; kind picks what it builds for its owner. */
@Suppress("UNCHECKED_CAST")
class LazyInitializer<T>(val kind: Int, val owner: Any?) : () -> T {
    override fun invoke(): T = when (kind) {
        26 -> TypographyFonts()
        else -> throw IllegalArgumentException("No lazy initializer of kind $kind")
    } as T
}
