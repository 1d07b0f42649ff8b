package kr.co.mibevik.core.model.auth

/**
 * How the user signed in. socialName is the provider name the server knows (socialSigninProvider,
 * the login request's type); NONE has none.
 */
enum class AuthType(val socialName: String?) {
    KAKAO("KAKAO"),
    GOOGLE("GOOGLE"),
    FACEBOOK("FACEBOOK"),
    EMAIL("MILAVO"),
    DEVICE("DEVICE"),
    NONE(null);

    companion object {
        /**
         * An unknown or missing provider name gives NONE.
         */
        @JvmStatic
        fun parseAuthType(socialName: String?): AuthType =
            entries.firstOrNull { it.socialName != null && it.socialName == socialName } ?: NONE
    }
}
