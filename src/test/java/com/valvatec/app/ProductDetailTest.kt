/*
 * Walks from home into product detail and back, with the MockWebServer store serving one product
 * with inventory 2 and one that is sold out.
 */
package com.valvatec.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProductDetailTest {
    init {
        TestStore.serve(zeeds = jsonList(zeedJson(1, inventory = 2), zeedJson(2, inventory = 0)))
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun quantityStaysWithinOneAndTheInventoryCheckoutOpensTheLinkBackReturnsHome() {
        rule.enterHome("Zeed 1")
        rule.onNodeWithText("Zeed 2").performClick()
        // Tapping the sold-out product leaves home showing, so no Checkout button appears.
        rule.onNodeWithText("Checkout").assertDoesNotExist()

        rule.onNodeWithText("Zeed 1").performClick()
        rule.onNodeWithText("Breeder 1").assertExists()
        rule.onNodeWithText("−").performClick()
        rule.onNodeWithText("1").assertExists()
        // Minus at 1 keeps the count at 1, and three presses of plus stop at the inventory of 2.
        repeat(3) { rule.onNodeWithText("+").performClick() }
        rule.onNodeWithText("2").assertExists()

        rule.onNodeWithText("Checkout").performClick()
        // Checkout starts a view of Zeed 1's checkout link.
        assertEquals("https://checkout.example/1", openedPage())

        rule.onNodeWithContentDescription("Back").performClick()
        // Back pops the detail screen and leaves home with its Coupons icon.
        rule.onNodeWithText("Checkout").assertDoesNotExist()
        rule.onNodeWithContentDescription("Coupons").assertExists()
    }
}
