/*
 * Presents an age gate that keeps no state of its own: AgeGateScreen's two buttons hand the choice
 * to callbacks from the caller, which decides what to show next, such as UnderageScreen. Both
 * screens share the dark background, centred column and logo. Two small text links open the terms
 * and privacy pages through the system rather than inside the app.
 */
package com.valvatec.app.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valvatec.app.R
import com.valvatec.app.ui.theme.ZDarkGreen
import com.valvatec.app.ui.theme.ZLightGreen

/**
 * onOver21 and onUnder21 go straight to the buttons' onClick, so each tap invokes the matching
 * callback directly, with no confirmation step in between.
 */
@Composable
fun AgeGateScreen(onOver21: () -> Unit, onUnder21: () -> Unit) {
    // The context is read during composition and captured by the link lambdas below, which need it
    // to start an activity from a click.
    val context = LocalContext.current
    Box(
        modifier = Modifier.fillMaxSize().background(ZDarkGreen),
        contentAlignment = Alignment.Center,
    ) {
        // The 24 dp spacing applies between every child, so with the 8 dp Spacer the gap above the
        // first button is 24 + 8 + 24 = 56 dp.
        Column(
            modifier = Modifier.fillMaxWidth().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // FillWidth together with fillMaxWidth(0.7f) scales the logo to 70 percent of the
            // padded column width, and its height follows the image's aspect ratio.
            Image(
                painter = painterResource(R.drawable.zeed_white_text),
                contentDescription = "ValvaTec",
                modifier = Modifier.fillMaxWidth(0.7f).padding(bottom = 8.dp),
                contentScale = ContentScale.FillWidth,
            )

            Text(
                text = "You must be 21 or older to enter.",
                fontSize = 18.sp,
                color = ZLightGreen,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(8.dp))

            Button(
                onClick = onOver21,
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ZLightGreen,
                    contentColor = ZDarkGreen,
                ),
            ) {
                Text("Yes, I am 21+", fontSize = 16.sp)
            }

            // This button swaps the container and content colours of the one above, so it adds a 1
            // dp border to stay visible against the background of the same colour.
            Button(
                onClick = onUnder21,
                modifier = Modifier.fillMaxWidth().height(56.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ZDarkGreen,
                    contentColor = ZLightGreen,
                ),
                border = BorderStroke(1.dp, ZLightGreen),
            ) {
                Text("No, I am under 21", fontSize = 16.sp)
            }

            Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.Top) {

                // Each link builds its Intent inside the click lambda, so nothing is created until
                // the link is tapped, and the system chooses which app opens the page.
                TextButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/terms"))) }) {
                    Text("Terms of Service", color = ZLightGreen.copy(alpha = 0.6f), fontSize = 11.sp)
                }
                TextButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/privacy"))) }) {
                    Text("Privacy Policy", color = ZLightGreen.copy(alpha = 0.6f), fontSize = 11.sp)
                }
            }
        }
    }
}

/**
 * Shows only the logo and a refusal message, and it takes no callbacks, so leaving this screen
 * depends entirely on whatever hosts it.
 */
@Composable
fun UnderageScreen() {
    Box(
        modifier = Modifier.fillMaxSize().background(ZDarkGreen),
        contentAlignment = Alignment.Center,
    ) {
        // Unlike the gate, this Column has no fillMaxWidth, so the logo's 70 percent is measured
        // against the maximum width the Box allows, less the padding.
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.zeed_white_text),
                contentDescription = "ValvaTec",
                modifier = Modifier.fillMaxWidth(0.7f),
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = "Sorry, you must be 21 or older to access ValvaTec.",
                fontSize = 16.sp,
                color = ZLightGreen,
                textAlign = TextAlign.Center,
            )
        }
    }
}
