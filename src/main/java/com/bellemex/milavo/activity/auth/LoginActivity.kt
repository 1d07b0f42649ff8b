package com.bellemex.milavo.activity.auth

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.SHA1Utils
import com.bellemex.milavo.util.event.AppEvent
import kr.co.mibevik.designsystem.theme.MibevikTheme
import net.milavo.android.util.ActivityUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The sign-in screen that the splash, the start screen, the main screen, the registration guide
 * and an expired session open. The account comes from email and password, or from Kakao, Google
 * or Facebook through their sign-in screens (a "provider" extra opens that one at once); a
 * forgotten password is reset through InitPasswordActivity. SignInActivity signs it in and then
 * closes this screen with the "actionFinish" event for "LoginActivity", which ends it with RESULT_OK.
 */
class LoginActivity : TrackedActivity() {

    private var email by mutableStateOf("")

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onAppEvent(event: AppEvent) {
        if (event.action == "actionFinish" && event.data == className) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        email = intent().getStringExtra("email") ?: ""
        setContent {
            MibevikTheme {
                var password by remember { mutableStateOf("") }
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text("로그인")
                    OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text("이메일") })
                    OutlinedTextField(
                        password, { password = it }, Modifier.fillMaxWidth(), label = { Text("비밀번호") },
                        visualTransformation = PasswordVisualTransformation()
                    )
                    Button({ signInWithEmail(email.trim(), password) }, Modifier.fillMaxWidth()) { Text("이메일로 로그인") }
                    OutlinedButton({ findPassword() }, Modifier.fillMaxWidth()) { Text("비밀번호 찾기") }
                    SOCIAL.forEach { (provider, label) ->
                        OutlinedButton({ signInWith(provider) }, Modifier.fillMaxWidth()) { Text(label) }
                    }
                }
            }
        }
        if (savedInstanceState == null) intent().getStringExtra("provider")?.let { signInWith(it) }
    }

    private fun signInWithEmail(email: String, password: String) {
        if (email.isEmpty() || password.isEmpty()) {
            MessageUtils.showToast("이메일과 비밀번호를 입력해 주세요.")
            return
        }
        signIn(
            Intent().putExtra("auth", "MILAVO").putExtra("id", email).putExtra("email", email)
                .putExtra("oauth", SHA1Utils.getPasswordHash(password, email))
        )
    }

    private fun signInWith(provider: String) {
        val screen = when (provider) {
            "KAKAO" -> LoginKakaoActivity::class.java
            "GOOGLE" -> LoginGoogleActivity::class.java
            "FACEBOOK" -> LoginFacebookActivity::class.java
            else -> return
        }
        ActivityUtils.start(screen, context(), REQUEST_SOCIAL_LOGIN, Intent())
    }

    /** The password reset screen; it hands the address back once the reset link is sent. */
    private fun findPassword() {
        ActivityUtils.start(InitPasswordActivity::class.java, context(), REQUEST_INIT_PASSWORD, Intent().putExtra("email", email.trim()))
    }

    /**
     * account carries what SignInActivity reads: auth (the provider), id, name, email, oauth,
     * gender and age.
     */
    private fun signIn(account: Intent) {
        ActivityUtils.start(SignInActivity::class.java, context(), account.putExtra("from", launchFrom))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SOCIAL_LOGIN && resultCode == RESULT_OK && data != null) {
            signIn(Intent().putExtras(data))
        } else if (requestCode == REQUEST_INIT_PASSWORD && resultCode == RESULT_OK && data != null) {
            email = data.getStringExtra("email") ?: email
        }
    }

    companion object {
        private const val REQUEST_SOCIAL_LOGIN = 107
        private const val REQUEST_INIT_PASSWORD = 109
        private val SOCIAL = listOf("KAKAO" to "카카오로 로그인", "GOOGLE" to "구글로 로그인", "FACEBOOK" to "페이스북으로 로그인")
    }
}
