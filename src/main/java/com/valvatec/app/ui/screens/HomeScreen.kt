/*
 * Renders the product list screen from the view model's zeed and loading flows. HomeScreen
 * collects both flows, splits the zeeds into consecutive groups of five, and passes them to the
 * lazy list content builder together with the product callback, the context and the two State
 * holders. Within a group, ZeedGroupSection lays out the first three zeeds as SmallZeedCell
 * columns in one row, and any fourth and fifth zeeds as full-width BigZeedCell rows. Both cell
 * kinds switch colors, text decoration, images and clickability on isAvailable alone. Each cell
 * keeps the product tap and the Buy Now tap as separate callbacks. LoadingOrEmpty is a placeholder
 * that shows either a spinner or a no-products message.
 */
package com.valvatec.app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvatec.app.R
import com.valvatec.app.ZeedViewModel
import com.valvatec.app.data.Zeed
import com.valvatec.app.ui.theme.ZDarkGreen
import com.valvatec.app.ui.theme.ZLightGreen

// ─────────────────────────────────────────────────────────────────────────────
// Home screen
//
// Layout:
//   TopBar  — header image with a row of nav icons below it
//   Body    — LazyColumn of zeed groups (up to 5 zeeds each)
//              • Each group: up to 3 small cells side by side, then big cells for 4-5
//              • Available   → ZLightGreen bg, clickable, "Buy Now" image
//              • Unavailable → ZDarkGreen bg, struck-through name, not clickable
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun HomeScreen(
    viewModel: ZeedViewModel,
    onProductClick: (Zeed) -> Unit,
    onCouponsClick: () -> Unit,
    onZHighnessClick: () -> Unit,
    onLinksClick: () -> Unit
) {
    // The State holders are kept as well as read. They are passed on to the list content, and the
    // delegated zeeds and isLoad reads below make HomeScreen itself recompose whenever either flow
    // emits.
    val zeedsState = viewModel.zeeds.collectAsState()
    val isLoadState = viewModel.isLoadingZeeds.collectAsState()
    val zeeds  by zeedsState
    val isLoad by isLoadState
    // LocalContext can only be read during composition, so the context is captured here and handed
    // to the list content.
    val ctx     = LocalContext.current

    // Build zeed groups of up to 5
    val groups: List<List<Zeed>> = zeeds.chunked(5)

    // The groups are built with chunked(5), so 12 zeeds become groups of 5, 5 and 2. Only the last
    // group can be short, and an empty list gives no groups. In the top bar the nav row uses
    // Arrangement.End, so the three icons sit at the right in the order Z-Highness, Coupons,
    // Links.
    Scaffold(
        containerColor = ZDarkGreen,
        topBar = {
            // Header stack: header image + green nav row
            Column {
                // Header image (full width)
                Image(
                    painter           = painterResource(R.drawable.header),
                    contentDescription = null,
                    modifier          = Modifier.fillMaxWidth(),
                    contentScale      = ContentScale.FillWidth
                )
                // Nav icons row
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ZDarkGreen)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment     = Alignment.CenterVertically
                ) {
                    // Z-Highness
                    IconButton(onClick = onZHighnessClick, content = homeScreenZHighnessIcon)
                    // Coupons
                    IconButton(onClick = onCouponsClick, content = homeScreenCouponsIcon)
                    // Links
                    IconButton(onClick = onLinksClick, content = homeScreenLinksIcon)
                }
            }
        }
    ) { padding ->
        when {
            // The full-screen spinner appears only while loading with no zeeds yet. Once any zeeds
            // exist, a reload keeps the list on screen instead of blanking it. When loading has
            // finished and the list is empty, the LazyColumn branch is taken and its content
            // handles the empty case.
            isLoad && zeeds.isEmpty() -> Box(
                Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator(color = ZLightGreen) }

            else -> LazyColumn(
                modifier       = Modifier.fillMaxSize().padding(padding).background(ZDarkGreen),
                contentPadding = PaddingValues(bottom = 80.dp),
                // Groups, then the empty message or the ALL SALES FINAL banner; Buy Now opens the
                // zeed's checkout link.
                content = HomeScreenLazyColumnContent(groups, onProductClick, ctx, zeedsState, isLoadState)
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// ZeedGroupSection  —  renders one group of up to 5 zeeds
// ─────────────────────────────────────────────────────────────────────────────
@Composable
fun ZeedGroupSection(
    zeeds: List<Zeed>,
    onProductClick: (Zeed) -> Unit,
    onBuyNow: (Zeed) -> Unit
) {
    // Every divider inside this column is drawn in ZDarkGreen, so it shows as a dark grid line
    // between the cells.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZLightGreen)
    ) {
        // A group of 5 gives 3 small and 2 big cells. A group of 2 gives two small cells, each
        // taking half the row because every small cell has weight 1f, and no big cells.
        val smallZeeds = zeeds.take(3)
        val bigZeeds   = if (zeeds.size > 3) zeeds.drop(3) else emptyList()

        // ── top row: up to 3 small cells side-by-side ──────────────────────
        if (smallZeeds.isNotEmpty()) {
            // IntrinsicSize.Min makes the row as tall as its tallest cell's minimum intrinsic
            // height. fillMaxHeight on each cell and divider then stretches them all to that same
            // height, so a cell with a two-line name does not leave its neighbours shorter.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment     = Alignment.Top
            ) {
                // Dividers go only between cells. With three cells, idx 0 and 1 get one after them
                // and idx 2 does not, giving two dividers; a single cell gets none.
                smallZeeds.forEachIndexed { idx, zeed ->
                    SmallZeedCell(
                        zeed     = zeed,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        onClick  = { onProductClick(zeed) },
                        onBuyNow = { onBuyNow(zeed) }
                    )
                    // vertical divider between small cells (ZDarkGreen)
                    if (idx < smallZeeds.size - 1) {
                        // The divider has a fixed 1 dp width and no weight, so the weighted cells
                        // share whatever width remains.
                        Box(
                            Modifier
                                .fillMaxHeight()
                                .width(1.dp)
                                .background(ZDarkGreen)
                        )
                    }
                }
            }
            // horizontal divider after small row
            HorizontalDivider(thickness = 1.dp, color = ZDarkGreen)
        }

        // ── big cells for groups of 4-5 ────────────────────────────────────
        bigZeeds.forEach { zeed ->
            BigZeedCell(
                zeed     = zeed,
                onClick  = { onProductClick(zeed) },
                onBuyNow = { onBuyNow(zeed) }
            )
            // Each big cell is followed by its own divider, so a group with big cells ends with a
            // divider line under its last row.
            HorizontalDivider(thickness = 1.dp, color = ZDarkGreen)
        }
    }

    // spacer between groups
    Spacer(Modifier.height(8.dp))
}

// ─────────────────────────────────────────────────────────────────────────────
// SmallZeedCell  — used for the first 3 zeeds of a group
// available:   ZLightGreen bg, name + breeder + price, "Buy Now" image
// unavailable: ZDarkGreen bg, SOLD OUT badge, xout.png full-bleed overlay
// ─────────────────────────────────────────────────────────────────────────────
@Composable
fun SmallZeedCell(
    zeed: Zeed,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onBuyNow: () -> Unit
) {
    // Background and text colors swap with availability: dark text on a light background when
    // available, light text on a dark background when not.
    val bgAvail  = if (zeed.isAvailable) ZLightGreen else ZDarkGreen
    val txtColor = if (zeed.isAvailable) ZDarkGreen  else ZLightGreen

    // The caller's modifier goes on this outer Box, so the row's weight and fillMaxHeight size the
    // whole cell, including the overlay. In the body, background and clickable come before
    // padding, so the colored, tappable area includes the 8 dp padding. The body is at least 140
    // dp tall.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        // ── body ──────────────────────────────────────────────────────────
        Column(
            modifier = Modifier
                .background(bgAvail)
                .clickable(enabled = zeed.isAvailable, onClick = onClick)
                .padding(8.dp)
                .defaultMinSize(minHeight = 140.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // With SpaceBetween, this name block sits at the top and the price block at the
            // bottom, so prices line up along the bottom of the equal-height cells in a row.
            Column {
                Text(
                    text       = zeed.name,
                    color      = txtColor,
                    fontSize   = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = if (!zeed.isAvailable) TextDecoration.LineThrough else null,
                    maxLines   = 2
                )
                // An empty displayBreeder drops the line entirely instead of leaving a blank gap
                // under the name.
                if (zeed.displayBreeder.isNotEmpty()) {
                    Text(
                        text     = zeed.displayBreeder,
                        color    = txtColor,
                        fontSize = 10.sp,
                        maxLines = 1
                    )
                }
            }

            Column {
                Text(
                    text       = zeed.displayPrice,
                    color      = txtColor,
                    fontSize   = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(4.dp))
                // The Buy Now image has its own clickable nested inside the body's clickable.
                // Tapping it calls onBuyNow, while the rest of the cell calls onClick.
                if (zeed.isAvailable) {
                    // available_now.png button — full width
                    Image(
                        painter            = painterResource(R.drawable.available_now),
                        contentDescription = "Buy Now",
                        modifier           = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onBuyNow),
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    // SOLD OUT badge shown below the price
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(1.dp, ZLightGreen)
                            .padding(vertical = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("SOLD OUT", color = ZLightGreen,
                            fontSize = 10.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }

        // ── xout.png overlay for unavailable ──────────────────────────────
        if (!zeed.isAvailable) {
            // The overlay is drawn after the body in the same Box, so it sits on top.
            // matchParentSize sizes it to the Box without affecting the Box's measured size.
            // FillBounds stretches it to the cell's exact shape, at half opacity.
            Image(
                painter            = painterResource(R.drawable.xout),
                contentDescription = null,
                modifier           = Modifier.matchParentSize(),
                contentScale       = ContentScale.FillBounds,
                alpha              = 0.5f
            )
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// BigZeedCell  — used for the 4th and 5th zeeds of a group
// available:   left flower.png (100dp), info + available_now_small button below
// unavailable: info left + puff_cannon.png right
// ─────────────────────────────────────────────────────────────────────────────
@Composable
fun BigZeedCell(
    zeed: Zeed,
    onClick: () -> Unit,
    onBuyNow: () -> Unit
) {
    val bgColor  = if (zeed.isAvailable) ZLightGreen else ZDarkGreen
    val txtColor = if (zeed.isAvailable) ZDarkGreen  else ZLightGreen

    // Unlike the small cell, this cell is always full width and takes no modifier from the caller.
    // The whole box, at least 100 dp tall, is the product tap target, enabled only when the zeed
    // is available.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor)
            .clickable(enabled = zeed.isAvailable, onClick = onClick)
            .defaultMinSize(minHeight = 100.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The image changes sides with availability: available zeeds show the flower at the left,
        // unavailable ones the puff cannon at the right. The weighted text column takes the width
        // that is left.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment     = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // left image (flower.png)
            if (zeed.isAvailable) {
                Image(
                    painter            = painterResource(R.drawable.flower),
                    contentDescription = null,
                    modifier           = Modifier.width(100.dp).height(100.dp),
                    contentScale       = ContentScale.Fit
                )
            }

            // centre text column
            Column(
                modifier            = Modifier.weight(1f).padding(horizontal = 12.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The text here is larger than in the small cell (22 sp name, 24 sp price), since
                // a big cell has the full row width.
                Text(
                    text           = zeed.name,
                    color          = txtColor,
                    fontSize       = 22.sp,
                    fontWeight     = FontWeight.Bold,
                    textDecoration = if (!zeed.isAvailable) TextDecoration.LineThrough else null,
                    maxLines       = 2
                )
                if (zeed.displayBreeder.isNotEmpty()) {
                    Text(zeed.displayBreeder, color = txtColor, fontSize = 12.sp)
                }
                Text(
                    text       = zeed.displayPrice,
                    color      = txtColor,
                    fontSize   = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                // The spacer and button appear only when the zeed is available, so an unavailable
                // row ends at the price. The 80 dp button's own clickable takes its taps as
                // onBuyNow instead of the row's onClick.
                if (zeed.isAvailable) {
                    Spacer(Modifier.height(8.dp))
                    // available_now_small.png — button below the price
                    Image(
                        painter            = painterResource(R.drawable.available_now_small),
                        contentDescription = "Buy Now",
                        modifier           = Modifier
                            .width(80.dp)
                            .clickable(onClick = onBuyNow),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }

            // right side: puff_cannon for unavailable
            if (!zeed.isAvailable) {
                // The image is the same 100 dp square as the flower, so the image size does not
                // change when a zeed's availability flips.
                Image(
                    painter            = painterResource(R.drawable.puff_cannon),
                    contentDescription = null,
                    modifier           = Modifier.width(100.dp).height(100.dp),
                    contentScale       = ContentScale.Fit
                )
            }
        }
    }
}

/** A spinner while loading, else the message that there are no products. */
@Composable
fun LoadingOrEmpty(isLoading: Boolean) {
    // Only the width is filled, so the box is as tall as its content plus 32 dp padding and never
    // needs a bounded height from its parent.
    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        // Only isLoading chooses between the two states. This composable never looks at the zeed
        // list, so the caller decides when it is shown.
        if (isLoading) {
            CircularProgressIndicator(color = ZLightGreen)
        } else {
            Text("No products available.", color = ZLightGreen, fontSize = 16.sp)
        }
    }
}
