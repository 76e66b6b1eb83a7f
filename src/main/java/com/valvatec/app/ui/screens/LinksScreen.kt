/*
 * Shows a fixed list of outside web links as tappable rows below a header image and an app bar
 * with a back arrow. Tapping a row hands that row's URL to the system as a view intent. The screen
 * keeps no state of its own: it rebuilds the list on every composition and leaves navigation back
 * to the caller through onBack.
 */
package com.valvatec.app.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvatec.app.R
import com.valvatec.app.ui.theme.ZDarkGreen
import com.valvatec.app.ui.theme.ZLightGreen

@Composable
fun LinksScreen(onBack: () -> Unit) {
    // LocalContext can only be read during composition, so it is read here once; the click lambdas
    // run later, outside composition, and use this captured value.
    val context = LocalContext.current

    // Each entry pairs the name, the URL and the PNG cursor shown beside it
    val linksList = listOf(
        Triple("Example Full Site", "https://mainsite.example", R.drawable.character_ship),
        Triple("The Zertified List", "https://clubsite.example/zertified.html", R.drawable.character_cannon)
    )

    Scaffold(
        topBar = {
            Column {
                // The header has no content description, so accessibility services skip it.
                // FillWidth stretches it to the screen width and sets its height from the image's
                // own proportions.
                Image(
                    painter = painterResource(id = R.drawable.header_bag),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                // The app bar sits below the image in the same Column, so the top bar's height
                // covers both of them. Scaffold passes that height in as the content padding.
                TopAppBar(
                    title = { Text("Links", color = ZLightGreen) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = ZLightGreen) }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = ZDarkGreen)
                )
            }
        },
        containerColor = ZDarkGreen
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).background(ZDarkGreen).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The Triple is split by position into first, second and third. The list entries must
            // therefore keep the order name, URL, drawable.
            linksList.forEach { (name, url, cursor) ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        // THIS registers the touch for the whole row
                        .clickable {
                            // Open the link in whatever app handles it
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // A new intent is built on each tap from the url that this row's
                            // lambda captured.
                            context.startActivity(intent)
                        }
                        .padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // cursor is a drawable resource id. Fit scales it inside a fixed 80 dp square
                    // without cropping.
                    Image(
                        painter = painterResource(id = cursor),
                        contentDescription = null,
                        modifier = Modifier.size(80.dp),
                        contentScale = ContentScale.Fit
                    )
                    // weight(1f) gives the name all the width left after the image and the
                    // chevron. This pushes the chevron to the row's right edge.
                    Text(
                        text = name,
                        color = ZLightGreen,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.weight(1f)
                    )
                    // The chevron is decorative and has no description. The whole row is the click
                    // target, not the icon.
                    Icon(Icons.Default.ChevronRight, null, tint = ZLightGreen)
                }
                // A divider is drawn after every row, including the last one. It uses the light
                // green at 30% alpha.
                HorizontalDivider(thickness = 1.dp, color = ZLightGreen.copy(alpha = 0.3f))
            }
        }
    }
}
