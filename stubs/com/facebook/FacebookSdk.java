// Stand-in for the Facebook SDK (a sign-in service, not rebuilt here): holds the app id the login screen is opened for.
package com.facebook;

public final class FacebookSdk {

    private static String applicationId;

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
