/*
 * Validates a three-field password change form and, once every field passes, sends the hashed
 * current and new passwords to the server and then logs in again. Each field's text watcher checks
 * only that field without submitting. The done button starts a chain that runs from the current
 * field to the new field to the confirm field, and only the confirm step calls changePassword.
 * mPasswordCurrent and mPasswordNew are filled in during these checks and used by the later
 * comparisons and the request. On success the stored hash in Prefs under "oauth_milavo" is
 * replaced, so later local checks compare against the new password.
 */
package com.bellemex.milavo.activity.auth

import android.app.Activity
import android.os.Bundle

import androidx.core.text.HtmlCompat

import com.google.android.material.textfield.TextInputLayout
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityPasswordChangeBinding
import com.bellemex.milavo.db.DbUser
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerAuthCallback
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.SHA1Utils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.pixplicity.easyprefs.library.Prefs

import net.milavo.android.util.ActivityUtils

class PasswordChangeActivity : TrackedActivity() {

    /**
     * Assigned in onCreate before any listener can fire, and read by every check and by
     * resetError.
     */
    private lateinit var binding: ActivityPasswordChangeBinding
    /**
     * Re-read from UserUtils on each check and passed with each password to
     * SHA1Utils.getPasswordHash.
     */
    private var mUserSocialId: String = ""
    /**
     * Hold the text seen at the last check of their fields, so the comparisons in later steps use
     * the latest typed values.
     */
    private var mPasswordCurrent: String = ""
    private var mPasswordNew: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setDataBinding(R.layout.activity_password_change)

        val context: Activity = this
        val toolbar = binding.toolbar
        ActivityUtils.toolbarGray(context, toolbar, false).setNavigationOnClickListener { onBackPressed() }
        setStatusBarColor(context, -1)

        // With doNext true a passing field checks the next one, so one tap runs every field and
        // submits only if all three pass.
        binding.doneButton.setOnClickListener {
            checkPassword(binding.currentPasswordField, true)
        }

        // Watchers pass doNext false, so typing shows or clears errors but never submits.
        binding.currentPasswordField.editText?.afterTextChanged {
            checkPassword(binding.currentPasswordField, false)
        }
        binding.newPasswordField.editText?.afterTextChanged {
            checkPassword(binding.newPasswordField, false)
        }
        binding.confirmPasswordField.editText?.afterTextChanged {
            checkPassword(binding.confirmPasswordField, false)
        }

