/*
 * Runs Google sign-in through an activity result. login launches the sign-in intent with a fixed
 * request code, and the host activity must forward the returned intent to onActivityResult. That
 * method turns the account into a GoogleUserModel and reports it. login and logout both require a
 * non-null Google client in the config and fail at once without one. The client they actually use,
 * however, is built here from the activity with email and profile options. Logout finishes
 * asynchronously and reports through a listener bound to the activity.
 */
package mitaza.software.services_login.login_services;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import mitaza.software.services_login.LoginCore;
import mitaza.software.services_login.config.LoginConfig;
import mitaza.software.services_login.listeners.LoginCallback;
import mitaza.software.services_login.models.GoogleUserModel;
import mitaza.software.services_login.utils.UserUtil;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleLogin extends LoginCore {

    private LoginCallback<GoogleUserModel> mLoginCallback;
    /**
     * Request code passed to startActivityForResult. onActivityResult never compares it, so the
     * host should forward only this request's result here.
     */
    private static final int GOOGLE_LOGIN_REQUEST = 322;

    public GoogleLogin(LoginCallback loginCallback) {
        this.mLoginCallback = loginCallback;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void login(LoginConfig config) {

        // A missing client ends the call with onFailure, and no intent is started.
        if (config.getGoogleApiClient() == null) {
            mLoginCallback.onFailure("GoogleApiClient is null");
            return;
        }
        Activity activity = config.getActivity();
        GoogleSignInClient googleSignInClient = getGoogleSignInClient(activity);
        Intent signInIntent = googleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, GOOGLE_LOGIN_REQUEST);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void logout(LoginConfig config) {

        if (config.getGoogleApiClient() == null) {
            mLoginCallback.onFailure("GoogleApiClient is null");
            return;
        }
        getGoogleSignInClient(config.getActivity())
                .signOut()
                .addOnCompleteListener(config.getActivity(), task -> {
                    mLoginCallback.onLogoutSuccess();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, LoginConfig config) {

        // A failed result reports its status string as the failure reason.
        GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        if (signInResult.isSuccess()) {
            // The same intent is read a second time, as a Task, to get the account; if that task
            // failed, handleSignInResult returns null and onFailure is called.
            GoogleUserModel user = handleSignInResult(
                    GoogleSignIn.getSignedInAccountFromIntent(data));
            if (user != null) {
                mLoginCallback.onLoginSuccess(user);
            } else {
                mLoginCallback.onFailure("Google login user = null");
            }
        } else {
            mLoginCallback.onFailure(signInResult.getStatus().toString());
        }
    }

    @SuppressLint("RestrictedApi")
    private GoogleSignInClient getGoogleSignInClient(Activity activity) {
        // Uses DEFAULT_SIGN_IN plus email and profile. No id token is requested, so the token
        // copied into the model may be null.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();
        return GoogleSignIn.getClient(activity, googleSignInOptions);
    }

    private GoogleUserModel handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        GoogleUserModel googleUser = null;
        try {
            // getResult throws ApiException when the task failed, which skips populateGoogleUser.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            googleUser = UserUtil.populateGoogleUser(account);

        } catch (ApiException e) {
            // a failed sign-in leaves the user null; the caller reports it
        }
        return googleUser;
    }

}
