/*
 * Holds one item record and derives its availability, a display price and a single breeder name
 * from its fields.
 */
package com.valvatec.app.data

data class Zeed(
    val id: Int,
    val name: String,
    val price: String,
    val inventory: Int,
    val description: String?,
    val mom: String?,
    val dad: String?,
    val breeders: List<String>?,
    val breeder: String?,
    val images: List<String>?,
    val time: String?,
    val checkout: String?
) {
    /**
     * Zero or negative inventory counts as unavailable.
     */
    val isAvailable: Boolean get() = inventory > 0

    val displayPrice: String get() {
        val priceNum = price.toDoubleOrNull()
        // Numeric prices are truncated, not rounded, so "12.99" shows as "$12"; non-numeric prices
        // keep their text, e.g. "$TBD".
        return if (priceNum != null) {
            "$${priceNum.toInt()}"
        } else {
            "\$$price"
        }
    }

    /**
     * Falls back to the first entry of breeders, then to empty text when neither gives a name.
     */
    val displayBreeder: String get() = breeder ?: breeders?.firstOrNull() ?: ""
}
