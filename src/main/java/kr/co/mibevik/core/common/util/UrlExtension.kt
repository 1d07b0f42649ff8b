package kr.co.mibevik.core.common.util

import java.net.URL

/**
 * The string as a URL, or null when it is not a valid one.
 */
fun String.safeURL(): URL? = runCatching { URL(this) }.getOrNull()

/**
 * The last non-empty segment of the path ("https://a.b/x/y/?q=1" gives "y"), or null when the
 * path has none.
 */
fun URL.getLastPath(): String? = path.split('/').lastOrNull { it.isNotEmpty() }
