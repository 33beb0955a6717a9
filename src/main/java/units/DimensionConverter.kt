package units

import defaults.DefaultDimensions

/** Holds the dimensions that conversions fall back to; the Application sets them at start. */
object DimensionConverter {
    @JvmStatic
    var defaults: DefaultDimensions? = null
}
