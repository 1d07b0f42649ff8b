/*
 * Converts a stored DbUser into the core User model, parsing the provider text through
 * AuthType.parseAuthType.
 */
package com.bellemex.milavo.db

import kr.co.mibevik.core.model.auth.AuthType
import kr.co.mibevik.core.model.user.User

fun DbUser.toDomain(): User {
    return User(
        sid,
        socialId,
        AuthType.parseAuthType(socialSigninProvider),
        email,
        sex,
        age,
        sync,
        oid,
        customYn,
        photo,
        conn,
        nick,
        role,
        imageUrl,
        createTime
    )
}
