/*
 * Listener for provider results. Only onFailure must be implemented; the success hooks default to
 * doing nothing.
 */
package mitaza.software.services_login.listeners;

public abstract class LoginCallback<T> {

    public abstract void onFailure(String failureReason);

    public void onLoginSuccess(T loginUser) {
    }

    public void onLogoutSuccess() {

    }
}
