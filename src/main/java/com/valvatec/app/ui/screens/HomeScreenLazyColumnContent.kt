/*
 * Builds the home screen's lazy-list rows as a reusable function object: one section per group of
 * Zeed, then either the LoadingOrEmpty(false) row or the closing banner, chosen from the loading
 * and list states.
 */
package com.valvatec.app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.valvatec.app.data.Zeed

/** Conteúdo da LazyColumn do ecrã inicial. */
internal class HomeScreenLazyColumnContent(
    private val zeedGroups: List<List<Zeed>>,
    private val onProductClick: (Zeed) -> Unit,
    private val context: Context,
    private val zeeds: State<List<Zeed>>,
    private val isLoading: State<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            // Rows are keyed by position and have no content type; Buy now opens the zeed's
            // checkout URL in an ACTION_VIEW intent and does nothing when checkout is null.
            items(
                count = zeedGroups.size,
                key = null,
                contentType = { null }
            ) { index ->
                ZeedGroupSection(
                    zeeds = zeedGroups[index],
                    onProductClick = onProductClick,
                    onBuyNow = { zeed ->
                        zeed.checkout?.let { url ->
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            )
                        }
                    }
                )
            }
            // The empty row appears only after loading ends with no zeeds; while loading, nothing
            // follows the groups.
            if (zeeds.value.isEmpty() && !isLoading.value) {
                item { LoadingOrEmpty(false) }
            }
            // Banner abaixo da última coluna – "ALL SALES FINAL"
            if (zeeds.value.isNotEmpty()) {
                item { AllSalesFinalBanner() }
            }
        }
    }
}
