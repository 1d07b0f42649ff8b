/*
 * Holds an image's width, height and corner radius as plain integers.
 */
package com.bellemex.milavo.list

data class ImageShape(
    val width: Int,
    val height: Int,
    val radius : Int
)
