// Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry serves; written from the app's calls.
package com.kakao.sdk.common.model

abstract class KakaoSdkError(message: String?) : RuntimeException(message) {
    val isInvalidTokenError: Boolean
        get() = this is ClientError && reason == ClientErrorCause.TokenNotFound
}

enum class ClientErrorCause {
    /** The Kakao service this needs cannot be reached from here. */
    NotSupported,
    TokenNotFound
}

class ClientError(val reason: ClientErrorCause, message: String = reason.name) : KakaoSdkError(message)
