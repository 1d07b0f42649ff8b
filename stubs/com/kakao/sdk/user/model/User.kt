// Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry serves; written from the app's calls.
package com.kakao.sdk.user.model

data class User(val id: Long?, val kakaoAccount: Account?)

data class Account(val profile: Profile?)

data class Profile(val nickname: String?, val thumbnailImageUrl: String?)

data class AccessTokenInfo(val id: Long?, val expiresIn: Long)
