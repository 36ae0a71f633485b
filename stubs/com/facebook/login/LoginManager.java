// Stand-in for the Facebook SDK (a sign-in service, not rebuilt here). Login starts the login screen for result
// with the app id and permissions; the screen answers RESULT_OK with EXTRA_TOKEN and EXTRA_PROFILE (the Graph
// "me" JSON) on success, EXTRA_ERROR on an error, or RESULT_CANCELED.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_TOKEN = "access_token";
    public static final String EXTRA_PROFILE = "profile";
    public static final String EXTRA_ERROR = "error";
    public static final int REQUEST_CODE = 0xFB;

    private static final LoginManager INSTANCE = new LoginManager();

    private AccessToken accessToken;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /**
     * Unlike the Facebook SDK, which throws when a publish permission is passed for read login,
     * this stub forwards any permissions unchecked.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN)
                .putExtra(EXTRA_APP_ID, FacebookSdk.getApplicationId())
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (data != null && data.hasExtra(EXTRA_ERROR)) {
                callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            } else if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(EXTRA_TOKEN)) {
                accessToken = new AccessToken(data.getStringExtra(EXTRA_TOKEN),
                        data.getStringExtra(EXTRA_PROFILE));
                callback.onSuccess(new LoginResult(accessToken));
            } else {
                callback.onCancel();
            }
        });
    }

    public void logOut() {
        accessToken = null;
    }
}
