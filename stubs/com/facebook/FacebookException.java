// Stand-in for the Facebook SDK (a sign-in service, not rebuilt here): an error the login screen reported.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
