package com.valvatec.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.valvatec.app.ui.screens.UnderageScreen

/**
 * One shared lambda instance; every reference to lambda_1 gets the same object.
 */
internal object `ComposableSingletons$MainActivityKt` {

    // Navigation destination content shown to users who fail the age gate
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        UnderageScreen()
    }
}
