/*
 * Turns the palette into one dark Material 3 scheme and hands it to the content wrapped by the
 * theme.
 */
package com.valvatec.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/**
 * Dark green fills backgrounds and surfaces with light green drawn on top; roles not listed keep
 * darkColorScheme defaults.
 */
val ValvaTecColorScheme = darkColorScheme(
    primary = ZLightGreen,
    onPrimary = ZDarkGreen,
    secondary = ZOrange,
    onSecondary = ZDarkGreen,
    background = ZDarkGreen,
    onBackground = ZLightGreen,
    surface = ZDarkGreen,
    onSurface = ZLightGreen,
    surfaceVariant = ZDarkGreen,
    onSurfaceVariant = ZLightGreen
)

@Composable
fun ValvaTecTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = ValvaTecColorScheme, content = content)
}
