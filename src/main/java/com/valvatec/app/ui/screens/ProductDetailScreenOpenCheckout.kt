/*
 * Opens the product's checkout link with an ACTION_VIEW intent when invoked, and does nothing if
 * zeed has no checkout value.
 */
package com.valvatec.app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valvatec.app.data.Zeed

internal class ProductDetailScreenOpenCheckout(private val zeed: Zeed, private val context: Context) : () -> Unit {
    override fun invoke() {
        zeed.checkout?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}
