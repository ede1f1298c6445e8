package com.brinoto.monthly.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/** Nothing cached and the server unreachable: the main screen offers retry and exit. */
@RunWith(RobolectricTestRunner.class)
public class InitFailureTest {

    /**
     * Makes the servers unreachable for this JVM: https requests go through the proxy that the JVM's
     * properties name (OkHttp asks ProxySelector.getDefault() for each new connection), and no one
     * listens on the port given, so every connection is refused, as on a dead network.
     */
    static void cutNetwork() throws IOException {
        // The port is bound only to learn a free one and closed at once, so nothing listens there
        // and connections are refused.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("https.proxyPort", String.valueOf(free.getLocalPort()));
        }
        System.setProperty("https.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
    }

    @Before
    public void setUp() throws IOException {
        cutNetwork();
    }

    /**
     * Cleared so later tests in the same JVM reach the server again.
     */
    @After
    public void tearDown() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    @Test
    public void retryRequestsAgainAndExitFinishes() {
        AppHost host = new AppHost();
        host.launch();
        // With nothing cached, the failed start shows a dialog instead of menus.
        assertTrue(host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 30_000));
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        MainActivity main = host.top(MainActivity.class);
        // No menus are built while the start has failed.
        assertEquals(0, ((LinearLayout) main.findViewById(R.id.ll_menu_container)).getChildCount());

        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry requests again; the network is still cut, so a new failure dialog replaces the
        // first.
        assertTrue(host.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != failed, 30_000));
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(failed, again);
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button exits by finishing the main screen.
        assertTrue(host.runUntil(main::isFinishing, 2_000));
    }
}
