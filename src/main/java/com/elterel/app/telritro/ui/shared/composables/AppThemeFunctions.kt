/*
 * Builds the app theme from the screen height. AppTheme picks a small, medium or large dimension
 * set and typography from screenHeightDp, builds a fixed light palette from color resources, and
 * wraps content in ProvideDimens and then MaterialTheme. Dimensions travel through a static
 * composition local that getLocalAppDimens exposes and whose default is the large set. Extension
 * functions on Colors add named text and divider colors.
 */
package com.elterel.app.telritro.ui.shared.composables

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import app.telritro.com.telritro.R

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp

    // Both bounds are inclusive: 600dp gives small, 700dp gives medium and 751dp gives large.
    val dimens = when {
        screenHeight <= 600 -> CarouselDimensionsDefaults.getSmallDimensions()
        screenHeight <= 750 -> CarouselDimensionsDefaults.getMediumDimensions()
        else -> CarouselDimensionsDefaults.getLargeDimensions()
    }

    // It uses the same thresholds as the dimension choice, so typography and dimensions always
    // come from the same size tier.
    val typography = when {
        configuration.screenHeightDp <= 600 -> AppTypography.getSmallTypography()
        configuration.screenHeightDp <= 750 -> AppTypography.getMediumTypography()
        else -> AppTypography.getLargeTypography()
    }

    val colors = Colors(
        primary = colorResource(id = R.color.red),
        primaryVariant = colorResource(id = R.color.red).copy(alpha = 0.4f),
        secondary = colorResource(id = R.color.green),
        secondaryVariant = colorResource(id = R.color.green).copy(alpha = 0.4f),
        background = colorResource(id = R.color.ice_blue),
        surface = colorResource(id = R.color.white),
        error = colorResource(id = R.color.red),
        onPrimary = colorResource(id = R.color.white),
        onSecondary = colorResource(id = R.color.white),
        onBackground = MaterialTheme.colors.primaryText(),
        onSurface = MaterialTheme.colors.primaryText(),
        onError = colorResource(id = R.color.white),
        isLight = true // Specify if this is a light or dark theme
    )

    // Dimensions are provided outside MaterialTheme, so content inside the theme can read both.
    ProvideDimens(dimens) {
        MaterialTheme(typography = typography, colors = colors, content = content)
    }
}

@Composable
fun ProvideDimens(
    dimens: CarouselDimensions,
    content: @Composable () -> Unit
) {
    // remember is keyed on dimens, so a later call that passes different dimens provides the new
    // set.
    val dimensionSet = remember(dimens) { dimens }
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}

/**
 * A static local recomposes the whole providing subtree when its value changes instead of tracking
 * individual readers, and readers with no ProvideDimens above them get the large set.
 */
private val LocalAppDimens = staticCompositionLocalOf {
    CarouselDimensionsDefaults.getLargeDimensions()
}

fun getLocalAppDimens(): ProvidableCompositionLocal<CarouselDimensions> {
    return LocalAppDimens
}

@Composable
fun Colors.disabledText(): Color {
    // The first parameter of Color.copy is alpha, so this gives light_brown at 40% opacity.
    return colorResource(id = R.color.light_brown).copy(0.4F)
}

@Composable
fun Colors.disclosureText(): Color {
    return colorResource(id = R.color.my_qt_gray)
}

@Composable
fun Colors.lineDivider(): Color {
    return colorResource(id = R.color.ice_blue)
}

@Composable
fun Colors.primaryText(): Color {
    return colorResource(id = R.color.light_brown)
}

@Composable
fun Colors.secondaryText(): Color {
    return colorResource(id = R.color.secondary_black)
}

/** The theme entry points above as callers name them, by the file's name. */
object AppThemeFunctions {
    /**
     * The call is fully qualified because an unqualified AppTheme inside this object would resolve
     * to this member and call itself.
     */
    @Composable
    fun AppTheme(content: @Composable () -> Unit) = com.elterel.app.telritro.ui.shared.composables.AppTheme(content)

    val dimens: CarouselDimensions
        @Composable
        get() = getLocalAppDimens().current

    /**
     * This reads the same composition local as dimens, so both names always return the same set.
     */
    val dimensions: CarouselDimensions
        @Composable
        get() = getLocalAppDimens().current
}
