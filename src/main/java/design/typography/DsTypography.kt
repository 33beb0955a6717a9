/*
 * Defines one immutable set of Compose text styles for the design system, as a data class with a
 * default TextStyle for each role. Every default takes its font family and shared line-height
 * style from Fonts, so changing Fonts changes every style built from it. A caller can replace any
 * single role by naming it in the constructor or in copy(), and the other defaults stay as they
 * are. Because it is a data class, two instances are equal only when all their styles are equal,
 * which lets Compose skip work when an unchanged set is passed down.
 */
package design.typography

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The opt-in covers every default expression below. Each Bold variant copies its regular partner's
 * size, spacing and line height and changes only the font family; for example, systemBodySmall and
 * systemBodySmallBold are both 12 sp on 18 sp. The Mono styles add "tnum" with -0.5 sp tracking so
 * columns of digits stay aligned. The AllCaps styles differ only in tracking (0.25 sp instead of
 * 0.1 sp) and do not change letter case themselves. Display, wallet and title styles mostly set
 * line height equal to font size, but systemDisplayLarge is 40 on 36 and systemDisplaySmall is 24
 * on 28.
 */
@OptIn(ExperimentalTextApi::class)
data class DsTypography(
    val componentBadgeSmall: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 8.0.sp,
            letterSpacing = 0.0.sp,
            lineHeight = 10.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val componentTicketNumber: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 16.0.sp,
            letterSpacing = (-0.5).sp,
            lineHeight = 20.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val componentWalletAmount: TextStyle =
        TextStyle(fontFamily = Fonts.RobotoMediumJetpack, fontSize = 24.0.sp, letterSpacing = 0.8.sp, lineHeight = 24.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val componentWalletAmountLarge: TextStyle =
        TextStyle(fontFamily = Fonts.RobotoMediumJetpack, fontSize = 32.0.sp, letterSpacing = 1.2.sp, lineHeight = 32.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val componentWalletCurrency: TextStyle =
        TextStyle(fontFamily = Fonts.WalletCurrencyFont, fontSize = 24.0.sp, letterSpacing = 0.0.sp, lineHeight = 24.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val componentWalletCurrencyLarge: TextStyle =
        TextStyle(fontFamily = Fonts.WalletCurrencyFont, fontSize = 32.0.sp, letterSpacing = 0.0.sp, lineHeight = 32.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val systemBodyDefault: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoRegularJetpack,
            fontSize = 14.0.sp,
            letterSpacing = 0.0.sp,
            lineHeight = 20.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemBodyDefaultBold: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 14.0.sp,
            letterSpacing = 0.0.sp,
            lineHeight = 20.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemBodyLarge: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoRegularJetpack,
            fontSize = 16.0.sp,
            letterSpacing = 0.0.sp,
            lineHeight = 24.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemBodyLargeBold: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 16.0.sp,
            letterSpacing = 0.0.sp,
            lineHeight = 24.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemBodySmall: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoRegularJetpack,
            fontSize = 12.0.sp,
            letterSpacing = 0.0.sp,
            lineHeight = 18.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemBodySmallBold: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 12.0.sp,
            letterSpacing = 0.0.sp,
            lineHeight = 18.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemDisplayDefault: TextStyle =
        TextStyle(fontFamily = Fonts.DisplayHead, fontSize = 32.0.sp, letterSpacing = 1.2.sp, lineHeight = 32.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val systemDisplayExtraLarge: TextStyle =
        TextStyle(fontFamily = Fonts.DisplayHead, fontSize = 56.0.sp, letterSpacing = 2.0.sp, lineHeight = 56.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val systemDisplayExtraSmall: TextStyle =
        TextStyle(fontFamily = Fonts.DisplayHead, fontSize = 18.0.sp, letterSpacing = 0.25.sp, lineHeight = 18.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val systemDisplayLarge: TextStyle =
        TextStyle(fontFamily = Fonts.DisplayHead, fontSize = 40.0.sp, letterSpacing = 1.6.sp, lineHeight = 36.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val systemDisplaySmall: TextStyle =
        TextStyle(fontFamily = Fonts.DisplayHead, fontSize = 24.0.sp, letterSpacing = 1.2.sp, lineHeight = 28.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val systemLabelDefault: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoRegularJetpack,
            fontSize = 14.0.sp,
            letterSpacing = 0.15.sp,
            lineHeight = 18.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemLabelDefaultBold: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 14.0.sp,
            letterSpacing = 0.15.sp,
            lineHeight = 18.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    // "tnum" selects tabular (fixed-width) digits
    val systemLabelDefaultBoldMono: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 14.0.sp,
            fontFeatureSettings = "tnum",
            letterSpacing = (-0.5).sp,
            lineHeight = 18.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemLabelLarge: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoRegularJetpack,
            fontSize = 16.0.sp,
            letterSpacing = (-0.1).sp,
            lineHeight = 20.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemLabelLargeBold: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 16.0.sp,
            letterSpacing = (-0.1).sp,
            lineHeight = 20.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemLabelSmall: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoRegularJetpack,
            fontSize = 12.0.sp,
            letterSpacing = 0.1.sp,
            lineHeight = 16.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemLabelSmallAllCaps: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoRegularJetpack,
            fontSize = 12.0.sp,
            letterSpacing = 0.25.sp,
            lineHeight = 16.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemLabelSmallBold: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 12.0.sp,
            letterSpacing = 0.1.sp,
            lineHeight = 16.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemLabelSmallBoldAllCaps: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 12.0.sp,
            letterSpacing = 0.25.sp,
            lineHeight = 16.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemLabelSmallBoldMono: TextStyle =
        TextStyle(
            fontFamily = Fonts.RobotoBold,
            fontSize = 12.0.sp,
            fontFeatureSettings = "tnum",
            letterSpacing = (-0.5).sp,
            lineHeight = 16.0.sp,
            lineHeightStyle = Fonts.DefaultLineHeightStyle,
        ),
    val systemTitleDefault: TextStyle =
        TextStyle(fontFamily = Fonts.RobotoMediumJetpack, fontSize = 20.0.sp, letterSpacing = 0.8.sp, lineHeight = 22.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val systemTitleLarge: TextStyle =
        TextStyle(fontFamily = Fonts.RobotoMediumJetpack, fontSize = 32.0.sp, letterSpacing = 0.65.sp, lineHeight = 32.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
    val systemTitleSmall: TextStyle =
        TextStyle(fontFamily = Fonts.RobotoBold, fontSize = 16.0.sp, letterSpacing = (-0.15).sp, lineHeight = 20.0.sp, lineHeightStyle = Fonts.DefaultLineHeightStyle),
)
