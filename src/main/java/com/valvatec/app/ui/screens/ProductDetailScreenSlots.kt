package com.valvatec.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.valvatec.app.ui.theme.ZLightGreen

/**
 * Slot lambdas of the product detail screen, as single instances.
 */
object ProductDetailScreenSlots {

    /**
     * Back arrow of the top bar, read aloud as "Back".
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = ZLightGreen,
        )
    }
}
