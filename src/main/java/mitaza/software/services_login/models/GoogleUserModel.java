/*
 * Holds a Google account's profile and ID token as plain mutable fields, each with a getter and
 * setter and no checks. In GoogleLoginTest the login core copies the signed-in account into it. It
 * leaves photoUrl and username null when the account has no photo or account name.
 */
package mitaza.software.services_login.models;

/**
 * The Google user that UserUtil fills from the signed-in account.
 */
public class GoogleUserModel {

    private String displayName;
    private String photoUrl;
    private String email;
    private String idToken;
    private String userId;
    private String username;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdToken() {
        return idToken;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
