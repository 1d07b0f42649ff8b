package com.bellemex.milavo

import android.content.Context
import backend.Backend
import com.bellemex.milavo.db.DbUser
import com.bellemex.milavo.util.SHA1Utils
import com.bellemex.milavo.util.UserUtils
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs

/** The tests' signed-in user: an email account that the stand-in holds, and what signing in with it leaves on the device. */
object SignedInUser {
    /** Adds the account (password "pass1234") and returns the stand-in's user. */
    fun add(backend: Backend, app: Context, email: String, nick: String? = null): JsonObject {
        val hash = SHA1Utils.getPasswordHash("pass1234", email)
        val user = backend.store.addUser(JsonObject().apply {
            addProperty("socialId", email); addProperty("socialSigninProvider", "MILAVO")
            addProperty("password", hash); addProperty("email", email)
        })
        UserUtils.shared().db(app).add(DbUser().apply {
            socialId = email; socialSigninProvider = "MILAVO"; this.email = email; nick?.let { this.nick = it }
        }, false)
        Prefs.putString("user_socialid", email)
        Prefs.putString("oauth_milavo", hash)
        Prefs.putString("user_login_milavo", "login")
        return user
    }
}
