/*
 * Runs an in-process HTTP server for the store API, plus helpers that build its JSON and drive the
 * app in tests. Touching TestStore first starts the server and points valvatec.api.url at it.
 * Tests therefore call serve in their init, before MainActivity or ZeedViewModel loads anything.
 * serve then swaps the bodies that the dispatcher reads on each request.
 */
package com.valvatec.app

import android.app.Application
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ConcurrentHashMap

/**
 * The store API in tests: okhttp's MockWebServer, which ApiClient reaches through the setting valvatec.api.url (set
 * here before ApiClient is first used). A path with no body answers 500.
 */
object TestStore {
    /**
     * Concurrent because the dispatcher reads it on server threads while tests write it from the
     * test thread.
     */
    private val bodies = ConcurrentHashMap<String, String>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // The request path /zeeds maps to the key zeeds; a missing key answers 500, which the
            // view model reports as a failed load.
            override fun dispatch(request: RecordedRequest): MockResponse =
                bodies[request.path!!.removePrefix("/")]?.let { MockResponse().setBody(it) }
                    ?: MockResponse().setResponseCode(500)
        }
        start()
        System.setProperty("valvatec.api.url", url("/").toString())
    }

    /** From now on GET zeeds, zhighness and coupons answer these JSON lists; null answers 500. */
    fun serve(zeeds: String? = "[]", zhighness: String? = "[]", coupons: String? = "[]") {
        // Every call sets all three paths, so an omitted argument resets that path to an empty
        // list instead of keeping its old body.
        mapOf("zeeds" to zeeds, "zhighness" to zhighness, "coupons" to coupons).forEach { (path, body) ->
            if (body == null) bodies.remove(path) else bodies[path] = body
        }
    }
}

fun jsonList(vararg items: String) = items.joinToString(",", "[", "]")

/**
 * Strings get quotes, while null and numbers print bare, so a null checkout becomes JSON null.
 */
private fun json(value: Any?) = if (value is String) "\"$value\"" else "$value"

/**
 * The price is the id plus .5, so id 3 gives 3.5; the other optional fields are null.
 */
fun zeedJson(id: Int, inventory: Int = 3, checkout: String? = "https://checkout.example/$id") =
    """{"id":$id,"name":"Zeed $id","price":"$id.5","inventory":$inventory,"description":null,"mom":null,"dad":null,""" +
        """"breeders":null,"breeder":"Breeder $id","images":null,"time":null,"checkout":${json(checkout)}}"""

fun postJson(id: Int, timestamp: Int, image: String? = null, link: String? = null) =
    """{"id":$id,"timestamp":$timestamp,"name":"Post $id","description":"About $id","image":${json(image)},""" +
        """"video":null,"link":${json(link)}}"""

fun couponJson(id: Int, dollar: Int? = null, multiplier: Double? = null, expiry: String? = null) =
    """{"id":$id,"name":"Coupon $id","description":"Deal $id","dollar":$dollar,"multiplier":$multiplier,"expiry":${json(expiry)}}"""

fun ComposeTestRule.waitForText(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Passes the age gate, then waits for the product that home should show. */
fun ComposeTestRule.enterHome(firstProduct: String) {
    onNodeWithText("Yes, I am 21+").performClick()
    waitForText(firstProduct)
}

/** The page that the app last opened with ACTION_VIEW, if any. */
fun openedPage(): String? =
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity?.dataString
