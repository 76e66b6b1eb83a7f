/*
 * Renders the links destination; the screen gets no view model, only a back action.
 */
package com.valvatec.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valvatec.app.ui.screens.LinksScreen

internal class LinksRoute(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Pressing back on this screen pops the links destination off the stack.
        LinksScreen(
            LinksRouteBack(navController),
        )
    }

}
