// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): opens the sign-in screen for the options'
// scopes (EXTRA_SCOPES) and signs out at once.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";
    public static final String EXTRA_SCOPES = "scopes";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putStringArrayListExtra(EXTRA_SCOPES, options.scopes);
    }

    /**
     * Completes at once. The SDK's sign-out runs asynchronously.
     */
    public Task<Void> signOut() {
        return new Task<>(null, null);
    }
}
