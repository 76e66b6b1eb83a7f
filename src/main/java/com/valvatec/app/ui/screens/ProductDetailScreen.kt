/*
 * Renders one product's detail page inside a Scaffold whose dark top bar holds the name and a back
 * button. The body scrolls vertically and shows images, price, breeder, description, parentage and
 * time, skipping each one that is absent, then a quantity stepper and a checkout button. The count
 * lives in a remembered int state that the decrement and increment handlers change and the middle
 * Text reads, so each click recomposes the number. Checkout receives the product and the
 * LocalContext so that it can start an activity.
 */
package com.valvatec.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valvatec.app.data.Zeed
import com.valvatec.app.ui.theme.ZDarkGreen
import com.valvatec.app.ui.theme.ZLightGreen

/**
 * One product: its images and data, a quantity from 1 to its inventory, and a checkout button.
 */
@Composable
fun ProductDetailScreen(zeed: Zeed, onBack: () -> Unit) {
    val context = LocalContext.current
    // Starts at 1 and survives recomposition only; leaving the screen and opening it again resets
    // it.
    val quantity = remember { mutableIntStateOf(1) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(zeed.name, color = ZLightGreen, fontWeight = FontWeight.Bold) },
                navigationIcon = { ProductDetailScreenBackButton(onBack)() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = ZDarkGreen)
            )
        },
        containerColor = ZDarkGreen
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null image list draws nothing; each image fills the width as a square, cropped to
            // fit.
            zeed.images?.forEach { img ->
                AsyncImage(
                    model = img,
                    contentDescription = zeed.name,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    contentScale = ContentScale.Crop
                )
            }
            Text(zeed.displayPrice, color = ZLightGreen, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            // displayBreeder is an empty string when there is neither a breeder nor any breeders,
            // and that case hides the line.
            if (zeed.displayBreeder.isNotEmpty()) {
                Text(zeed.displayBreeder, color = ZLightGreen, fontSize = 14.sp)
            }
            zeed.description?.let { Text(it, color = ZLightGreen, fontSize = 15.sp) }
            if (zeed.mom != null || zeed.dad != null) {
                // listOfNotNull drops a missing parent, so with one parent the line is just that
                // name, and with both it reads mom × dad.
                Text(listOfNotNull(zeed.mom, zeed.dad).joinToString(" × "), color = ZLightGreen, fontSize = 14.sp)
            }
            zeed.time?.let { Text(it, color = ZLightGreen, fontSize = 14.sp) }

            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = ProductDetailScreenQuantityDecrement(quantity)) {
                    Text("−", color = ZLightGreen, fontSize = 24.sp)
                }
                // Reading intValue here subscribes this Text to the state, so the stepper buttons
                // update it.
                Text("${quantity.intValue}", color = ZLightGreen, fontSize = 18.sp)
                IconButton(onClick = ProductDetailScreenQuantityIncrement(zeed, quantity)) {
                    Text("+", color = ZLightGreen, fontSize = 24.sp)
                }
            }
            Button(
                onClick = ProductDetailScreenOpenCheckout(zeed, context),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = ZLightGreen, contentColor = ZDarkGreen)
            ) {
                Text("Checkout", fontSize = 16.sp)
            }
        }
    }
}
