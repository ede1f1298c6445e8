package com.brinoto.monthly.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.dialog.LoadingDialog;
import com.brinoto.monthly.ui.webview.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The in-app web page as an "in" link opens it. Robolectric's WebView renders nothing, so the test plays the
 * engine (calls the clients' callbacks) and checks each WebView's URL, history and the popup stack.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewPageTest {
    private static final String HOME = "https://magazine.example/web/about.html";
    /**
     * Siblings of HOME on the same host, e.g. LINK is .../web/home.html.
     */
    private static final String LINK = HOME.replace("about", "home");
    private static final String POPUP = HOME.replace("about", "subscribe");
    private static final String POPUP_LINK = HOME.replace("about", "renew");

    private final AppHost host = new AppHost();

    /**
     * Waits, up to 5_000, for the activity and its WebView container before returning it.
     */
    private CommonFragmentActivity open(String url) {
        CommonFragmentActivity.openActivity(host.app, WebViewFragment.class, WebViewFragment.createArguments(url));
        assertTrue(host.runUntil(() -> host.top(CommonFragmentActivity.class) != null
                && host.top().findViewById(R.id.fl_webview_container) != null, 5_000));
        return host.top(CommonFragmentActivity.class);
    }

    /** What the engine does with a URL it navigates a WebView to: start, history entry, finish. */
    private static void engineLoads(WebView web, String url) {
        // The URL enters the history between start and finish, as on a device.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, url, null);
        shadowOf(web).pushEntryToHistory(url);
        client.onPageFinished(web, url);
    }

    /** The engine's window.open: asks the opener's chrome client for a window, takes the WebView sent back. */
    private static WebView openWindow(WebView opener) {
        // The transport belongs to the opener. The chrome client puts its new WebView in it, and
        // idle runs anything it posted before the WebView is read.
        WebView.WebViewTransport transport = opener.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = transport;
        // Not a dialog, with a user gesture; true means the client took the window.
        assertTrue(shadowOf(opener).getWebChromeClient().onCreateWindow(opener, false, true, message));
        shadowOf(Looper.getMainLooper()).idle();
        return transport.getWebView();
    }

    @Test
    public void loadsFollowsLinksStacksPopupsAndWalksBack() {
        CommonFragmentActivity page = open(HOME);
        FrameLayout stack = page.findViewById(R.id.fl_webview_container);
        assertEquals(1, stack.getChildCount());
        WebView web = (WebView) stack.getChildAt(0);
        assertEquals(HOME, shadowOf(web).getLastLoadedUrl());
        // a secure page takes no plain-http content
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        // The loading dialog shows from the page's start until it has finished.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, HOME, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        shadowOf(web).pushEntryToHistory(HOME);
        client.onPageFinished(web, HOME);
        assertFalse(loading.isShowing());

        // A tapped link stays in this WebView.
        assertTrue(client.shouldOverrideUrlLoading(web, LINK));
        assertEquals(LINK, shadowOf(web).getLastLoadedUrl());
        engineLoads(web, LINK);

        // window.open stacks a popup WebView.
        WebView popup = openWindow(web);
        assertEquals(2, stack.getChildCount());
        assertSame(stack.getChildAt(1), popup);
        engineLoads(popup, POPUP);
        assertTrue(shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, POPUP_LINK));
        // Loads POPUP_LINK, so the popup's history is POPUP, POPUP_LINK.
        engineLoads(popup, shadowOf(popup).getLastLoadedUrl());

        // A page may close its own popup.
        WebView second = openWindow(popup);
        assertEquals(3, stack.getChildCount());
        // Only the closed WebView leaves; the popup below it stays.
        shadowOf(second).getWebChromeClient().onCloseWindow(second);
        assertEquals(2, stack.getChildCount());

        // Back: the popup's history, then the popup itself, then the page's history, then the page.
        page.onBackPressed();
        // First back: the popup steps from POPUP_LINK back to POPUP and stays.
        assertEquals(POPUP, popup.getUrl());
        assertEquals(2, stack.getChildCount());
        // The popup has no history left, so it is removed and destroyed.
        page.onBackPressed();
        assertEquals(1, stack.getChildCount());
        assertTrue(shadowOf(popup).wasDestroyCalled());
        // The page's history is HOME, LINK, so back returns to HOME.
        page.onBackPressed();
        assertEquals(HOME, web.getUrl());
        assertFalse(page.isFinishing());
        // Nothing is left to go back to, so the activity finishes.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        host.stopAll();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void emptyUrlLeavesThePageEmpty() {
        // An empty URL adds no WebView, so the first back finishes.
        CommonFragmentActivity page = open("");
        FrameLayout stack = page.findViewById(R.id.fl_webview_container);
        assertEquals(0, stack.getChildCount());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
