// Stand-in for the Kakao SDK v2 (com.kakao.sdk), which no registry serves; written from the app's calls.
package com.kakao.sdk.template.model

data class Link(val webUrl: String?, val mobileWebUrl: String?)

data class Content @JvmOverloads constructor(
    val title: String?,
    val imageUrl: String?,
    val link: Link,
    val description: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null
)

data class Button(val title: String, val link: Link)

data class FeedTemplate @JvmOverloads constructor(
    val content: Content,
    val itemContent: Any? = null,
    val social: Any? = null,
    val buttons: List<Button>? = null
)
