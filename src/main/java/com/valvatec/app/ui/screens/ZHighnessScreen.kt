/*
 * Shows a scrollable list of posts from the view model's zHighness flow, under a fixed header
 * image and a top bar that only holds a back button. On first composition the screen asks the view
 * model to load posts. It then renders one of three states: a spinner while the loading flag is
 * true, a message when the list is empty, or a lazy list with one card per post. Each card formats
 * the post's timestamp as a date and, when the post has a link, opens that link from both the link
 * icon and the image.
 */
package com.valvatec.app.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valvatec.app.R
import com.valvatec.app.ZeedViewModel
import com.valvatec.app.data.ZHighness
import com.valvatec.app.ui.theme.ZDarkGreen
import com.valvatec.app.ui.theme.ZLightGreen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZHighnessScreen(viewModel: ZeedViewModel, onBack: () -> Unit) {
    // Both flows are collected as Compose state, so each emission from the view model recomposes
    // the screen and can switch between the three branches below.
    val posts by viewModel.zHighness.collectAsState()
    val isLoading by viewModel.isLoadingZHighness.collectAsState()

    // Keyed on Unit, this effect runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.loadZHighness() }

    Scaffold(
        topBar = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Image(
                    painter = painterResource(R.drawable.header_zhighness),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.Default.ArrowBack, null, tint = ZLightGreen)
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = ZDarkGreen)
                )
            }
        },
        containerColor = ZDarkGreen
    ) { padding ->
        when {
            // Loading is checked first, so the spinner replaces the whole list during any load,
            // even when posts are already present.
            isLoading -> {
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = ZLightGreen)
                }
            }

            // This branch is reached only after loading has finished and the list holds no posts.
            posts.isEmpty() -> {
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Text("No posts yet.", color = ZLightGreen, fontSize = 16.sp)
                }
            }

            else -> {
                // The Scaffold padding is applied to the list so the first card starts below the
                // header image and top bar. The 16dp contentPadding then adds space inside the
                // scrolling area.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding).background(ZDarkGreen),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    items(posts) { post ->
                        ZHighnessCard(post)
                    }
                }
            }
        }
    }
}

@Composable
fun ZHighnessCard(post: ZHighness) {
    val context = LocalContext.current
    // The timestamp is treated as seconds and multiplied by 1000 to get the milliseconds that Date
    // expects, so 1700000000 becomes 1700000000000. The formatted string is cached until the
    // timestamp changes, and the month name follows the device's default locale.
    val date = remember(post.timestamp) {
        SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(post.timestamp * 1000L))
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Date + link icon
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(date, color = ZLightGreen, fontSize = 12.sp)
            // The icon is shown only when the link is non-null. Tapping it sends the parsed string
            // as an ACTION_VIEW intent to whichever app handles that URI.
            post.link?.let {
                IconButton(onClick = {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }) {
                    Icon(Icons.Default.Link, null, tint = ZLightGreen, modifier = Modifier.size(18.dp))
                }
            }
        }

        // Name
        Text(post.name, color = ZLightGreen, fontSize = 18.sp, fontWeight = FontWeight.Bold)

        // Description
        Text(post.description, color = ZLightGreen, fontSize = 15.sp, lineHeight = 22.sp)

        // Image
        post.image?.let { img ->
            AsyncImage(
                model = img,
                contentDescription = post.name,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f)
                    .clickable {
                        // The image stays clickable even without a link, but in that case the let
                        // body is skipped and a tap does nothing.
                        post.link?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                    },
                contentScale = ContentScale.Crop
            )
        }

        // The divider is drawn at 30% opacity at the bottom of each card, and the list's 16dp
        // spacing falls between it and the next card.
        HorizontalDivider(thickness = 1.dp, color = ZLightGreen.copy(alpha = 0.3f))
    }
}
