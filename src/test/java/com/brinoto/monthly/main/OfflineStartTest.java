/*
 * Lets a first launch fill the caches online, then ends every screen, drops pooled connections and
 * sends HTTPS through a loopback port that refuses connections. It also reports no active network.
 * A second launch must then still build the four menus and three cached issues with no failure
 * dialog. Once the proxy properties and the network are restored, a pull-to-refresh must finish
 * without an error toast and still show three issues.
 */
package com.brinoto.monthly.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.retrofit.RetrofitFactory;
import com.brinoto.monthly.retrofit.YzzkService2;
import com.brinoto.monthly.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Settings, words, years and the newest issues cached by an earlier start let the app start offline; once
 * the network is back, a refresh loads the issues again.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineStartTest {

    /**
     * Also called in the middle of the test to bring the network back.
     */
    @After
    public void tearDown() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    @Test
    public void startsFromCacheWhenServerUnreachable() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // Four menus show that the first, online start has finished loading and caching.
        assertTrue(host.runUntil(() -> menuBar(host) != null && menuBar(host).getChildCount() == 4, 40_000));
        // the app's process ends, and its kept-alive connections with it
        host.stopAll();
        ((OkHttpClient) RetrofitFactory.getRetrofit("https://magazine.example/").callFactory()).connectionPool().evictAll();
        InitFailureTest.cutNetwork();
        try {
            // Probes the cut with the app's own settings request; blockingFirst rethrows the
            // connection error as a RuntimeException.
            RetrofitFactory.getRetrofit("https://magazine.example/").create(YzzkService2.class).getSetting().blockingFirst();
            fail("server still reachable");
        } catch (RuntimeException expected) {
        }

        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored later.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network, so the app starts as it would offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ShadowToast.reset();
        host.launch();
        assertTrue(host.runUntil(() -> menuBar(host) != null && menuBar(host).getChildCount() == 4, 30_000));
        assertEquals(Arrays.asList("總覽", "收藏", "官網", "設定"), AppHost.visibleTexts(menuBar(host)));
        // No alert dialog, so the init-failure dialog with retry and exit did not appear.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity main = host.top(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The three cached issues fill the grid once its adapter is set.
        assertTrue(host.runUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3, 20_000));

        // Clears the proxy properties so connections reach the stub server again.
        tearDown();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefreshLayout);
        // Waits for the layout to be idle, so the refresh started next is the one awaited.
        assertTrue(host.runUntil(() -> refresh.getState() == RefreshState.None, 10_000));
        assertTrue(refresh.autoRefresh());
        assertTrue(host.runUntil(() -> refresh.getState() == RefreshState.None, 20_000));
        // The toast was reset before the offline launch, so null means neither the offline start
        // nor the refresh showed one.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    /**
     * Null until MainActivity is the top activity, which lets the waits above poll it safely.
     */
    private static LinearLayout menuBar(AppHost host) {
        MainActivity main = host.top(MainActivity.class);
        return main == null ? null : main.findViewById(R.id.ll_menu_container);
    }
}
