/*
 * Registers two issues through Downloaded.put, launches the app and opens the second bottom-menu
 * entry. It then changes download records through DownloadService and by hand, checking the cells
 * after each change: a queued issue takes its place among the others, a RUNNING broadcast at 42
 * changes only that cell, and a deleted record drops its cell. Every check polls through
 * AppHost.runUntil, because the updates arrive as broadcasts on the main looper.
 */
package com.brinoto.monthly.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.detail.Downloaded;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadRecord;
import com.brinoto.monthly.service.download.DownloadService;
import com.brinoto.monthly.service.download.DownloadStatus;
import com.brinoto.monthly.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The collection follows DownloadService's status broadcasts: a new issue goes in newest first, a
 * progress update changes its cell in place, an issue reset to UNKNOWN (deleted) leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CollectionListTest {

    @Test
    public void insertsNewestFirstUpdatesInPlaceAndRemovesOnReset() throws Exception {
        AppHost host = new AppHost();
        Downloaded.put(issue("202412"));
        Downloaded.put(issue("202502"));
        host.launch();
        Downloaded.overviewCell(host);
        MainActivity main = host.top(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.ll_menu_container)).getChildAt(1).performClick();
        assertTrue(host.runUntil(() -> CollectionTest.codes(main).equals(List.of("202502", "202412")), 10_000));

        // Logged out, the service queues the issue as WAITING and goes no further.
        DownloadService.startDownload(host.app, new DownloadRecord(issue("202501")));
        assertTrue(host.runUntil(() -> CollectionTest.codes(main).equals(List.of("202502", "202501", "202412")), 10_000));
        // The queued issue is cell 1, between 202502 and 202412; it shows 0% in its name label and
        // a visible progress bar.
        assertTrue(host.runUntil(() -> "0%".equals(CollectionTest.text(CollectionTest.cells(main).get(1), R.id.tv_function_name)), 5_000));
        assertEquals(View.VISIBLE, CollectionTest.cells(main).get(1).findViewById(R.id.pb_download_progress).getVisibility());

        // As DownloadService reports Aria's progress.
        DownloadRecord record = DownloadDBUtils.getDownloadRecordByIssueCode("202501");
        // The broadcast carries the record re-read after this update, so it holds RUNNING and 42;
        // setPackage keeps delivery inside the app.
        DownloadDBUtils.updateDownloadRecord(record.getDownloadKey(), DownloadStatus.RUNNING, 42);
        host.app.sendBroadcast(new Intent(DownloadService.ACTION_DOWNLOAD_STATUS_UPDATE)
                .putExtra(DownloadService.INTENT_KEY_DOWNLOAD_INFO_OBJECT, DownloadDBUtils.getDownloadRecord(record.getDownloadKey()))
                .setPackage(host.app.getPackageName()));
        assertTrue(host.runUntil(() -> "42%".equals(CollectionTest.text(CollectionTest.cells(main).get(1), R.id.tv_function_name)), 5_000));
        // The order is unchanged, so the update rewrote the existing cell rather than moving or
        // adding one.
        assertEquals(List.of("202502", "202501", "202412"), CollectionTest.codes(main));
        assertEquals(42, ((ProgressBar) CollectionTest.cells(main).get(1).findViewById(R.id.pb_download_progress)).getProgress());

        // Deleting the newest issue must drop the first cell and leave the other two in order.
        DownloadService.deleteRecord(host.app, "202502");
        assertTrue(host.runUntil(() -> CollectionTest.codes(main).equals(List.of("202501", "202412")), 10_000));
        // Destroys the activities and the service so none of them outlives the test.
        host.stopAll();
    }

    /** An issue as GetIssueByYear gives it, titled with its code. */
    private static Issue issue(String code) {
        // Only the issue code and display title are set; every other field keeps Issue's defaults.
        Issue issue = new Issue();
        issue.setIssue(code);
        issue.setDisplayTitle(new Issue.DisplayTitle.DisplayTitleJsonConverter().convertToEntityProperty("{\"tc\":\"" + code + "\"}"));
        return issue;
    }
}
