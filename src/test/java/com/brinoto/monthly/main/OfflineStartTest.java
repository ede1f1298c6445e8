package com.brinoto.monthly.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.LinearLayout;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.retrofit.RetrofitFactory;
import com.brinoto.monthly.retrofit.YzzkService2;
import com.brinoto.monthly.ui.main.MainActivity;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Settings and words cached by an earlier start let the app start with the server unreachable. */
@RunWith(RobolectricTestRunner.class)
public class OfflineStartTest {

    @After
    public void tearDown() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
    }

    @Test
    public void startsFromCacheWhenServerUnreachable() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.runUntil(() -> menuBar(host) != null && menuBar(host).getChildCount() == 4, 40_000));
        // the app's process ends, and its kept-alive connections with it
        host.stopAll();
        ((OkHttpClient) RetrofitFactory.getRetrofit("https://magazine.example/").callFactory()).connectionPool().evictAll();
        InitFailureTest.cutNetwork();
        try {
            RetrofitFactory.getRetrofit("https://magazine.example/").create(YzzkService2.class).getSetting().blockingFirst();
            fail("server still reachable");
        } catch (RuntimeException expected) {
        }

        host.launch();
        assertTrue(host.runUntil(() -> menuBar(host) != null && menuBar(host).getChildCount() == 4, 30_000));
        assertEquals(Arrays.asList("總覽", "收藏", "官網", "設定"), AppHost.visibleTexts(menuBar(host)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static LinearLayout menuBar(AppHost host) {
        MainActivity main = host.top(MainActivity.class);
        return main == null ? null : main.findViewById(R.id.ll_menu_container);
    }
}
