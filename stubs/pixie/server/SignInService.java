// Stands in for Google sign-in's account picker (Play services' sign-in screen, not here): it signs in the account
// it is told and hands back the result that screen would.
package pixie.server;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInService {
    private SignInService() {
    }

    /**
     * Signs email in for an hour with the Drive app-data scope, as GoogleSignIn's last signed-in account, and
     * returns the data of the sign-in screen's result (RESULT_OK) for it.
     */
    public static Intent signIn(Context context, String email) {
        GoogleSignInAccount account = GoogleSignInAccount.zaa(null, null, email, email, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, email,
                Set.of(new Scope("https://www.googleapis.com/auth/drive.appdata")));
        // What the sign-in screen does on success: GoogleSignIn's store of the signed-in account and its cache.
        zbn.zbc(context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        return new Intent().putExtra("googleSignInAccount", account);
    }
}
