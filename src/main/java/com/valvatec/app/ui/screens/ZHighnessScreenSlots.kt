/*
 * Holds reusable composable slot lambdas for the ZHighness screen: an empty slot, plus back and
 * open-link icons tinted with theme colors.
 */
package com.valvatec.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.valvatec.app.ui.theme.ZLightGreen
import com.valvatec.app.ui.theme.ZOrange

object ZHighnessScreenSlots {

    // Empty slot content.
    internal val emptySlot: @Composable () -> Unit = {}

    /**
     * The auto-mirrored arrow flips in right-to-left layouts, and "Back" is the text accessibility
     * services read.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = ZLightGreen,
        )
    }

    /**
     * The orange tint sets this icon apart from the light-green back icon.
     */
    internal val openLinkIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.OpenInBrowser,
            contentDescription = "Open link",
            tint = ZOrange,
        )
    }
}
