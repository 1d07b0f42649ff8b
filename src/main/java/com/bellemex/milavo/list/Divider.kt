/*
 * Holds a divider's height in dp and an optional background color id.
 */
package com.bellemex.milavo.list

data class Divider(
    val heightDp: Int,
    val backgroundColorId: Int?
)
