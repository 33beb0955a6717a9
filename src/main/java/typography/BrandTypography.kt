package typography

/** The brand's text styles, as DescriptorFactory names them: the app's typography set. */
typealias BrandTypography = TypographyFonts