        binding.newPasswordField.editText?.hint = HtmlCompat.fromHtml("<medium>비밀번호 </medium><small>(영문,숫자,특수문자 조합 8자 이상)</small>", 0)
        MilavoUtils.showSoftKeyboard(binding.currentPasswordField, 300L)
    }

    private fun checkPassword(textInputLayout: TextInputLayout, doNext: Boolean) {

        // Clears the other two fields' errors first, so at most one error is shown at a time.
        resetError(textInputLayout)

        val password = textInputLayout.editText?.text.toString()

        mUserSocialId = UserUtils.shared().socialId()

        if (binding.currentPasswordField == textInputLayout) {
            mPasswordCurrent = password

            // An empty field clears its error and stops the chain without a message, so a tap with
            // blank fields does nothing visible.
            if (password.isEmpty()) {
                setError(textInputLayout, "")
                return
            }

            // Checked locally: the typed password's hash must match the hash stored after the last
            // successful login or change.
            if (!checkPassword()) {
                setError(textInputLayout, getString(R.string.error_invalid_password))
                return
            }

            setError(textInputLayout, "")

            if (doNext) {
                checkPassword(binding.newPasswordField, true)
            }
        } else if (binding.newPasswordField == textInputLayout) {
            mPasswordNew = password

            if (mPasswordNew.isEmpty()) {
                setError(textInputLayout, "")
                return
            }

            if (!SessionUtils.checkValidPassword(mPasswordNew)) {
                setError(textInputLayout, getString(R.string.error_new_invalid_password))
                return
            }

            // For example, current "abc12345!" and new "abc12345!" fail here even though the new
            // one passes the format check.
            if (mPasswordCurrent == mPasswordNew) {
                setError(textInputLayout, "현재 비밀번호와 동일합니다.")
                return
            }

            setError(textInputLayout, "")

            if (doNext) {
                checkPassword(binding.confirmPasswordField, true)
            }
        } else if (binding.confirmPasswordField == textInputLayout) {
            if (password.isEmpty()) {
                setError(textInputLayout, "")
                return
            }

            // Compared with mPasswordNew, which the new field's watcher keeps in step with its
            // text.
            if (mPasswordNew != password) {
                setError(textInputLayout, getString(R.string.error_different_password))
                return
            }

            setError(textInputLayout, "")

            if (doNext) {
                changePassword()
            }
        }
    }

    /**
     * Hashes mPasswordCurrent with mUserSocialId and returns whether the result equals the string
     * stored under "oauth_milavo".
     */
    private fun checkPassword(): Boolean {
        val socialId = mUserSocialId
        val key = "oauth_milavo"
        val password = mPasswordCurrent
        return Prefs.getString(key, "") == SHA1Utils.getPasswordHash(password, socialId)
    }

    fun changePassword() {

        val username = mUserSocialId
        val password = mPasswordCurrent
        val passwordHash = SHA1Utils.getPasswordHash(password, username)

        val passwordNew = mPasswordNew
        val passwordNewHash = SHA1Utils.getPasswordHash(passwordNew, username)

        // failed only shows a toast. success stores the new hash and logs in again. auth runs
        // changePassword again, which recomputes both hashes from the fields.
        Server.auth("MILAVO", object : ServerAuthCallback() {
            override fun failed(error: String) {
                try {
                    MessageUtils.popupToast("비밀번호 변경 실패!")
                } catch (e: Throwable) {
                    DLog.printStackTrace(e)
                }
            }

            override fun success(message: String) {
                // Saved before the toast and the re-login, so the local check matches the new
                // password even if those steps throw.
                Prefs.putString("oauth_milavo", passwordNewHash)

                try {
                    MessageUtils.popupToast("비밀번호가 변경되었습니다.")
                    initMilavoClient()
                } catch (e: Throwable) {
                    DLog.printStackTrace(e)
                }
            }

            override fun auth() {
                this@PasswordChangeActivity.changePassword()
            }

        }).changePassword(passwordHash, passwordNewHash)
    }

    /**
     * Sets the two login flags and then logs in again. The activity closes only when the login
     * callback delivers a user through setUser.
     */
    fun initMilavoClient() {
        // 비밀번호 변경 후 다시 로그인
        Prefs.putString("user_login_milavo", "login")
        Prefs.putBoolean("milavo_check", true)
        val serverAuth = Server.auth("MILAVO")

        serverAuth.login(object : ServerAuthCallback() {
            override fun setUser(user: DbUser) {
                finish()
            }
        })
    }

    /**
     * An empty message turns the error display off, and a non-empty one turns it on. The font is
     * reapplied after each change.
     */
    private fun setError(textInputLayout: TextInputLayout, error: String) {
        textInputLayout.isErrorEnabled = error.isNotEmpty()
        textInputLayout.error = error
        FontUtils.applyFontTextInputLayout(textInputLayout)
    }

    private fun resetError(exceptTextInputLayout: TextInputLayout) {
        if (exceptTextInputLayout != binding.currentPasswordField) {
            setError(binding.currentPasswordField, "")
        }
        if (exceptTextInputLayout != binding.newPasswordField) {
            setError(binding.newPasswordField, "")
        }
        if (exceptTextInputLayout != binding.confirmPasswordField) {
            setError(binding.confirmPasswordField, "")
        }
    }
}
