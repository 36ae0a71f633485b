// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): makes clients and reads the signed-in account
// from the sign-in screen's result.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    /**
     * The activity is ignored. The SDK binds the client to it.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = GoogleSignInAccount.fromIntent(data);
        return account != null ? new Task<>(account, null)
                : new Task<>(null, new ApiException(Status.fromIntent(data)));
    }
}
