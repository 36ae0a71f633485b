// Stand-in for Google Sign-In (a sign-in service, not rebuilt here): the signed-in account, read from the
// sign-in screen's result Intent; there is none when the Intent has no EXTRA_ID.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;

public class GoogleSignInAccount {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "display_name";
    public static final String EXTRA_ID_TOKEN = "id_token";
    public static final String EXTRA_PHOTO_URL = "photo_url";
    public static final String EXTRA_ACCOUNT_NAME = "account_name";

    private final Intent data;

    private GoogleSignInAccount(Intent data) {
        this.data = data;
    }

    public static GoogleSignInAccount fromIntent(Intent data) {
        return data != null && data.hasExtra(EXTRA_ID) ? new GoogleSignInAccount(data) : null;
    }

    public String getId() {
        // Each getter reads its extra from the held Intent on every call, unlike Google Sign-In's
        // account, which keeps its own values.
        return data.getStringExtra(EXTRA_ID);
    }

    public String getEmail() {
        return data.getStringExtra(EXTRA_EMAIL);
    }

    public String getDisplayName() {
        return data.getStringExtra(EXTRA_DISPLAY_NAME);
    }

    public String getIdToken() {
        return data.getStringExtra(EXTRA_ID_TOKEN);
    }

    public Uri getPhotoUrl() {
        String photoUrl = data.getStringExtra(EXTRA_PHOTO_URL);
        return photoUrl != null ? Uri.parse(photoUrl) : null;
    }

    public Account getAccount() {
        String name = data.getStringExtra(EXTRA_ACCOUNT_NAME);
        return name != null ? new Account(name, "com.google") : null;
    }
}
