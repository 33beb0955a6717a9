/*
 * Defines the bold set of text styles: fifteen TextStyle values that differ only in the number
 * passed to TypeScale.sp, while weight, font style and family stay fixed at FontWeight.Bold,
 * FontStyle.Normal and AppTypography.boldFont. Each style is a constructor default, so every
 * Bold() call builds fresh TextStyle objects. All of them share the one boldFont instance from the
 * AppTypography companion object, which is created the first time that companion is used.
 */
package design.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import typescale.TypeScale

/**
 * Each property name tracks its size argument, so s36 passes 36 and s8 passes 8. The set covers
 * 36, 24 and every whole number from 20 down to 8, with no sizes from 25 to 35 or from 21 to 23.
 * Extending TypeScale through its no-argument constructor is what lets AppTypography store this in
 * its bold field.
 */
data class Bold(
    val s36: TextStyle = TextStyle(fontSize = TypeScale.sp(36), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s24: TextStyle = TextStyle(fontSize = TypeScale.sp(24), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s20: TextStyle = TextStyle(fontSize = TypeScale.sp(20), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s19: TextStyle = TextStyle(fontSize = TypeScale.sp(19), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s18: TextStyle = TextStyle(fontSize = TypeScale.sp(18), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s17: TextStyle = TextStyle(fontSize = TypeScale.sp(17), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s16: TextStyle = TextStyle(fontSize = TypeScale.sp(16), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s15: TextStyle = TextStyle(fontSize = TypeScale.sp(15), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s14: TextStyle = TextStyle(fontSize = TypeScale.sp(14), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s13: TextStyle = TextStyle(fontSize = TypeScale.sp(13), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s12: TextStyle = TextStyle(fontSize = TypeScale.sp(12), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s11: TextStyle = TextStyle(fontSize = TypeScale.sp(11), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s10: TextStyle = TextStyle(fontSize = TypeScale.sp(10), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s9: TextStyle = TextStyle(fontSize = TypeScale.sp(9), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont),
    val s8: TextStyle = TextStyle(fontSize = TypeScale.sp(8), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = AppTypography.boldFont)
) : TypeScale()
