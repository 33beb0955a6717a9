package image.size

/**
 * An image size made of a width and a height [Dimension].
 * 既有宽度又有高度
 */
data class Size constructor(
    val width: Dimension,
    val height: Dimension,
) {

    companion object {
        /**
         * Both sides Undefined, the same value a wrap_content side resolves to.
         */
        val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
