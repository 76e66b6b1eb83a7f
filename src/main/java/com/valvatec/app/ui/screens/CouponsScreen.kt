/*
 * Shows a coupon list screen that reads its data from the view model's coupon list and loading
 * flag, both collected as Compose state. When the screen enters composition it asks the view model
 * to load coupons, and every later emission recomposes the body. The body shows a spinner while
 * loading, a message when the list is empty, or a scrolling list that draws each coupon with
 * CouponCard. CouponCard lays out one coupon's name, description, optional dollar saving, optional
 * percentage discount and expiry.
 */
package com.valvatec.app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valvatec.app.R
import com.valvatec.app.ZeedViewModel
import com.valvatec.app.data.Coupon
import com.valvatec.app.ui.theme.ZDarkGreen
import com.valvatec.app.ui.theme.ZLightGreen
import com.valvatec.app.ui.theme.ZOrange

@Composable
fun CouponsScreen(viewModel: ZeedViewModel, onBack: () -> Unit) {
    // Each new list emitted by the flow recomposes the screen; collection stops when the screen
    // leaves composition.
    val coupons by viewModel.coupons.collectAsState()
    val isLoading by viewModel.isLoadingCoupons.collectAsState()

    // With the constant key Unit, this runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadCoupons()
    }

    Scaffold(
        topBar = {
            Column {
                // The header is decorative, so a null description keeps accessibility services
                // from announcing it.
                Image(
                    painter = painterResource(R.drawable.header_coupons),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // "Back" is the spoken label for the icon-only button.
                            Icon(Icons.Default.ArrowBack, "Back", tint = ZDarkGreen)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = ZLightGreen)
                )
            }
        },
        containerColor = ZLightGreen
    ) { innerPadding ->
        when {
            // Loading is checked first, so the spinner hides any coupons already in the list until
            // loading ends.
            isLoading -> {
                Box(Modifier.fillMaxSize().padding(innerPadding), Alignment.Center) {
                    CircularProgressIndicator(color = ZDarkGreen)
                }
            }
            // This is reached only when not loading.
            coupons.isEmpty() -> {
                Box(Modifier.fillMaxSize().padding(innerPadding), Alignment.Center) {
                    Text("No coupons available.", color = ZDarkGreen, fontSize = 16.sp)
                }
            }
            else -> {
                // The inner padding keeps the first rows below the header image and app bar.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .background(ZLightGreen),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(coupons) { coupon ->
                        CouponCard(coupon)
                    }
                }
            }
        }
    }
}

@Composable
fun CouponCard(coupon: Coupon) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.coupon_diamond),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            contentScale = ContentScale.Fit
        )
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(coupon.name, color = ZDarkGreen, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(coupon.description, color = ZDarkGreen, fontSize = 15.sp)
            // The dollar and multiplier lines are independent, so a card can show both, one or
            // neither.
            coupon.dollar?.let { d ->
                Text("Save $${d}", color = ZOrange, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            coupon.multiplier?.let { m ->
                // The multiplier is the share of the price that remains; show the rest as a discount.
                // Decimal arithmetic keeps 0.8 at 20% off, where doubles give 19.99… and truncate to 19.
                val pct = ((1.0.toBigDecimal() - m.toBigDecimal()) * 100.toBigDecimal()).toInt()
                // A multiplier of 1.0 gives 0, and anything above 1.0 gives a negative value; both
                // hide the line.
                if (pct > 0) {
                    Text("$pct% off", color = ZOrange, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
            // A null expiry is shown as "Expires: Never".
            Text("Expires: ${coupon.expiry ?: "Never"}", color = ZDarkGreen, fontSize = 12.sp)
            // The divider sits inside the weighted column, so it spans the text area but not the
            // icon.
            HorizontalDivider(Modifier.padding(top = 4.dp), thickness = 1.dp, color = ZDarkGreen)
        }
    }
}
