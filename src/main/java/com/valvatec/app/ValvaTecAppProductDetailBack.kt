/*
 * Back action for product detail: a function object that pops the navigation back stack once.
 */
package com.valvatec.app

import androidx.navigation.NavHostController

internal class ValvaTecAppProductDetailBack(
    private val navController: NavHostController,
) : () -> Unit {
    /**
     * Returns from the product detail to the previous destination.
     */
    override fun invoke() {
        navController.popBackStack()
    }

}
