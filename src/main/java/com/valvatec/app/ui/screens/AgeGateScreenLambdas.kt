/*
 * Fixed Compose label content for the age gate: two bold 16 sp answer labels and two 14 sp links
 * tinted with ZOrange.
 */
package com.valvatec.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valvatec.app.ui.theme.ZOrange

/**
 * As RowScope extension lambdas, these labels fit any slot typed RowScope.() -> Unit, such as
 * Material3 button content.
 */
val ageGateScreenOver21Label: @Composable RowScope.() -> Unit = {
    Text("I AM 21 OR OLDER", fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

val ageGateScreenUnder21Label: @Composable RowScope.() -> Unit = {
    Text("I AM UNDER 21", fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

val ageGateScreenTermsLabel: @Composable RowScope.() -> Unit = {
    Text("Terms", color = ZOrange, fontSize = 14.sp)
}

val ageGateScreenPrivacyLabel: @Composable RowScope.() -> Unit = {
    Text("Privacy", color = ZOrange, fontSize = 14.sp)
}
