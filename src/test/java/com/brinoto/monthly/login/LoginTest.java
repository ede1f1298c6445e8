/*
 * Follows a reader who taps an issue on Overview while logged out. The login dialog appears with
 * its hints and links, and a correct login closes it. The login then changes Overview's login text
 * to logout and stores the user. The dialog's listener starts a download record for the tapped
 * issue. Ending the process and launching again checks that the stored user, token and last name
 * come back from storage rather than from memory.
 */
package com.brinoto.monthly.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.ui.dialog.LoginDialog;
import com.brinoto.monthly.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * An issue tapped while logged out opens the login dialog; the login is stored and shown, survives a
     * restart, and the dialog's listener starts the issue's download.
     */
    @Test
    public void loginFromIssueTapStoresUserAndStartsDownload() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = LoginScreens.start(host);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Finds the grid cell by its visible title and taps it, as a user taps the cover; logged
        // out, this shows the login dialog instead.
        LoginScreens.child(grid, "2025年2月號").performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginDialog && login.isShowing());
        View form = LoginScreens.view(login);
        // Title and button, then the two login-box links, as listed in layout order.
        assertEquals(Arrays.asList("帳戶登入", "立即登入", "註冊新帳戶", "忘記密碼"),
                AppHost.visibleTexts(form));
        assertEquals("請輸入用戶名", ((EditText) form.findViewById(R.id.edt_username)).getHint().toString());
        assertEquals("請輸入密碼", ((EditText) form.findViewById(R.id.edt_pwd)).getHint().toString());

        LoginScreens.submit(host, login, "reader", "reader1234");
        assertFalse(login.isShowing());
        assertEquals("登入成功", ShadowToast.getTextOfLatestToast());
        assertEquals("10002", LoginManager.getInstance().getCurrUser().getUserID());
        assertEquals("登出", ((TextView) main.findViewById(R.id.tv_login)).getText().toString());
        // The download record is written asynchronously after the login, so it is polled for up to
        // ten seconds.
        assertTrue(host.runUntil(() -> DownloadDBUtils.getDownloadRecordByIssueCode("202502") != null, 10_000));

        // Kept so the user restored after the restart can be compared by token.
        String token = LoginManager.getInstance().getCurrUser().getToken();
        // Ends the process state, so the launch below must read the user back from storage.
        host.endProcess();
        host.launch();
        // Waits until the main screen has its login text, the point where the restored user shows.
        assertTrue(host.runUntil(() -> host.top(MainActivity.class) != null
                && host.top(MainActivity.class).findViewById(R.id.tv_login) != null, 30_000));
        assertNotNull(LoginManager.getInstance().getCurrUser());
        assertEquals(token, LoginManager.getInstance().getCurrUser().getToken());
        TextView loginText = host.top(MainActivity.class).findViewById(R.id.tv_login);
        assertEquals("登出", loginText.getText().toString());
        // The name typed at login is kept for the next dialog.
        assertEquals("reader", SpDataCache.getLastLoginUserName());
    }
}
