/*
 * Plays a looping full-width banner animation by stepping through a fixed list of drawable frames.
 * A remembered index picks the frame, a coroutine tied to the composition advances it on a timer,
 * and each change recomposes the Image with the next painter.
 */
package com.valvatec.app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.valvatec.app.R
import kotlinx.coroutines.delay

/**
 * Pause between frames; with 61 frames one full loop takes 61 × 42 = 2562 ms.
 */
private const val FRAME_DELAY_MS = 42L

/**
 * Frames play in list order, and the loop wraps using this list's size, so frames can be added or
 * removed without touching the timer code.
 */
private val BANNER_FRAMES = listOf(
    R.drawable.banner_frame_00, R.drawable.banner_frame_01, R.drawable.banner_frame_02,
    R.drawable.banner_frame_03, R.drawable.banner_frame_04, R.drawable.banner_frame_05,
    R.drawable.banner_frame_06, R.drawable.banner_frame_07, R.drawable.banner_frame_08,
    R.drawable.banner_frame_09, R.drawable.banner_frame_10, R.drawable.banner_frame_11,
    R.drawable.banner_frame_12, R.drawable.banner_frame_13, R.drawable.banner_frame_14,
    R.drawable.banner_frame_15, R.drawable.banner_frame_16, R.drawable.banner_frame_17,
    R.drawable.banner_frame_18, R.drawable.banner_frame_19, R.drawable.banner_frame_20,
    R.drawable.banner_frame_21, R.drawable.banner_frame_22, R.drawable.banner_frame_23,
    R.drawable.banner_frame_24, R.drawable.banner_frame_25, R.drawable.banner_frame_26,
    R.drawable.banner_frame_27, R.drawable.banner_frame_28, R.drawable.banner_frame_29,
    R.drawable.banner_frame_30, R.drawable.banner_frame_31, R.drawable.banner_frame_32,
    R.drawable.banner_frame_33, R.drawable.banner_frame_34, R.drawable.banner_frame_35,
    R.drawable.banner_frame_36, R.drawable.banner_frame_37, R.drawable.banner_frame_38,
    R.drawable.banner_frame_39, R.drawable.banner_frame_40, R.drawable.banner_frame_41,
    R.drawable.banner_frame_42, R.drawable.banner_frame_43, R.drawable.banner_frame_44,
    R.drawable.banner_frame_45, R.drawable.banner_frame_46, R.drawable.banner_frame_47,
    R.drawable.banner_frame_48, R.drawable.banner_frame_49, R.drawable.banner_frame_50,
    R.drawable.banner_frame_51, R.drawable.banner_frame_52, R.drawable.banner_frame_53,
    R.drawable.banner_frame_54, R.drawable.banner_frame_55, R.drawable.banner_frame_56,
    R.drawable.banner_frame_57, R.drawable.banner_frame_58, R.drawable.banner_frame_59,
    R.drawable.banner_frame_60
)

/**
 * Banner full-width: loop dos frames, ao recriar o ecrã inicia na 1ª imagem.
 */
@Composable
fun AllSalesFinalBanner(modifier: Modifier = Modifier) {
    // Compose state, so each write triggers recomposition; remember keeps it only while the banner
    // stays in composition.
    var frameIndex by remember { mutableIntStateOf(0) }

    // The Unit key starts the loop once per entry into composition, and the loop is cancelled when
    // the banner leaves it, so it does not keep running off-screen.
    LaunchedEffect(Unit) {
        // Holds frame 0 for a full delay before the first advance.
        delay(FRAME_DELAY_MS)
        while (true) {
            // Wraps at the end: from index 60, (60 + 1) % 61 = 0.
            frameIndex = (frameIndex + 1) % BANNER_FRAMES.size
            delay(FRAME_DELAY_MS)
        }
    }

    Image(
        painter = painterResource(id = BANNER_FRAMES[frameIndex]),
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
}
