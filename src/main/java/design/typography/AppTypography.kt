/*
 * Bundles the Regular, Medium and Bold style sets and holds the three one-font families they read;
 * the fields are typed TypeScale, so reaching s16 and the like needs a cast to the concrete class.
 */
package design.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.norrivia.luckydays.R
import typescale.TypeScale

data class AppTypography(
    val regular: TypeScale = Regular(),
    val medium: TypeScale = Medium(),
    val bold: TypeScale = Bold()
) {
    companion object {
        val boldFont: FontFamily = FontFamily(
            Font(R.font.roboto_bold)
        )
        val mediumFont: FontFamily = FontFamily(
            Font(R.font.roboto_medium)
        )
        val regularFont: FontFamily = FontFamily(
            Font(R.font.roboto_regular)
        )
    }
}
