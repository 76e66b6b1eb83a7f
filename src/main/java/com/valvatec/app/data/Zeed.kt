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
    fun isAvailable(): Boolean = inventory > 0

    /**
     * Numeric prices are truncated: "12.99" shows "$12"; non-numeric text is prefixed unchanged.
     */
    fun getDisplayPrice(): String {
        val priceNum = price.toDoubleOrNull()
        return if (priceNum != null) {
            "$${priceNum.toInt()}"
        } else {
            "\$$price"
        }
    }

    /**
     * breeder wins over breeders; empty if neither is set.
     */
    fun getDisplayBreeder(): String = breeder ?: breeders?.firstOrNull() ?: ""
}
