/*
 * Tests ZeedViewModel directly against the MockWebServer store. Construction starts a product
 * load, the other two loads start when called, and settle waits for each loading flag to fall. The
 * tests check the sort each list gets and how the shared error message is set and cleared.
 */
package com.valvatec.app

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ZeedViewModelTest {
    /** Runs the main looper until the load that [loading] tells of has ended. */
    private fun settle(loading: StateFlow<Boolean>) {
        val deadline = System.currentTimeMillis() + 10_000
        while (loading.value && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        check(!loading.value) { "load did not end" }
    }

    @Test
    fun productsByIdHighestFirstPostsNewestFirstCouponsAsServed() {
        TestStore.serve(
            zeeds = jsonList(zeedJson(3), zeedJson(7), zeedJson(5)),
            zhighness = jsonList(postJson(1, 100), postJson(2, 300), postJson(3, 200)),
            coupons = jsonList(couponJson(2), couponJson(1), couponJson(3)),
        )
        val viewModel = ZeedViewModel()
        settle(viewModel.isLoadingZeeds)
        // Ids 3, 7, 5 come back sorted highest first as 7, 5, 3; timestamps 100, 300, 200 later
        // give posts 2, 3, 1.
        assertEquals(listOf(7, 5, 3), viewModel.zeeds.value.map { it.id })

        viewModel.loadZHighness()
        settle(viewModel.isLoadingZHighness)
        assertEquals(listOf(2, 3, 1), viewModel.zHighness.value.map { it.id })

        viewModel.loadCoupons()
        settle(viewModel.isLoadingCoupons)
        assertEquals(listOf(2, 1, 3), viewModel.coupons.value.map { it.id })
        assertNull(viewModel.error.value)
    }

    @Test
    fun eachFailedLoadSetsItsErrorAndOnlyProductsClearIt() {
        TestStore.serve(zeeds = null, zhighness = null, coupons = null)
        val viewModel = ZeedViewModel()
        settle(viewModel.isLoadingZeeds)
        assertEquals("Failed to load products", viewModel.error.value)
        assertTrue(viewModel.zeeds.value.isEmpty())

        viewModel.loadZHighness()
        settle(viewModel.isLoadingZHighness)
        assertEquals("Failed to load ZHighness", viewModel.error.value)

        viewModel.loadCoupons()
        settle(viewModel.isLoadingCoupons)
        assertEquals("Failed to load coupons", viewModel.error.value)

        TestStore.serve(zeeds = jsonList(zeedJson(1)))
        viewModel.loadZHighness()
        settle(viewModel.isLoadingZHighness)
        viewModel.loadCoupons()
        settle(viewModel.isLoadingCoupons)
        // Later successful post and coupon loads leave the coupons error in place; only the
        // product load below clears it.
        assertEquals("Failed to load coupons", viewModel.error.value)

        viewModel.loadZeeds()
        settle(viewModel.isLoadingZeeds)
        assertNull(viewModel.error.value)
        assertEquals(listOf(1), viewModel.zeeds.value.map { it.id })
    }
}
