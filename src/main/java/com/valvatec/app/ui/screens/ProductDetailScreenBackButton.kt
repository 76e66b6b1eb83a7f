package com.valvatec.app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class ProductDetailScreenBackButton(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Uses the product detail screen's back icon, not the ZHighness one.
        IconButton(
            onClick = onBack,
            content = ProductDetailScreenSlots.backIcon,
        )
    }
}
