/*
 * Gets Google ID tokens, either from the last account signed in on the device or by running a
 * silent sign-in whose task result is awaited through GoogleSilentSignInListener.
 */
package kr.co.mibevik.core.socialauth.google

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.bellemex.milavo.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.mibevik.core.model.auth.AccessTokenInfo

@Singleton
class GoogleSignInDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Null when no account has signed in; otherwise the account's ID token, which can itself be
     * null when it was not requested at sign-in.
     */
    fun getAccessToken(): AccessTokenInfo? {
        return GoogleSignIn.getLastSignedInAccount(context)?.let { account ->
            AccessTokenInfo(
                token = account.idToken,
                isExpired = account.isExpired,
            )
        }
    }

    suspend fun getSilentAccessToken(): String? {
        // Requesting the ID token with the web client ID, plus the email scope, is what makes
        // idToken available on the returned account.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        // Suspends until the listener resumes with the new ID token, or with null when silent
        // sign-in fails.
        return suspendCancellableCoroutine { continuation ->
            GoogleSignIn.getClient(context, gso)
                .silentSignIn()
                .addOnCompleteListener(
                    GoogleSilentSignInListener(continuation)
                )
        }
    }
}
