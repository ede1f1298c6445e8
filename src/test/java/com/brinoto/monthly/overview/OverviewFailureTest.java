/*
 * Starts the app through AppHost and waits for the overview grid to hold three rows: the header
 * row and the newest year's two issues. It then takes the device offline and selects the other
 * year in the year spinner. The test expects the network-error toast, the refresh back to idle and
 * only one row left.
 */
package com.brinoto.monthly.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A load that fails ends the refresh and shows the network-error toast: offline, a year other than the
 * cached newest one cannot be loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewFailureTest {
    /**
     * Each test gets its own host, and tearDown stops what it started so no activity carries over
     * into the next test.
     */
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stopAll();
    }

    @Test
    public void failedLoadEndsTheRefreshAndShowsTheNetworkError() {
        host.launch();
        // The 60 s bound covers the first load after the app's start.
        assertTrue(host.runUntil(() -> {
            MainActivity main = host.top(MainActivity.class);
            RecyclerView grid = main == null ? null : main.findViewById(R.id.recyclerView);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3;
        }, 60_000));
        MainActivity main = host.top(MainActivity.class);
        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefreshLayout);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The first refresh must settle here, so that a later idle state can only come from the
        // failing load.
        assertTrue(host.runUntil(() -> refresh.getState() == RefreshState.None, 10_000));
        // Earlier toasts are cleared, so the latest toast can only come from the failed load.
        ShadowToast.reset();

        ConnectivityManager connectivity = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityManager report the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((Spinner) main.findViewById(R.id.sp_year)).setSelection(1);
        // The expected text is looked up in the current language, so it matches whichever language
        // is active.
        String networkError = LanguageManager.getTextByCurrLanguageType("lan_tip_networkerror");
        assertTrue(host.runUntil(() -> networkError.equals(ShadowToast.getTextOfLatestToast()), 10_000));
        assertTrue(host.runUntil(() -> refresh.getState() == RefreshState.None, 5_000));
        // Only the header row remains: the old year's issues were cleared and none arrived for the
        // new year.
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
