package typography

import design.typography.AppTypography
import design.typography.DsTypography

/** The app's text styles, built once at start-up: the weight sets and the design-system styles. */
class TypographyFonts(
    val appTypography: AppTypography = AppTypography(),
    val dsTypography: DsTypography = DsTypography(),
)
