/*
 * Unit tests for Zeed's derived display values. Each Zeed is built through a helper that fills the
 * twelve constructor arguments by position, varying only price, inventory, breeder and breeders.
 */
package com.valvatec.app

import com.valvatec.app.data.Zeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ZeedTest {
    private fun zeed(price: String = "10", inventory: Int = 1, breeder: String? = null, breeders: List<String>? = null) =
        Zeed(1, "Z", price, inventory, null, null, null, breeders, breeder, null, null, null)

    @Test
    fun numericPriceDropsTheCentsAndTextStaysAsGiven() {
        // 12.99 loses its cents and shows as $12, while a non-numeric price such as Call is only
        // prefixed.
        assertEquals("$12", zeed(price = "12.99").displayPrice)
        assertEquals("\$Call", zeed(price = "Call").displayPrice)
    }

    @Test
    fun breederWinsOverBreedersThenFirstBreederThenEmpty() {
        assertEquals("A", zeed(breeder = "A", breeders = listOf("B")).displayBreeder)
        assertEquals("B", zeed(breeders = listOf("B", "C")).displayBreeder)
        // An empty breeders list gives an empty string.
        assertEquals("", zeed(breeders = emptyList()).displayBreeder)
    }

    @Test
    fun availableOnlyWhileInventoryIsLeft() {
        assertTrue(zeed(inventory = 1).isAvailable)
        assertFalse(zeed(inventory = 0).isAvailable)
    }
}
