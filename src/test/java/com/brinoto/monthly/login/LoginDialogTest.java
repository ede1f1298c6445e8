/*
 * Drives the login dialog opened from Overview's login text through Robolectric against the stub
 * server, covering server-side failures, the dialog the server sends with status 534, and the
 * login-box links configured in the cached settings. Each test first starts the app logged out
 * with LoginScreens.start and stores the main screen in main, then calls open(), which clicks
 * main's login text. It fills and sends the dialog with LoginScreens.submit, which returns only
 * after the loading dialog has closed. JUnit makes a new instance for each test, so host and heard
 * start fresh every time.
 */
package com.brinoto.monthly.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.dialog.LoginDialog;
import com.brinoto.monthly.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {
    /**
     * One AppHost per test instance; LoginScreens and AppHost.visibleTexts work through it and its
     * application.
     */
    private final AppHost host = new AppHost();
    /**
     * Listener callbacks in the order they came; tests compare the whole list, so a second or
     * missing call fails them.
     */
    private final List<String> heard = new ArrayList<>();
    private MainActivity main;

    /** Opens the login dialog from Overview's login text, with a listener that records what it hears. */
    private LoginDialog open() {
        main.findViewById(R.id.tv_login).performClick();
        // The click is expected to have shown a LoginDialog as the latest dialog; any other dialog
        // fails the cast.
        LoginDialog login = (LoginDialog) ShadowDialog.getLatestDialog();
        // The listener is set after the dialog is shown, so it records only submissions made
        // through this dialog; each open() adds a new listener to a new dialog while heard keeps
        // growing.
        login.setOnLoginListener(new LoginDialog.OnLoginListener() {
            @Override
            public void onLoginSuccess(LoginDialog dialog) {
                heard.add("success");
            }

            @Override
            public void onLoginFail(LoginDialog dialog) {
                heard.add("fail");
            }
        });
        return login;
    }

    /**
     * Empty fields and a wrong password reach the server: its message shows, the dialog stays, the
     * listener hears failure; the name typed is offered next time, with focus on the password.
     */
    @Test
    public void wrongPasswordKeepsDialogOpen() {
        main = LoginScreens.start(host);
        LoginDialog login = open();
        // Empty fields are still sent, so the toast comes from the server's answer, not from a
        // check in the form.
        LoginScreens.submit(host, login, "", "");
        assertEquals("用戶名或密碼錯誤", ShadowToast.getTextOfLatestToast());
        // Clears the first toast so the next assertion can only pass on the toast from the second
        // submit.
        ShadowToast.reset();
        LoginScreens.submit(host, login, "reader", "gold1234");
        assertEquals("用戶名或密碼錯誤", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isShowing());
        // Exactly two failures and no success: one for each submit, whatever the fields held.
        assertEquals(Arrays.asList("fail", "fail"), heard);
        assertFalse(LoginManager.getInstance().isCurrUserLogin());

        // Dismissing and reopening builds a new dialog, which must restore the last name typed
        // even though that login failed.
        login.dismiss();
        View form = LoginScreens.view(open());
        assertEquals("reader", ((TextView) form.findViewById(R.id.edt_username)).getText().toString());
        assertSame(form.findViewById(R.id.edt_pwd), form.findFocus());

        // the dialog closes with its screen
        LoginDialog shown = (LoginDialog) ShadowDialog.getLatestDialog();
        // Ending every activity must also close the dialog shown on the main screen's window.
        host.stopAll();
        assertFalse(shown.isShowing());
    }

    /** Status 534 with dialog data: that dialog; confirm opens its URL, cancel closes the login dialog too. */
    @Test
    public void status534ShowsServerDialog() {
        main = LoginScreens.start(host);
        LoginDialog login = open();
        LoginScreens.submit(host, login, "lapsed", "lapsed1234");
        // The server's dialog is shown over the login dialog, so it is now the latest one.
        AlertDialog served = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(served.isShowing());
        // Texts in layout order: title, message, then the two button labels from the server's
        // data.
        assertEquals(Arrays.asList("會員資格已過期", "續訂後即可繼續閱讀。", "稍後", "續訂"),
                AppHost.visibleTexts(LoginScreens.view(served)));
        assertEquals(Arrays.asList("fail"), heard);
        served.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the main looper run the posted work so the started activity is recorded before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(host.app).getNextStartedActivity();
        // The started intent is a chooser; the URL sits on the VIEW intent it wraps.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://magazine.example/web/renew.html", view.getDataString());
        assertFalse(served.isShowing());
        // Confirm closes only the server's dialog; the login dialog stays for another try.
        assertTrue(login.isShowing());

        // A second failing submit brings a fresh server dialog for the cancel path.
        LoginScreens.submit(host, login, "lapsed", "lapsed1234");
        served = (AlertDialog) ShadowDialog.getLatestDialog();
        served.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Gives the posted dismissals time to run before the dialogs are checked.
        host.run(100);
        assertFalse(served.isShowing());
        assertFalse(login.isShowing());
        assertFalse(LoginManager.getInstance().isCurrUserLogin());
    }

    /**
     * Login-box items: a link with target "in" opens the in-app web page, another target the browser;
     * an item with HiddenButton YES hides the row.
     */
    @Test
    public void loginBoxItemsLinkAndHideRow() {
        main = LoginScreens.start(host);
        LoginDialog login = open();
        // The row holding the register and find-password links, shown while no item hides it.
        View links = LoginScreens.view(login).findViewById(R.id.hidden_button);
        assertEquals(View.VISIBLE, links.getVisibility());
        links.findViewById(R.id.tv_register).performClick();
        Intent page = shadowOf(host.app).getNextStartedActivity();
        // Target "in" opens the app's own CommonFragmentActivity, with the link in its "url"
        // extra.
        assertEquals(CommonFragmentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://magazine.example/web/register.html", page.getStringExtra("url"));
        login.dismiss();

        SettingData settings = SpDataCache.getSettingData();
        // Index 1 of the login-box items is the find-password link; the item is changed in place
        // and then stored again, so the next dialog reads the change.
        SettingData.Item findPassword = settings.getLoginBoxItems().get(1);
        findPassword.setTarget("out");
        SpDataCache.putSettingData(settings);
        login = open();
        LoginScreens.view(login).findViewById(R.id.tv_find_pwd).performClick();
        Intent chooser = shadowOf(host.app).getNextStartedActivity();
        // With target "out" the link opens through a chooser wrapping a VIEW intent, as a browser
        // link would.
        Intent browser = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://magazine.example/web/forgot.html", browser.getDataString());
        login.dismiss();

        // The target stays "out" from the step before; only the hiding is new here.
        findPassword.setHiddenButton("Yes");
        SpDataCache.putSettingData(settings);
        login = open();
        assertEquals(View.GONE, LoginScreens.view(login).findViewById(R.id.hidden_button).getVisibility());
        // With the row gone only the title and the login button remain visible.
        assertEquals(Arrays.asList("帳戶登入", "立即登入"), AppHost.visibleTexts(LoginScreens.view(login)));
    }
}
