// Stand-in for the Facebook SDK (a sign-in service, not rebuilt here): the "me" request answers, on the main
// looper, with the profile that came back with the token; a profile that does not parse gives null.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * Returns void, unlike the SDK's GraphRequestAsyncTask, and makes no network call.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject object;
            try {
                object = new JSONObject(accessToken.getProfile());
            } catch (JSONException e) {
                object = null;
            }
            callback.onCompleted(object, new GraphResponse());
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
