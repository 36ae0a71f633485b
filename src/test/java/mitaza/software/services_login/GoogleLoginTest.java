/*
 * Runs the Google login core under Robolectric with a config that holds a sign-in client. login
 * starts the sign-in screen for result with request code 322. The tests answer by calling
 * onActivityResult with that code and an Intent whose extras form the account. The outcome reaches
 * the callback during that call, with no looper idle. A config without Google data makes login and
 * logout report "GoogleApiClient is null" instead.
 */
package mitaza.software.services_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import mitaza.software.services_login.config.LoginConfig;
import mitaza.software.services_login.models.GoogleUserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GoogleLoginTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingCallback<GoogleUserModel> callback = new RecordingCallback<>();
    private final LoginCore core = new ServiceLoginFactory<GoogleUserModel>()
            .create(ServiceType.GOOGLE, callback);
    /**
     * The client is built from DEFAULT_SIGN_IN, whose scope list is empty, so the scopes asserted
     * later are added by the core, not taken from this config.
     */
    private final LoginConfig config = new LoginConfig.LoginConfigBuilder(activity)
            .googleLoginData(GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN))
            .build();

    /**
     * An Intent counts as a signed-in account only when it has EXTRA_ID; the ID token is built
     * from the id, so account("42") carries "id-token-42".
     */
    private static Intent account(String id) {
        return new Intent()
                .putExtra(GoogleSignInAccount.EXTRA_ID, id)
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, "ann@example.com")
                .putExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME, "Ann Lee")
                .putExtra(GoogleSignInAccount.EXTRA_ID_TOKEN, "id-token-" + id);
    }

    @Test
    public void loginStartsTheScreenAndGivesTheAccount() {
        core.login(config);
        IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        // The core starts sign-in with request code 322, and later tests answer with 322 directly
        // without calling login first.
        assertEquals(322, screen.requestCode);
        assertEquals(Arrays.asList("email", "profile"),
                screen.intent.getStringArrayListExtra(GoogleSignInClient.EXTRA_SCOPES));

        core.onActivityResult(screen.requestCode, Activity.RESULT_OK, account("42")
                .putExtra(GoogleSignInAccount.EXTRA_PHOTO_URL, "https://photos/ann.png")
                .putExtra(GoogleSignInAccount.EXTRA_ACCOUNT_NAME, "ann@gmail.com"), config);

        GoogleUserModel user = callback.user;
        assertEquals("42", user.getUserId());
        assertEquals("ann@example.com", user.getEmail());
        assertEquals("Ann Lee", user.getDisplayName());
        assertEquals("id-token-42", user.getIdToken());
        assertEquals("https://photos/ann.png", user.getPhotoUrl());
        assertEquals("ann@gmail.com", user.getUsername());
    }

    @Test
    public void missingClientAndFailedSignInAreFailures() {
        LoginConfig noClient = new LoginConfig.LoginConfigBuilder(activity).build();
        core.login(noClient);
        core.logout(noClient);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // A canceled result with status code 7 has no EXTRA_ID, so no account is made and the
        // failure text is that status's string form.
        core.onActivityResult(322, Activity.RESULT_CANCELED,
                new Intent().putExtra(Status.EXTRA_STATUS_CODE, 7), config);
        assertEquals(Arrays.asList("GoogleApiClient is null", "GoogleApiClient is null",
                new Status(7).toString()), callback.failures);
        // Neither the failed logout nor the sign-in failure counts as a logout.
        assertEquals(0, callback.logouts);
    }

    @Test
    public void accountWithoutPhotoOrAccountNameLeavesThemUnset() {
        core.onActivityResult(322, Activity.RESULT_OK, account("9"), config);
        assertEquals("9", callback.user.getUserId());
        // Without photo or account-name extras the account returns null for both, and the model
        // keeps null.
        assertNull(callback.user.getPhotoUrl());
        assertNull(callback.user.getUsername());
    }

    @Test
    public void logoutSignsOut() {
        // Signing out needs no earlier login; the client's sign-out completes at once and counts
        // one logout.
        core.logout(config);
        assertEquals(1, callback.logouts);
    }
}
