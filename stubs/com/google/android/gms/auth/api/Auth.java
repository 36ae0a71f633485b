// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): reads the sign-in screen's result.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public class Auth {

    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static class SignInApi {

        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            GoogleSignInAccount account = GoogleSignInAccount.fromIntent(data);
            return new GoogleSignInResult(account,
                    account != null ? new Status(Status.SUCCESS) : Status.fromIntent(data));
        }
    }
}
