/*
 * Converts provider sign-in data into this library's user models. The Google path copies fields
 * from a signed-in account and guards the two values that need unwrapping. The Facebook path reads
 * a fixed set of keys from the profile JSON and attaches the access token. FacebookLogin and
 * GoogleLogin call these after a successful sign-in and treat a null return as failure.
 */
package mitaza.software.services_login.utils;

import android.util.Log;

import mitaza.software.services_login.models.FacebookUserModel;
import mitaza.software.services_login.models.GoogleUserModel;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUtil {

    /**
     * Used to create GoogleUserModel
     */
    public static GoogleUserModel populateGoogleUser(GoogleSignInAccount googleAccount) {

        // This never returns null. Values the account lacks are stored as null, except the photo
        // URL and username, which are simply left unset.
        GoogleUserModel googleUser = new GoogleUserModel();
        googleUser.setDisplayName(googleAccount.getDisplayName());
        // The Uri is stored as its string form; when there is no photo, the setter is skipped.
        if (googleAccount.getPhotoUrl() != null) {
            googleUser.setPhotoUrl(googleAccount.getPhotoUrl().toString());
        }
        googleUser.setEmail(googleAccount.getEmail());
        googleUser.setIdToken(googleAccount.getIdToken());
        googleUser.setUserId(googleAccount.getId());
        if (googleAccount.getAccount() != null) {
            // The username is the Android Account name and is left unset when the account has
            // none.
            googleUser.setUsername(googleAccount.getAccount().name);
        }
        return googleUser;
    }

    /**
     * Used to populate user with Facebook data
     */
    public static FacebookUserModel populateFacebookUser(JSONObject jsonObject, AccessToken accessToken) {

        // The token is set before parsing, but a parse error returns null, and the token is
        // discarded with the rest.
        FacebookUserModel facebookUser = new FacebookUserModel();

        facebookUser.setAccessToken(accessToken);

        try {
            // Each key is optional. A profile holding only id and name yields a model with those
            // two fields and the token, and nothing else.
            if (jsonObject.has(FacebookFields.EMAIL)) facebookUser.setEmail(
                    jsonObject.getString(FacebookFields.EMAIL));
            if (jsonObject.has(FacebookFields.BIRTHDAY)) facebookUser.setBirthday(
                    jsonObject.getString(FacebookFields.BIRTHDAY));
            if (jsonObject.has(FacebookFields.GENDER)) facebookUser.setGender(
                    jsonObject.getString(FacebookFields.GENDER));
            if (jsonObject.has(FacebookFields.LINK)) facebookUser.setProfileLink(
                    jsonObject.getString(FacebookFields.LINK));
            if (jsonObject.has(FacebookFields.ID)) facebookUser.setUserId(
                    jsonObject.getString(FacebookFields.ID));
            if (jsonObject.has(FacebookFields.NAME)) facebookUser.setProfileName(
                    jsonObject.getString(FacebookFields.NAME));
            if (jsonObject.has(FacebookFields.FIRST_NAME)) facebookUser.setFirstName(
                    jsonObject.getString(FacebookFields.FIRST_NAME));
            if (jsonObject.has(FacebookFields.MIDDLE_NAME)) facebookUser.setMiddleName(
                    jsonObject.getString(FacebookFields.MIDDLE_NAME));
            if (jsonObject.has(FacebookFields.LAST_NAME)) facebookUser.setLastName(
                    jsonObject.getString(FacebookFields.LAST_NAME));
        } catch (JSONException ex) {
            // One bad field voids the whole user: fields already copied are lost, and the caller
            // sees null.
            Log.e("UserUtil", ex.getMessage());
            facebookUser = null;
        }
        return facebookUser;
    }

    /**
     * Keys looked up in the profile JSON; a key absent from the response just leaves its field
     * unset.
     */
    private static class FacebookFields {
        private static final String EMAIL = "email";
        private static final String ID = "id";
        private static final String BIRTHDAY = "birthday";
        private static final String GENDER = "gender";
        private static final String FIRST_NAME = "first_name";
        private static final String MIDDLE_NAME = "middle_name";
        private static final String LAST_NAME = "last_name";
        private static final String NAME = "name";
        private static final String LINK = "link";
    }
}
