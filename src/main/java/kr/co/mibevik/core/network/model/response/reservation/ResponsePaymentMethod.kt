/*
 * Decodes a payment-method entry from a network response and converts it into the domain
 * PaymentMethod.
 */
package kr.co.mibevik.core.network.model.response.reservation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.co.mibevik.core.model.payment.PaymentMethod

/**
 * Every field has a default, so absent keys decode as empty strings or false; the JSON key
 * localPayAvailable fills isLocalPayAvailable.
 */
@Serializable
data class ResponsePaymentMethod(
    val method: String = "",
    val methodName: String = "",
    val pg: String = "",
    val labelImage: String = "",
    @SerialName("localPayAvailable")
    val isLocalPayAvailable: Boolean = false,
)

/**
 * Copies each field unchanged.
 */
fun ResponsePaymentMethod.toDomain() = PaymentMethod(
    method = method,
    methodName = methodName,
    pg = pg,
    labelImage = labelImage,
    isLocalPayAvailable = isLocalPayAvailable
)
