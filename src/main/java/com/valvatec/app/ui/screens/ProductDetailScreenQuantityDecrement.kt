/*
 * Lowers the shared quantity by one when invoked, never going below 1.
 */
package com.valvatec.app.ui.screens

import androidx.compose.runtime.MutableIntState

internal class ProductDetailScreenQuantityDecrement(private val quantity: MutableIntState) : () -> Unit {
    override fun invoke() {
        if (quantity.intValue > 1) quantity.intValue--
    }
}
