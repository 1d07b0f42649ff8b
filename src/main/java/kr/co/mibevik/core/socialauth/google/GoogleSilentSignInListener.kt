/*
 * Resumes a waiting coroutine from a finished Google sign-in task, passing the account's ID token
 * on success and null on failure, so callers never see the task's exception.
 */
package kr.co.mibevik.core.socialauth.google

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GoogleSilentSignInListener(
    private val continuation: Continuation<String?>,
) : OnCompleteListener<GoogleSignInAccount> {

    override fun onComplete(task: Task<GoogleSignInAccount>) {
        // Checking isSuccessful first keeps task.result from throwing for a failed task.
        if (task.isSuccessful) {
            continuation.resume(task.result.idToken)
        } else {
            continuation.resume(null)
        }
    }
}
