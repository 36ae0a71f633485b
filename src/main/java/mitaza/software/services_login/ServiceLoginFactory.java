/*
 * Maps a ServiceType to its provider and hands the caller's callback to that provider, so every
 * result reaches that one listener.
 */
package mitaza.software.services_login;

import mitaza.software.services_login.listeners.LoginCallback;
import mitaza.software.services_login.login_services.FacebookLogin;
import mitaza.software.services_login.login_services.GoogleLogin;

public class ServiceLoginFactory<T> {

    public LoginCore create(ServiceType loginType, LoginCallback<T> loginCallback) {
        // A null type makes this switch throw NullPointerException. The trailing null return is
        // reached only by a constant that has no case here.
        switch (loginType) {
            case FACEBOOK:
                return new FacebookLogin(loginCallback);
            case GOOGLE:
                return new GoogleLogin(loginCallback);
        }
        return null;
    }
}
