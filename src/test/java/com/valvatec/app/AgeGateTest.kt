/*
 * Drives the age gate through MainActivity under Robolectric, with the MockWebServer store serving
 * one product. The adult answer must reach home, the minor answer must end on a screen with
 * nothing clickable, and the legal links must start their pages.
 */
package com.valvatec.app

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AgeGateTest {
    /**
     * Runs before the rule property is initialized, so the store is configured before the activity
     * launches.
     */
    init {
        TestStore.serve(zeeds = jsonList(zeedJson(1)))
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun over21OpensHome() {
        rule.enterHome("Zeed 1")
        assertEquals(1, rule.onAllNodesWithContentDescription("Coupons").fetchSemanticsNodes().size)
    }

    @Test
    fun under21OpensTheUnderageScreenWithNoWayOn() {
        rule.onNodeWithText("No, I am under 21").performClick()
        rule.onNodeWithText("Sorry, you must be 21 or older to access ValvaTec.").assertExists()
        // Zero clickable nodes means the underage screen offers no way back or onward.
        assertEquals(0, rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().size)
    }

    @Test
    fun termsAndPrivacyOpenTheirPages() {
        rule.onNodeWithText("Terms of Service").performClick()
        assertEquals("https://company.example/terms", openedPage())
        rule.onNodeWithText("Privacy Policy").performClick()
        assertEquals("https://company.example/privacy", openedPage())
    }
}
