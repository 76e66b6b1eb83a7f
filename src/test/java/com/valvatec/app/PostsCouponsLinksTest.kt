/*
 * Covers the ZHighness, coupons and links screens, reached from home's icons, with the
 * MockWebServer store serving one product, three posts out of time order and three coupons. Order
 * is checked by comparing the top edges of text nodes after each is scrolled into the lazy list.
 * Links are checked by the next activity start that Robolectric recorded.
 */
package com.valvatec.app

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PostsCouponsLinksTest {
    init {
        TestStore.serve(
            zeeds = jsonList(zeedJson(1)),
            // noon UTC: 2026-01-01, 2026-03-01, 2026-02-01
            zhighness = jsonList(
                postJson(1, 1767268800, image = "https://img.example/1.png", link = "https://news.example/1"),
                postJson(2, 1772366400), postJson(3, 1769947200),
            ),
            coupons = jsonList(
                couponJson(9, dollar = 5), couponJson(2, multiplier = 0.75, expiry = "2027-01-31"),
                couponJson(3, multiplier = 0.9, expiry = "2027-02-28"),
            ),
        )
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun top(text: String) = rule.onNodeWithText(text).fetchSemanticsNode().boundsInWindow.top

    @Test
    fun postsNewestFirstWithTheirDateAndLink() {
        rule.enterHome("Zeed 1")
        rule.onNodeWithContentDescription("ZHighness").performClick()
        // Post 2 has the latest timestamp, so it leads and its formatted date is shown; scrolling
        // then finds Post 3 and Post 1 below it, in that order.
        rule.waitForText("Post 2")
        rule.onNodeWithText("Mar 1, 2026").assertExists()
        val list = rule.onNode(hasScrollAction())
        list.performScrollToNode(hasText("Post 3"))
        assertTrue(top("Post 2") < top("Post 3"))
        list.performScrollToNode(hasText("Post 1"))
        assertTrue(top("Post 3") < top("Post 1"))
        // The click target is found by content description, so the list is first scrolled to that
        // node; only composed items can be clicked.
        list.performScrollToNode(hasContentDescription("Post 1"))
        rule.onNodeWithContentDescription("Post 1").performClick()
        assertEquals("https://news.example/1", openedPage())
    }

    @Test
    fun couponsAsServedWithSavingsAndExpiryThenBack() {
        rule.enterHome("Zeed 1")
        rule.onNodeWithContentDescription("Coupons").performClick()
        rule.waitForText("Coupon 2")
        // Coupons keep the served order, so id 9 comes before id 2.
        assertTrue(top("Coupon 9") < top("Coupon 2"))
        rule.onNodeWithText("Save \$5").assertExists()
        // A multiplier of 0.75 shows as 25% off (1 − 0.75), 0.9 later gives 10% off, and a null
        // expiry reads Never.
        rule.onNodeWithText("25% off").assertExists()
        rule.onNodeWithText("Expires: Never").assertExists()
        rule.onNodeWithText("Expires: 2027-01-31").assertExists()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("10% off"))
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("Zeed 1").assertExists()
    }

    @Test
    fun aLinkRowOpensItsPage() {
        rule.enterHome("Zeed 1")
        rule.onNodeWithContentDescription("Links").performClick()
        rule.onNodeWithText("The Zertified List").performClick()
        assertEquals("https://clubsite.example/zertified.html", openedPage())
    }
}
