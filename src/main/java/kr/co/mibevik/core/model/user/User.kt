/*
 * Immutable account record: a numeric id, a social login id with its AuthType provider, email,
 * sex, age, a creation time as text and optional profile strings.
 */
package kr.co.mibevik.core.model.user

import kr.co.mibevik.core.model.auth.AuthType

data class User(
    val id: Long,
    val socialId: String,
    val socialSigninProvider: AuthType,
    val email: String,
    val sex: Int,
    val age: Int,
    val sync: String?,
    val objectId: String?,
    val customYn: String?,
    val photo: String?,
    val conn: String?,
    val nick: String?,
    val role: String?,
    val imageUrl: String?,
    val createTime: String,
)
