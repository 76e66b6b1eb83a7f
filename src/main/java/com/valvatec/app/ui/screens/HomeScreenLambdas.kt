/*
 * Home screen icon composables, each drawing a drawable resource through painterResource into a
 * fixed 36 dp square.
 */
package com.valvatec.app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvatec.app.R

/**
 * Modifier.size fixes both width and height, and Image scales the drawable inside with its default
 * ContentScale.Fit.
 */
val homeScreenZHighnessIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.header_zhighness),
        contentDescription = "ZHighness",
        modifier = Modifier.size(36.dp)
    )
}

/**
 * The contentDescription is the text screen readers announce for this icon.
 */
val homeScreenCouponsIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.icon_coupons),
        contentDescription = "Coupons",
        modifier = Modifier.size(36.dp)
    )
}

val homeScreenLinksIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.icon_bag),
        contentDescription = "Links",
        modifier = Modifier.size(36.dp)
    )
}
