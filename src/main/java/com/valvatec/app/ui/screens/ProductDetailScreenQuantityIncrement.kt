/*
 * Raises the shared quantity by one when invoked, stopping at zeed's inventory, so with inventory
 * 3 a quantity of 3 stays 3.
 */
package com.valvatec.app.ui.screens

import androidx.compose.runtime.MutableIntState
import com.valvatec.app.data.Zeed

internal class ProductDetailScreenQuantityIncrement(private val zeed: Zeed, private val quantity: MutableIntState) : () -> Unit {
    override fun invoke() {
        if (quantity.intValue < zeed.inventory) quantity.intValue++
    }
}
