/*
 * A plain Exception subclass that passes its message and optional cause straight to the
 * superclass.
 */
package kr.co.mibevik.core.network.model

class CouponAlreadyIssuedException(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
