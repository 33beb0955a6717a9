/*
 * Holds one shared DefaultDimensions, created with its companion object.
 */
package defaults

class DefaultDimensions {
    companion object {
        @JvmStatic
        val instance = DefaultDimensions()
    }
}
