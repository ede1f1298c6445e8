/*
 * Drives the overview screen from the app's start. It waits for the newest year's two grid issues,
 * then checks the year spinner, the login text and its dialog, the header card's texts and the
 * advert's web link. An issue tapped while logged out asks for a login. After a completed download
 * record is stored for it and a refresh picks that up, the same tap opens the reading page. grid()
 * and codes() re-read the adapter on every call and tolerate a missing activity, so they can be
 * polled inside runUntil.
 */
package com.brinoto.monthly.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadRecord;
import com.brinoto.monthly.service.download.DownloadStatus;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.detail.DetailFragment;
import com.brinoto.monthly.ui.dialog.LoginDialog;
import com.brinoto.monthly.ui.main.MainActivity;
import com.brinoto.monthly.ui.webview.WebViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Overview screen from the app's start: years, the latest issue's card and the grid, the advert, the
 * login text, and taps on issues (logged out: login dialog; completed: reading page).
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest {
    private final AppHost host = new AppHost();

    @After
    public void tearDown() {
        host.stopAll();
    }

    @Test
    public void overviewListsYearsIssuesAndAdvertAndOpensIssues() {
        host.launch();
        // codes() gives an empty list while there is no activity or adapter, so the wait keeps
        // polling instead of throwing.
        assertTrue(host.runUntil(() -> codes(grid()).size() == 2, 60_000));
        MainActivity main = host.top(MainActivity.class);
        Spinner years = main.findViewById(R.id.sp_year);
        assertEquals(2, years.getCount());
        assertEquals(0, years.getSelectedItemPosition());
        // Years are listed newest first, and the first entry is the selected one.
        assertEquals("2025", yearValue(years, 0));
        assertEquals("2024", yearValue(years, 1));
        TextView login = main.findViewById(R.id.tv_login);
        assertEquals(LanguageManager.getTextByCurrLanguageType("lan_login"), login.getText().toString());
        login.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // The first three visible texts come from the header row: the latest-issue caption, the
        // issue's name and its headline.
        List<String> texts = AppHost.visibleTexts(main.findViewById(R.id.recyclerView));
        assertEquals(LanguageManager.getTextByCurrLanguageType("lan_latest_issue"), texts.get(0));
        assertEquals("2025年3月號", texts.get(1));
        assertEquals("春日出行", texts.get(2));
        // The newest issue sits in the header card, so the adapter data starts with the issue
        // after it.
        assertEquals(List.of("202502", "202501"), codes(grid()));

        ImageView advert = main.findViewById(R.id.iv_advert);
        // The advert image arrives asynchronously; the wait ensures it has loaded before the
        // click.
        assertTrue(host.runUntil(() -> advert.getDrawable() != null, 10_000));
        advert.performClick();
        // getNextStartedActivity removes the intent it returns, so each later check reads only
        // what was started after it.
        Intent web = shadowOf(host.app).getNextStartedActivity();
        assertEquals(CommonFragmentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(WebViewFragment.class.getName(), web.getStringExtra("className"));
        assertEquals("https://magazine.example/web/advert.html", web.getStringExtra("url"));

        // Logged out, tapping an issue asks for a login.
        cell(main, 0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // A completed issue opens its reading page once a refresh has picked up its state.
        DownloadRecord record = new DownloadRecord(grid().getItem(0));
        record.setDownloadStatus(DownloadStatus.COMPLETED.name());
        record.setDownLoadProgress(100);
        DownloadDBUtils.insertDownloadRecord(record);
        ((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // Requiring more than one item excludes the moment during reload when the list has not
        // been refilled yet.
        assertTrue(host.runUntil(() -> grid().getItemCount() > 1
                && grid().getItem(0).getDownloadStatus() == DownloadStatus.COMPLETED, 30_000));
        // Extra run time lets the cells rebind, so the cell shows the new label.
        host.run(200);
        TextView function = cell(main, 0).findViewById(R.id.tv_function_name);
        assertEquals(LanguageManager.getTextByCurrLanguageType("lan_read"), function.getText().toString());
        cell(main, 0).performClick();
        Intent read = shadowOf(host.app).getNextStartedActivity();
        assertNotNull(read);
        assertEquals(CommonFragmentActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(DetailFragment.class.getName(), read.getStringExtra("className"));
        // The issue travels as a Serializable extra; "202502" is the issue at data position 0.
        assertEquals("202502", ((Issue) read.getSerializableExtra("issue")).getIssue());
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<Issue, ?> grid() {
        MainActivity main = host.top(MainActivity.class);
        RecyclerView view = main == null ? null : main.findViewById(R.id.recyclerView);
        return view == null ? null : (BaseQuickAdapter<Issue, ?>) view.getAdapter();
    }

    private static List<String> codes(BaseQuickAdapter<Issue, ?> adapter) {
        List<String> codes = new ArrayList<>();
        if (adapter != null) {
            for (Issue issue : adapter.getData()) {
                codes.add(issue.getIssue());
            }
        }
        return codes;
    }

    private static String yearValue(Spinner spinner, int position) {
        // Spinner entries are Year objects; their value is the year text such as "2025".
        return ((com.brinoto.monthly.entities.Year) spinner.getItemAtPosition(position)).getValue();
    }

    /** The grid cell of a data position (the headers share row 0). */
    private static View cell(MainActivity main, int position) {
        RecyclerView view = main.findViewById(R.id.recyclerView);
        // Adapter positions are shifted by one for the header row.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // would throw here.
        return view.findViewHolderForAdapterPosition(position + 1).itemView;
    }
}
