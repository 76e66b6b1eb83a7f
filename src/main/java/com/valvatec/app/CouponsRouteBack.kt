/*
 * Callable back action that pops the top destination off the navigation stack.
 */
package com.valvatec.app

import androidx.navigation.NavHostController

internal class CouponsRouteBack(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }

}
