/*
 * Runs the Facebook login core under Robolectric against LoginManager's login screen. login starts
 * the screen for result, and each test answers it by calling onActivityResult with the recorded
 * request code and a result Intent. A successful answer goes through a Graph "me" request that
 * answers on the main looper, so the profile reaches the callback only after that looper is idled.
 * RecordingCallback keeps the user, the failure messages in order and the logout count for the
 * assertions.
 */
package mitaza.software.services_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.login.LoginManager;

import mitaza.software.services_login.config.LoginConfig;
import mitaza.software.services_login.models.FacebookUserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FacebookLoginTest {

    /**
     * setup drives the activity through its lifecycle, and its shadow records each activity
     * started for result, which login reads back.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingCallback<FacebookUserModel> callback = new RecordingCallback<>();
    /**
     * JUnit makes a new instance per test method, so each test gets a fresh core and callback,
     * while LoginManager stays one shared instance.
     */
    private final LoginCore core = new ServiceLoginFactory<FacebookUserModel>()
            .create(ServiceType.FACEBOOK, callback);

    /**
     * Returns the screen login just started; its requestCode must be handed back to
     * onActivityResult for the answer to be routed to the registered callback.
     */
    private IntentForResult login(LoginConfig config) {
        core.login(config);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void loginOpensTheScreenForTheAppAndGivesTheProfile() {
        // Null permissions make the core ask for LoginConfig's default list, which the next
        // assertion checks.
        LoginConfig config = new LoginConfig.LoginConfigBuilder(activity)
                .facebookLoginData("app-7", null).build();
        IntentForResult screen = login(config);
        assertEquals("app-7", screen.intent.getStringExtra(LoginManager.EXTRA_APP_ID));
        assertEquals(LoginConfig.getDefaultFacebookPermissions(),
                screen.intent.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS));

        Intent result = new Intent()
                .putExtra(LoginManager.EXTRA_TOKEN, "token-1")
                .putExtra(LoginManager.EXTRA_PROFILE, "{\"id\":\"42\",\"email\":\"ann@example.com\","
                        + "\"birthday\":\"01/02/1990\",\"gender\":\"female\",\"link\":\"https://fb/ann\","
                        + "\"name\":\"Ann B Lee\",\"first_name\":\"Ann\",\"middle_name\":\"B\","
                        + "\"last_name\":\"Lee\"}");
        core.onActivityResult(screen.requestCode, Activity.RESULT_OK, result, config);
        // Without this idle the "me" answer stays queued and callback.user is still null.
        shadowOf(Looper.getMainLooper()).idle();

        FacebookUserModel user = callback.user;
        assertEquals("token-1", user.getAccessToken().getToken());
        assertEquals("42", user.getUserId());
        assertEquals("ann@example.com", user.getEmail());
        assertEquals("01/02/1990", user.getBirthday());
        assertEquals("female", user.getGender());
        assertEquals("https://fb/ann", user.getProfileLink());
        assertEquals("Ann B Lee", user.getProfileName());
        assertEquals("Ann", user.getFirstName());
        assertEquals("B", user.getMiddleName());
        assertEquals("Lee", user.getLastName());
    }

    @Test
    public void cancelAndErrorAreFailures() {
        ArrayList<String> permissions = new ArrayList<>(Arrays.asList("email"));
        LoginConfig config = new LoginConfig.LoginConfigBuilder(activity)
                .facebookLoginData("app-7", permissions).build();
        IntentForResult screen = login(config);
        assertEquals(permissions, screen.intent.getStringArrayListExtra(LoginManager.EXTRA_PERMISSIONS));

        // The first two answers fail at once: canceled with no data, then an error extra, which
        // wins even with RESULT_OK. The third has a token but the profile "{" does not parse, so
        // its failure comes only when the looper runs, with null JSON, giving this order of
        // messages.
        core.onActivityResult(screen.requestCode, Activity.RESULT_CANCELED, null, config);
        core.onActivityResult(screen.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_ERROR, "network"), config);
        core.onActivityResult(screen.requestCode, Activity.RESULT_OK, new Intent()
                .putExtra(LoginManager.EXTRA_TOKEN, "t").putExtra(LoginManager.EXTRA_PROFILE, "{"), config);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Facebook login canceled", "Facebook login error",
                "Facebook login user = null"), callback.failures);
    }

    @Test
    public void logoutDropsTheToken() {
        LoginConfig config = new LoginConfig.LoginConfigBuilder(activity)
                .facebookLoginData("app-7", null).build();
        IntentForResult screen = login(config);
        core.onActivityResult(screen.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_TOKEN, "token-2"), config);
        // The token stays on LoginManager's single instance as soon as the screen answers; no idle
        // is needed to read it.
        assertEquals("token-2", LoginManager.getInstance().getAccessToken().getToken());

        core.logout(config);
        // logout clears that token and reports exactly one logout.
        assertNull(LoginManager.getInstance().getAccessToken());
        assertEquals(1, callback.logouts);
    }
}
