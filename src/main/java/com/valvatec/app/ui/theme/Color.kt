/*
 * Four opaque ARGB colors that the theme file maps onto Material color roles.
 */
package com.valvatec.app.ui.theme

import androidx.compose.ui.graphics.Color

// ValvaTec Dark Green Theme
val ZDarkGreen = Color(0xFF2A6535)
val ZLightGreen = Color(0xFFE1FDDF)
val ZOrange = Color(0xFFDD8C3A)
val ZBlack = Color(0xFF0D0D0D)
