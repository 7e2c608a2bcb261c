package app.core

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Results of GoogleDriveHelper's sign-in and Drive calls. The settings screen and the auto-sync
 * worker each override the events they act on; the others do nothing.
 */
interface GoogleDriveCallback {
    fun onSignInSuccess(account: GoogleSignInAccount) {}

    fun onSignedIn(account: GoogleSignInAccount?) {}

    fun onSignInFailure(errorMessage: String) {}

    fun onSignOut() {}

    fun onSignedOut() {}

    fun onFileSaved(fileId: String) {}

    /** A Drive call failed; the helper returns null or false to its caller as well. */
    fun onError(e: Exception?) {}

    fun onSyncFailure(exception: Exception) {}
}
