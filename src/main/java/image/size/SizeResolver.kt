package image.size

/** Works out the size an image should be loaded at. */
interface SizeResolver {
    suspend fun computeSize(): Size
}
