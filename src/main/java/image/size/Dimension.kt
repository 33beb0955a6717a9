package image.size

/** One side of an image [Size]: a pixel count, or Undefined (wrap_content / original size). */
sealed class Dimension {
    data class Pixels(val px: Int) : Dimension()

    object Undefined : Dimension()
}

/** A side of [px] pixels; px must be positive. */
fun Dimension(px: Int): Dimension.Pixels {
    require(px > 0) { "px must be > 0." }
    return Dimension.Pixels(px)
}
