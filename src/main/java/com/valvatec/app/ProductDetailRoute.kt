/*
 * Shows the detail screen for the product whose id arrives as the productId navigation argument.
 */
package com.valvatec.app

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valvatec.app.data.Zeed
import com.valvatec.app.ui.screens.ProductDetailScreen

internal class ProductDetailRoute(
    private val zeeds: State<List<Zeed>>,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Null when the entry has no arguments; a present bundle without the key gives 0.
        val productId = backStackEntry.arguments?.getInt("productId")
        // Reading the state's value here makes the lookup run again when the product list changes.
        val zeed = zeeds.value.find { it.id == productId }
        // With no matching id, this destination renders nothing.
        if (zeed != null) {
            ProductDetailScreen(
                zeed,
                ValvaTecAppProductDetailBack(navController),
            )
        }
    }

}
