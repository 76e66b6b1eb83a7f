/*
 * Checks the home grid through the real activity. Seven products are served: one is sold out and
 * one lacks a checkout link. The tests read node bounds, text layout and rendered pixels to
 * confirm the layout, the disabled and struck-through sold-out cell, where the banner sits, the
 * Buy Now links and the empty message. Native graphics mode lets the decor view draw real pixels
 * into a bitmap for bannerRow.
 */
package com.valvatec.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    init {
        // Highest id first: 7 6 5 (small cells) 4 3 (big cells), then 2 1; 6 is sold out, 5 has no checkout link.
        TestStore.serve(zeeds = jsonList(*(1..7).map {
            zeedJson(it, inventory = if (it == 6) 0 else 3, checkout = if (it == 5) null else "https://checkout.example/$it")
        }.toTypedArray()))
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Window coordinates of the node with exactly that text; comparisons between these bounds
     * express the grid order.
     */
    private fun bounds(name: String) = rule.onNodeWithText(name).fetchSemanticsNode().boundsInWindow

    /** The topmost row of the screen where the banner's red shows, or -1. */
    private fun bannerRow(): Int {
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Scans rows from top to bottom and stops at the first row holding a pixel exactly equal
        // to the banner color.
        return (0 until bitmap.height).firstOrNull { y -> (0 until bitmap.width).any { bitmap.getPixel(it, y) == 0xFFC62828.toInt() } } ?: -1
    }

    @Test
    fun productsInGroupsOfSmallThenBigCellsSoldOutStruckThroughThenTheBanner() {
        rule.enterHome("Zeed 7")
        val (seven, six, five, four, three) = listOf("Zeed 7", "Zeed 6", "Zeed 5", "Zeed 4", "Zeed 3").map(::bounds)
        // Small cells share one top edge and run left to right in descending id; the two big cells
        // stack below them on one left edge.
        assertTrue(seven.top == six.top && six.top == five.top && seven.left < six.left && six.left < five.left)
        assertTrue(four.top > seven.bottom && three.top > four.bottom && four.left == three.left)

        rule.onNodeWithText("Zeed 7").assertIsEnabled()
        rule.onNode(hasText("Zeed 6") and hasText("SOLD OUT")).assertIsNotEnabled()
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds the name's laid-out text to the list, so its style shows the
        // line-through decoration; the unmerged tree is needed to reach the text node inside the
        // cell.
        rule.onNodeWithText("Zeed 6", useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(TextDecoration.LineThrough, layouts.single().layoutInput.style.textDecoration)

        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Zeed 1"))
        val (two, one) = listOf("Zeed 2", "Zeed 1").map(::bounds)
        assertTrue(two.top == one.top && two.left < one.left)
        // Scrolling the lazy list brings the banner into composition before its pixels are
        // sampled; the check requires its first colored row to lie below Zeed 1.
        rule.onNode(hasScrollAction()).performScrollToIndex(2)
        assertTrue(bannerRow() > bounds("Zeed 1").bottom)
    }

    @Test
    fun buyNowOpensTheCheckoutLinkAndNothingWithoutOne() {
        rule.enterHome("Zeed 7")
        val buyNow = rule.onAllNodesWithContentDescription("Buy Now")
        buyNow[0].performClick()
        assertEquals("https://checkout.example/7", openedPage())
        buyNow[1].performClick()
        assertNull(openedPage())
    }

    @Test
    fun emptyMessageWithNoProductsOrAFailedLoad() {
        rule.enterHome("Zeed 7")
        val viewModel = ViewModelProvider(rule.activity)[ZeedViewModel::class.java]
        TestStore.serve(zeeds = "[]")
        // Reuses the activity's view model, so reloading from the changed server drives the
        // visible home screen; an empty list must show the message and draw no banner pixels.
        viewModel.loadZeeds()
        rule.waitForText("No products available.")
        assertEquals(-1, bannerRow())

        TestStore.serve(zeeds = null)
        viewModel.loadZeeds()
        rule.waitUntil(10_000) { rule.waitForIdle(); viewModel.error.value != null }
        rule.onNodeWithText("No products available.").assertExists()
    }
}
