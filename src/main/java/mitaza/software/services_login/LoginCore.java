/*
 * Common contract for a sign-in provider. Callers start login or logout with a config and pass
 * activity results back to the provider through the third method.
 */
package mitaza.software.services_login;

import android.content.Intent;

import mitaza.software.services_login.config.LoginConfig;

public abstract class LoginCore  {

    public abstract void login(LoginConfig config);
    public abstract void logout(LoginConfig config);
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data, LoginConfig config);
}
