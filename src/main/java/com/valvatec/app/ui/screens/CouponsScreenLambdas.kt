/*
 * Reusable composable slots for the coupons screen: one that draws nothing and a back-arrow icon.
 */
package com.valvatec.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.valvatec.app.ui.theme.ZDarkGreen

val couponsScreenEmptySlot: @Composable () -> Unit = {}

/**
 * AutoMirrored flips the arrow in right-to-left layouts.
 */
val couponsScreenBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = ZDarkGreen)
}
