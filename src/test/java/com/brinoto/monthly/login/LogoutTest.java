/*
 * Logs out through two entry points, the login and logout rows in Settings and Overview's login
 * text, after logging in the "gold" user. The first test checks the confirm dialog, the cleared
 * user and the rows switching back. The second makes the server reject the app's token by logging
 * the same user in again outside the app. A logout with that token must bring the dialog back and
 * keep the user. Finally, an HTTPS proxy that accepts but never answers holds a logout request
 * open past the end of the screen, and its late failure must not reopen the dialog.
 */
package com.brinoto.monthly.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.retrofit.ParamsFactory;
import com.brinoto.monthly.retrofit.RetrofitFactory;
import com.brinoto.monthly.retrofit.YzzkService2;
import com.brinoto.monthly.ui.dialog.LogoutDialog2;
import com.brinoto.monthly.ui.main.MainActivity;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /** Settings' login row logs in, its logout row logs out: the stored user is cleared, the rows switch back. */
    @Test
    public void logoutFromSettingsClearsUser() {
        AppHost host = new AppHost();
        MainActivity main = LoginScreens.start(host);
        // Settings is reached through its entry in the bottom menu bar; run(300) lets the fragment
        // switch finish.
        LoginScreens.child((ViewGroup) main.findViewById(R.id.ll_menu_container), "設定").performClick();
        host.run(300);
        // Settings' rows use the same view ID as the Overview grid, so this finds the list now
        // shown.
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        LoginScreens.child(rows, "登入").performClick();
        LoginScreens.submit(host, ShadowDialog.getLatestDialog(), "gold", "gold1234");
        // After a successful login the login row is gone.
        assertNull(LoginScreens.child(rows, "登入"));

        LoginScreens.child(rows, "登出").performClick();
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(logout instanceof LogoutDialog2 && logout.isShowing());
        // Title, question, then cancel and confirm, in layout order.
        assertEquals(Arrays.asList("提示", "確定要登出嗎？", "取消", "確定"),
                AppHost.visibleTexts(LoginScreens.view(logout)));
        logout.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The toast appears only after the server answers, so it is polled rather than read at
        // once.
        assertTrue(host.runUntil(() -> "已登出".equals(ShadowToast.getTextOfLatestToast()), 20_000));
        host.run(100);
        assertFalse(LoginManager.getInstance().isCurrUserLogin());
        assertNull(SpDataCache.getUserInfo());
        assertFalse(logout.isShowing());
        assertNotNull(LoginScreens.child(rows, "登入"));
        // Only the login row is left: exactly one of the two rows is shown.
        assertNull(LoginScreens.child(rows, "登出"));
    }

    /**
     * A token the server no longer knows (a second login of the same user dropped it): the logout
     * dialog comes back with the server's message and the user stays logged in; a failure that comes
     * after the screen is gone does not bring it back.
     */
    @Test
    public void logoutFailureShowsDialogAgain() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = LoginScreens.start(host);
        Spinner years = main.findViewById(R.id.sp_year);
        // Logged out, the year spinner holds two entries; the gold login adds a third.
        assertEquals(2, years.getCount());
        main.findViewById(R.id.tv_login).performClick();
        LoginScreens.submit(host, ShadowDialog.getLatestDialog(), "gold", "gold1234");
        assertEquals(3, years.getCount()); // the gold member's year
        // A second login of the same user through the app's own request, outside the UI, after
        // which the token the app holds is no longer accepted.
        RetrofitFactory.getRetrofit("https://monthly-mag.example/").create(YzzkService2.class)
                .login(ParamsFactory.generateRequestBody("username", "gold", "password", "gold1234")).blockingFirst();

        main.findViewById(R.id.tv_login).performClick();
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        logout.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The server's refusal comes as a toast and is polled for.
        assertTrue(host.runUntil(() -> "登入狀態無效".equals(ShadowToast.getTextOfLatestToast()), 20_000));
        host.run(100);
        assertTrue(logout.isShowing());
        // The same dialog object is shown again rather than a new one, and the user stays stored.
        assertSame(logout, ShadowDialog.getLatestDialog());
        assertTrue(LoginManager.getInstance().isCurrUserLogin());
        assertNotNull(SpDataCache.getUserInfo());

        // a proxy that takes the connection and never answers holds the request until it closes
        ((OkHttpClient) RetrofitFactory.getRetrofit("https://monthly-mag.example/").callFactory()).connectionPool().evictAll();
        // Bound with a backlog of one and never accepted, so the client's connection is taken and
        // gets no reply until the socket closes at the end of the try block.
        try (ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("https.proxyHost", proxy.getInetAddress().getHostAddress());
            System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
            logout.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            host.run(200);
            // The dialog closes on the click while the request is still pending.
            assertFalse(logout.isShowing());
            // The screens end while the request is held; the toast is reset so the wait below can
            // only see the later failure.
            host.stopAll();
            ShadowToast.reset();
        } finally {
            // Cleared even when an assertion fails, so the proxy does not reach other tests in the
            // same JVM.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        // Read through LanguageManager so the text matches whatever language is current.
        String failed = LanguageManager.getTextByCurrLanguageType("lan_tip_logoutfailed");
        // Closing the proxy socket ended the held request; its failure toast must still appear.
        assertTrue(host.runUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 20_000));
        host.run(100);
        // The failure after the screen is gone leaves the dialog closed.
        assertFalse(logout.isShowing());
    }
}
