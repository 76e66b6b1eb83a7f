package com.valvatec.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.valvatec.app.ui.screens.UnderageScreen

/**
 * One shared lambda instance; every reference to underage gets the same object.
 */
internal object MainActivityDestinations {

    // Navigation destination content shown to users who fail the age gate
    internal val underage: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        UnderageScreen()
    }
}
