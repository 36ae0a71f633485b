/*
 * Carries the settings a provider reads for one login: the host activity, the Facebook app id and
 * permissions, and a Google sign-in client. Values are gathered on the nested builder, and the
 * package-private constructor copies them field by field, so instances come from build(). After
 * that, only the service type can be changed. A static helper supplies the Facebook permission
 * list used when none was given.
 */
package mitaza.software.services_login.config;

import android.app.Activity;

import mitaza.software.services_login.ServiceType;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.util.ArrayList;

public class LoginConfig<T> {

    /**
     * The builder never sets this field, so it stays null until setServiceType is called.
     */
    private ServiceType serviceType;
    private String facebookAppId;
    private ArrayList<String> facebookPermissions;
    private GoogleSignInClient googleSignInClient;
    private Activity activity;

    /**
     * The constructor copies references, not contents, so a permission list the caller changes
     * after build() is seen here too.
     */
    LoginConfig(LoginConfigBuilder loginConfigBuilder) {
        this.activity = loginConfigBuilder.activity;
        this.serviceType = loginConfigBuilder.serviceType;
        this.facebookAppId = loginConfigBuilder.facebookAppId;
        this.facebookPermissions = loginConfigBuilder.facebookPermissions;
        this.googleSignInClient = loginConfigBuilder.googleSignInClient;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getFacebookAppId() {
        return facebookAppId;
    }

    public ArrayList<String> getFacebookPermissions() {
        return facebookPermissions;
    }

    /**
     * Returns the client given to googleLoginData, or null if none was supplied; GoogleLogin only
     * checks it for null.
     */
    public GoogleSignInClient getGoogleApiClient() {
        return googleSignInClient;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Will produce required permissions for facebook login
     * This will be used if user will not specify his own
     */
    public static ArrayList<String> getDefaultFacebookPermissions() {
        // A new list is built on each call, so a caller that edits the result does not change
        // later defaults.
        ArrayList<String> permissions = new ArrayList<String>();
        permissions.add("public_profile");
        permissions.add("email");
        permissions.add("user_birthday");

        return permissions;
    }


    /**
     * Builder class for login configuration
     */
    public static class LoginConfigBuilder {
        private ServiceType serviceType;
        private String facebookAppId;
        private ArrayList<String> facebookPermissions;
        private GoogleSignInClient googleSignInClient;
        private Activity activity;

        /**
         * The activity is the only value the builder requires. Unset provider fields stay null: a
         * null Facebook permission list falls back to the defaults, and a null Google client makes
         * GoogleLogin report failure.
         */
        public LoginConfigBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Both values are stored as given, including null; FacebookLogin replaces null permissions
         * with getDefaultFacebookPermissions.
         */
        public LoginConfigBuilder facebookLoginData(String facebookAppId, ArrayList<String> facebookPermissions) {
            this.facebookAppId = facebookAppId;
            this.facebookPermissions = facebookPermissions;
            return this;
        }

        public LoginConfigBuilder googleLoginData(GoogleSignInClient googleSignInClient) {
            this.googleSignInClient = googleSignInClient;
            return this;
        }

        public LoginConfig build() {
            return new LoginConfig(this);
        }
    }
}
