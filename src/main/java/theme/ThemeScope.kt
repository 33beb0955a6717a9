package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import typography.TypographyFonts

/** The design-system theme of Compose content: the text styles it hands down. */
object ThemeScope {
    val localTheme = staticCompositionLocalOf { TypographyFonts() }

    /** Runs [content] with [typography] (or the default styles when null) as the theme. */
    @Composable
    fun wrap(typography: TypographyFonts?, content: @Composable () -> Unit) {
        CompositionLocalProvider(localTheme provides (typography ?: TypographyFonts()), content = content)
    }
}
