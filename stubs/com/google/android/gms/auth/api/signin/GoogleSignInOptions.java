// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): the scopes a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import java.util.ArrayList;

public class GoogleSignInOptions {

    /**
     * In this stub DEFAULT_SIGN_IN asks for no scopes, unlike Google Sign-In, whose default
     * already requests the basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new ArrayList<>());

    final ArrayList<String> scopes;

    private GoogleSignInOptions(ArrayList<String> scopes) {
        this.scopes = scopes;
    }

    public static class Builder {

        private final ArrayList<String> scopes;

        public Builder(GoogleSignInOptions options) {
            scopes = new ArrayList<>(options.scopes);
        }

        public Builder requestEmail() {
            scopes.add("email");
            return this;
        }

        public Builder requestProfile() {
            scopes.add("profile");
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopes);
        }
    }
}
