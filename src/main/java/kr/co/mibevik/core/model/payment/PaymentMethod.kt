/*
 * Describes one payment option; strings default to empty and local pay to false.
 */
package kr.co.mibevik.core.model.payment

data class PaymentMethod(
    val method: String = "",
    val methodName: String = "",
    val pg: String = "",
    val labelImage: String = "",
    val isLocalPayAvailable: Boolean = false,
)
