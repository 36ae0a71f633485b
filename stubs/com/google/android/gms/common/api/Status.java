// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): the status code of a sign-in, read from the
// sign-in screen's result Intent (EXTRA_STATUS_CODE; CANCELED when none is given).
package com.google.android.gms.common.api;

import android.content.Intent;

public class Status {

    public static final String EXTRA_STATUS_CODE = "status_code";
    public static final int SUCCESS = 0;
    public static final int CANCELED = 1;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public static Status fromIntent(Intent data) {
        return new Status(data == null ? CANCELED : data.getIntExtra(EXTRA_STATUS_CODE, CANCELED));
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }
}
