/*
 * Renders the coupons destination by passing the shared view model and a back action to the
 * coupons screen.
 */
package com.valvatec.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valvatec.app.ui.screens.CouponsScreen

internal class CouponsRoute(
    private val viewModel: ZeedViewModel,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The back action is a new object on each recomposition, wrapping the same navigation
        // controller.
        CouponsScreen(
            viewModel,
            CouponsRouteBack(navController),
        )
    }

}
