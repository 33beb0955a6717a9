/*
 * Declares three Roboto families, each with a single weight from res/font. Two more names are
 * aliases of those families, and there is one line-height style that centres text with no
 * trimming.
 */
package design.typography

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import com.norrivia.luckydays.R

/** Font families of the design system's text styles (DsTypography); all come from res/font. */
@OptIn(ExperimentalTextApi::class)
object Fonts {
    val RobotoBold: FontFamily = FontFamily(Font(R.font.roboto_bold, FontWeight.Bold))
    val RobotoMediumJetpack: FontFamily = FontFamily(Font(R.font.roboto_medium, FontWeight.Medium))
    val RobotoRegularJetpack: FontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal))
    /**
     * These are the same objects as the Roboto families, so changing RobotoMediumJetpack or
     * RobotoBold changes them as well.
     */
    val WalletCurrencyFont: FontFamily = RobotoMediumJetpack
    val DisplayHead: FontFamily = RobotoBold
    /**
     * Trim.None keeps the extra line height both above the first line and below the last one.
     */
    val DefaultLineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
}
