/*
 * Holds one record with an integer timestamp, a name, a description and optional image, video and
 * link strings.
 */
package com.valvatec.app.data

data class ZHighness(
    val id: Int,
    val timestamp: Int,
    val name: String,
    val description: String,
    val image: String?,
    val video: String?,
    val link: String?
)
