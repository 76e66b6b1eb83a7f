package com.valvatec.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valvatec.app.ui.theme.ZOrange

/**
 * The RowScope receiver lets this fill a row content slot, such as a button's. Both answer labels
 * use 16sp bold.
 */
val ageGateScreenLambdaOne: @Composable RowScope.() -> Unit = {
    Text("I AM 21 OR OLDER", fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

val ageGateScreenLambdaTwo: @Composable RowScope.() -> Unit = {
    Text("I AM UNDER 21", fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

/**
 * Links use ZOrange at 14sp, smaller than the answer labels.
 */
val ageGateScreenLambdaThree: @Composable RowScope.() -> Unit = {
    Text("Terms", color = ZOrange, fontSize = 14.sp)
}

val ageGateScreenLambdaFour: @Composable RowScope.() -> Unit = {
    Text("Privacy", color = ZOrange, fontSize = 14.sp)
}
