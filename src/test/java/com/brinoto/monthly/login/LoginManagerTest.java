/*
 * Checks LoginManager's bookkeeping directly, with no screens: which user it keeps, what
 * SpDataCache holds and which broadcasts it sends. user() builds a UserInfo from JSON holding only
 * a user ID and a token. broadcasts() reads every broadcast the application has sent so far in the
 * test, so each later list also holds the earlier actions.
 */
package com.brinoto.monthly.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.utils.GSONUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {

    private static UserInfo user(String userID, String token) {
        // Only userID and token are set, which is all the logout match below uses.
        return GSONUtils.parseObject("{\"userID\":\"" + userID + "\",\"token\":\"" + token + "\"}", UserInfo.class);
    }

    /** Actions of this app's broadcasts; each must name the app's package, as the receivers require. */
    private static List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(MyApplication.instance).getBroadcastIntents()) {
            // Fails as soon as any broadcast is left without the package, not only the login and
            // logout ones.
            assertEquals(MyApplication.instance.getPackageName(), intent.getPackage());
            actions.add(intent.getAction());
        }
        return actions;
    }

    /**
     * Logout with nobody logged in, or of another user, does nothing; logout of the current user's ID (any
     * object) clears and broadcasts.
     */
    @Test
    public void logoutOfAnotherUserDoesNothing() {
        LoginManager manager = LoginManager.getInstance();
        // Nobody is logged in: no broadcast goes out.
        manager.onUserLogout(user("10001", "t1"));
        assertTrue(broadcasts().isEmpty());
        manager.onUserLogin(user("10001", "t1"));
        assertTrue(manager.isCurrUserLogin());
        assertEquals("t1", SpDataCache.getUserInfo().getToken());

        // Same token but another user ID: the user stays, so the match is on the ID.
        manager.onUserLogout(user("10002", "t1"));
        assertTrue(manager.isCurrUserLogin());
        assertEquals("10001", SpDataCache.getUserInfo().getUserID());
        assertEquals(List.of(LoginManager.ACTION_USER_LOGIN), broadcasts());

        // The current ID with a different token still logs out; the token is not compared.
        manager.onUserLogout(user("10001", "other"));
        assertFalse(manager.isCurrUserLogin());
        assertNull(SpDataCache.getUserInfo());
        // One login and one logout broadcast, in that order, and nothing from the calls that did
        // nothing.
        assertEquals(List.of(LoginManager.ACTION_USER_LOGIN, LoginManager.ACTION_USER_LOGOUT), broadcasts());
    }
}
