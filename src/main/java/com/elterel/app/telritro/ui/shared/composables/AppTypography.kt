/*
 * Defines three Material typography sets that scale heading, subtitle and caption sizes from large
 * down to small, and exposes them through getters on AppTypography. body1 is written once in
 * largeTypography and shared by the other two sets, while button is the same in all three. Styles
 * not set here use the Typography defaults. Top-level properties are initialised in file order, so
 * largeTypography must stay above the sets that read its body1.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * button keeps the default letter spacing and adds a 32sp line height, while the other four styles
 * set letter spacing to 0.
 */
public val largeTypography: Typography = Typography(
    h6 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        letterSpacing = 0.sp
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.sp,
        letterSpacing = 0.sp
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.sp
    ),
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 32.sp
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 13.sp,
        letterSpacing = 0.sp
    )
)

/**
 * Against largeTypography, h6 and subtitle1 drop by 2sp (20 to 18, 17 to 15) and caption by 1sp
 * (13 to 12).
 */
public val mediumTypography: Typography = Typography(
    h6 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 18.sp,
        letterSpacing = 0.sp
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 15.sp,
        letterSpacing = 0.sp
    ),
    body1 = largeTypography.body1,
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 32.sp
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = 0.sp
    )
)

/**
 * Against mediumTypography, h6, subtitle1 and caption each drop by 2sp, giving 16, 13 and 10.
 */
public val smallTypography: Typography = Typography(
    h6 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        letterSpacing = 0.sp
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 13.sp,
        letterSpacing = 0.sp
    ),
    body1 = largeTypography.body1,
    button = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 32.sp
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 10.sp,
        letterSpacing = 0.sp
    )
)

/** The three sets by screen size, as AppTheme picks them. */
object AppTypography {
    fun getSmallTypography(): Typography = smallTypography
    fun getMediumTypography(): Typography = mediumTypography
    fun getLargeTypography(): Typography = largeTypography
}
