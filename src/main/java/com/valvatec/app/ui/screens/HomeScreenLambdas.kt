package com.valvatec.app.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.valvatec.app.R

// ── Homescreen extracted composable lambdas ────────────────────────────────────

val homeScreenLambdaOne: @Composable () -> Unit = {
    androidx.compose.foundation.Image(
        painter = androidx.compose.ui.res.painterResource(R.drawable.header_zhighness),
        contentDescription = "ZHighness",
        modifier = androidx.compose.ui.Modifier.size(36.dp)
    )
}

/**
 * Same 36dp size as the other home images, so they line up. Screen readers announce the
 * contentDescription.
 */
val homeScreenLambdaTwo: @Composable () -> Unit = {
    androidx.compose.foundation.Image(
        painter = androidx.compose.ui.res.painterResource(R.drawable.icon_coupons),
        contentDescription = "Coupons",
        modifier = androidx.compose.ui.Modifier.size(36.dp)
    )
}

/**
 * The drawable is icon_bag, but screen readers announce "Links", not the image name.
 */
val homeScreenLambdaThree: @Composable () -> Unit = {
    androidx.compose.foundation.Image(
        painter = androidx.compose.ui.res.painterResource(R.drawable.icon_bag),
        contentDescription = "Links",
        modifier = androidx.compose.ui.Modifier.size(36.dp)
    )
}
