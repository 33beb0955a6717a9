/*
 * Defines the regular set of text styles: fifteen TextStyle values built with FontWeight.Normal
 * (weight 400), FontStyle.Normal and AppTypography.regularFont, where only the TypeScale.sp size
 * changes from one entry to the next. Because the styles are constructor defaults, every Regular()
 * call creates new TextStyle objects. All of them share the one regularFont family that lives in
 * the AppTypography companion object. Field names and sizes line up exactly with Bold and Medium,
 * so s12 in any of the three sets is the same size at a different weight.
 */
package design.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import typescale.TypeScale

/**
 * Covered sizes are 36, 24 and 20 down to 8 in steps of one, with each sN name equal to its sp
 * argument. For example, s10 calls TypeScale.sp(10). Subclassing TypeScale through its no-argument
 * constructor lets AppTypography take Regular() as the default for its regular field. Data class
 * copy allows a single entry to be swapped without restating the rest.
 */
data class Regular(
    val s36: TextStyle = TextStyle(fontSize = TypeScale.sp(36), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s24: TextStyle = TextStyle(fontSize = TypeScale.sp(24), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s20: TextStyle = TextStyle(fontSize = TypeScale.sp(20), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s19: TextStyle = TextStyle(fontSize = TypeScale.sp(19), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s18: TextStyle = TextStyle(fontSize = TypeScale.sp(18), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s17: TextStyle = TextStyle(fontSize = TypeScale.sp(17), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s16: TextStyle = TextStyle(fontSize = TypeScale.sp(16), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s15: TextStyle = TextStyle(fontSize = TypeScale.sp(15), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s14: TextStyle = TextStyle(fontSize = TypeScale.sp(14), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s13: TextStyle = TextStyle(fontSize = TypeScale.sp(13), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s12: TextStyle = TextStyle(fontSize = TypeScale.sp(12), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s11: TextStyle = TextStyle(fontSize = TypeScale.sp(11), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s10: TextStyle = TextStyle(fontSize = TypeScale.sp(10), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s9: TextStyle = TextStyle(fontSize = TypeScale.sp(9), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont),
    val s8: TextStyle = TextStyle(fontSize = TypeScale.sp(8), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = AppTypography.regularFont)
) : TypeScale()
