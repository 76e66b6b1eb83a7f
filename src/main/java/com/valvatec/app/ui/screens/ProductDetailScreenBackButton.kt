package com.valvatec.app.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class ProductDetailScreenBackButton(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Uses the ProductDetailScreen icon lambda, not the ZHighness one above.
        IconButton(
            onClick = onBack,
            content = `ComposableSingletons$ProductDetailScreenKt`.lambda_2,
        )
    }
}
