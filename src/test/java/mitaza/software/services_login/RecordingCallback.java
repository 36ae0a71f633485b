package mitaza.software.services_login;

import mitaza.software.services_login.listeners.LoginCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Records what a login core reports, as an app's callback would receive it.
 */
class RecordingCallback<T> extends LoginCallback<T> {

    /**
     * Every failure is kept in arrival order so a test can check a sequence. The user field keeps
     * only the last success.
     */
    final List<String> failures = new ArrayList<>();
    T user;
    /**
     * Counts logouts, so a test can tell one report from several or none.
     */
    int logouts;

    @Override
    public void onFailure(String failureReason) {
        failures.add(failureReason);
    }

    @Override
    public void onLoginSuccess(T loginUser) {
        user = loginUser;
    }

    @Override
    public void onLogoutSuccess() {
        logouts++;
    }
}
