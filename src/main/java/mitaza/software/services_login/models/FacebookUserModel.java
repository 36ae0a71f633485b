/*
 * Holds a Facebook profile together with the SDK access token it was read with, as plain mutable
 * fields, each with a getter and setter and no checks, so any field may be null. In
 * FacebookLoginTest the login core fills it from the Graph "me" JSON. There "id" becomes userId,
 * "link" becomes profileLink and "name" becomes profileName. "first_name", "middle_name" and
 * "last_name" fill the three name parts, and email, birthday and gender keep their own keys.
 */
package mitaza.software.services_login.models;

import com.facebook.AccessToken;

/**
 * The Facebook user that UserUtil fills from the Graph "me" response.
 */
public class FacebookUserModel {

    /**
     * The token object itself, so a caller reads its string through getToken, for example
     * "token-1" in the test.
     */
    private AccessToken accessToken;
    private String email;
    /**
     * Kept as the text the profile gave, for example "01/02/1990"; nothing here parses it into a
     * date.
     */
    private String birthday;
    private String gender;
    private String profileLink;
    private String userId;
    /**
     * The full name as the "name" key gives it, for example "Ann B Lee", held apart from the three
     * name parts.
     */
    private String profileName;
    private String firstName;
    private String middleName;
    private String lastName;

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
