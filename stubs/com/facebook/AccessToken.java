// Stand-in for the Facebook SDK (a sign-in service, not rebuilt here): the token the login screen returned,
// with the profile JSON it returned beside it, which is what Graph "me" answers for this token.
package com.facebook;

public class AccessToken {

    private final String token;
    /**
     * The SDK's AccessToken carries no profile.
     */
    private final String profile;

    public AccessToken(String token, String profile) {
        this.token = token;
        this.profile = profile;
    }

    public String getToken() {
        return token;
    }

    String getProfile() {
        return profile;
    }
}
