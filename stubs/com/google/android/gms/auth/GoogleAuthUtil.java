// Stands in for Play services' token service (the served GoogleAuthUtil asks the Google Play services app, which
// is not here): the Drive client's GoogleAccountCredential gets the signed-in account's OAuth token from it.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    /** A token for the account GoogleSignIn has signed in; any other account has none. */
    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || !accountName.equals(account.getEmail())) {
            throw new GoogleAuthException("Not signed in: " + accountName);
        }
        return "local." + accountName;
    }

    public static void clearToken(Context context, String token) {
    }
}
