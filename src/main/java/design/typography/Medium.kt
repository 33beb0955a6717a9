/*
 * Defines the medium set of text styles: fifteen TextStyle values that share FontWeight.Medium
 * (weight 500), FontStyle.Normal and AppTypography.mediumFont, and differ only in the size given
 * to TypeScale.sp. The defaults are evaluated on every Medium() call, so each instance gets its
 * own TextStyle objects. Those objects all point at the single mediumFont family held by the
 * AppTypography companion object. The layout matches Bold and Regular field for field, so a caller
 * can switch weight by switching the set and keep the same sN name.
 */
package design.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import typescale.TypeScale

/**
 * Sizes run 36, 24, then each whole step from 20 to 8, and the sN name always equals the number
 * passed to TypeScale.sp. As a data class it supports copy, so Medium().copy(s14 = someStyle)
 * replaces one entry while the other fourteen keep their defaults. AppTypography uses Medium() as
 * the default for its medium field.
 */
data class Medium(
    val s36: TextStyle = TextStyle(fontSize = TypeScale.sp(36), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s24: TextStyle = TextStyle(fontSize = TypeScale.sp(24), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s20: TextStyle = TextStyle(fontSize = TypeScale.sp(20), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s19: TextStyle = TextStyle(fontSize = TypeScale.sp(19), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s18: TextStyle = TextStyle(fontSize = TypeScale.sp(18), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s17: TextStyle = TextStyle(fontSize = TypeScale.sp(17), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s16: TextStyle = TextStyle(fontSize = TypeScale.sp(16), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s15: TextStyle = TextStyle(fontSize = TypeScale.sp(15), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s14: TextStyle = TextStyle(fontSize = TypeScale.sp(14), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s13: TextStyle = TextStyle(fontSize = TypeScale.sp(13), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s12: TextStyle = TextStyle(fontSize = TypeScale.sp(12), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s11: TextStyle = TextStyle(fontSize = TypeScale.sp(11), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s10: TextStyle = TextStyle(fontSize = TypeScale.sp(10), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s9: TextStyle = TextStyle(fontSize = TypeScale.sp(9), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont),
    val s8: TextStyle = TextStyle(fontSize = TypeScale.sp(8), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = AppTypography.mediumFont)
) : TypeScale()
