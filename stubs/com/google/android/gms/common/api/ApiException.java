// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): a failed sign-in, with its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    public ApiException(Status status) {
        super(status.toString());
    }
}
