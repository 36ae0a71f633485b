/*
 * Runs Facebook sign-in. login sets the app id, starts the read-permission flow and registers a
 * callback on a CallbackManager owned by this instance. The host activity must forward its results
 * to onActivityResult, which feeds them to that manager; only then does the registered callback
 * fire. On success, a Graph "me" request fetches the profile asynchronously, and its JSON becomes
 * a FacebookUserModel, so success is reported only after that request returns. Cancel, error, and
 * a missing or unparsable profile all end in onFailure.
 */
package mitaza.software.services_login.login_services;

import android.app.Activity;
import android.content.Intent;

import mitaza.software.services_login.LoginCore;
import mitaza.software.services_login.config.LoginConfig;
import mitaza.software.services_login.listeners.LoginCallback;
import mitaza.software.services_login.models.FacebookUserModel;
import mitaza.software.services_login.utils.UserUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;

public class FacebookLogin extends LoginCore {

    /**
     * Each instance creates its own manager. The object passed to registerCallback and the one fed
     * in onActivityResult must be the same, or the login result is never delivered.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();
    private LoginCallback<FacebookUserModel> mLoginCallback;

    public FacebookLogin(LoginCallback loginCallback) {
        this.mLoginCallback = loginCallback;
    }

    @Override
    public void login(LoginConfig config) {
        Activity activity = config.getActivity();
        ArrayList<String> permissions = config.getFacebookPermissions();
        // With no permissions configured, the public_profile, email and user_birthday defaults are
        // requested.
        if (permissions == null) {
            permissions = LoginConfig.getDefaultFacebookPermissions();
        }
        // The app id is set before the flow starts; a null id from the config is passed through
        // unchanged.
        FacebookSdk.setApplicationId(config.getFacebookAppId());
        LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Only the access token is needed here. The lambda runs when executeAsync
                        // completes, so onLoginSuccess comes later than this onSuccess.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(), (object, response) -> {
                                    FacebookUserModel user = object == null ? null
                                            : UserUtil.populateFacebookUser(object,
                                                    loginResult.getAccessToken());
                                    // The user is null if the request or parsing its JSON failed.
                                    if (user != null) {
                                        mLoginCallback.onLoginSuccess(user);
                                    } else {
                                        mLoginCallback.onFailure("Facebook login user = null");
                                    }
                                });
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        mLoginCallback.onFailure("Facebook login canceled");

                    }

                    @Override
                    public void onError(FacebookException exception) {
                        mLoginCallback.onFailure("Facebook login error");
                    }
                });
    }

    @Override
    public void logout(LoginConfig config) {
        LoginManager.getInstance().logOut();
        // Success is reported as soon as logOut returns, with no wait for completion.
        mLoginCallback.onLogoutSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, LoginConfig config) {
        // Request and result codes are passed through unfiltered; the manager decides whether the
        // result belongs to Facebook.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
