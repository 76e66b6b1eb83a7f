/*
 * Holds one coupon's fields, where the dollar amount, multiplier and expiry may each be null.
 */
package com.valvatec.app.data

data class Coupon(
    val id: Int,
    val name: String,
    val description: String,
    val dollar: Int?,
    val multiplier: Double?,
    val expiry: String?
)
