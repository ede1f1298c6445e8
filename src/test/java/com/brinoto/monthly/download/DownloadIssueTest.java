/*
 * Downloads issue 202502 end to end, with the gold member logged in before launch. It follows the
 * Overview cell's label until the record is COMPLETED and the label reads "read", then checks the
 * unzipped page files. It then sends the notification-click broadcast and expects the reader to
 * open on that issue.
 */
package com.brinoto.monthly.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadService;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.detail.DetailFragment;
import com.brinoto.monthly.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Downloads an issue, from the Overview cell through DownloadService and Aria to its unzipped pages. */
@RunWith(RobolectricTestRunner.class)
public class DownloadIssueTest {

    @Test
    public void downloadsAnIssueToItsFolder() {
        AppHost host = new AppHost();
        // Logging in before launch means the tap starts the download directly, with no login
        // dialog in between.
        LoginManager.getInstance().onUserLogin(Downloads.login("gold", "gold1234"));
        host.launch();
        // The cell's position is looked up before the tap so its label can be polled while the
        // download runs.
        int position = Downloads.position(host, "202502");
        Downloads.tap(host, "202502");

        // The cell follows the status broadcasts: a percentage while queued or loading, then "read".
        String read = LanguageManager.getTextByCurrLanguageType("lan_read");
        // Each distinct label is kept in the order first seen, so the check below can tell whether
        // a percentage ever appeared.
        List<String> labels = new ArrayList<>();
        assertTrue("download completed", host.runUntil(() -> {
            String label = Downloads.label(host, position);
            if (label != null && !labels.contains(label)) {
                labels.add(label);
            }
            return "COMPLETED".equals(Downloads.status("202502")) && read.equals(label);
        }, 120_000));
        assertTrue(labels.toString(), labels.stream().anyMatch(label -> label.endsWith("%")));

        // list() gives only top-level names in no fixed order, so they are sorted before
        // comparing.
        String[] pages = new File(Utils.getUnZipFilePath("202502")).list();
        Arrays.sort(pages);
        assertArrayEquals(new String[]{"page_01.png", "page_02.png", "page_03.png"}, pages);

        // Tapping the completed-download notification (built below API 33 only) sends this broadcast.
        host.app.sendBroadcast(new Intent(DownloadService.ACTION_ON_COMPLETED_TASK_NOTIFICATION_CLICK)
                .putExtra(DownloadService.INTENT_KEY_DOWNLOAD_INFO_OBJECT, DownloadDBUtils.getDownloadRecordByIssueCode("202502"))
                .setPackage(host.app.getPackageName()));
        assertTrue("reading page", host.runUntil(() -> host.top(CommonFragmentActivity.class) != null, 10_000));
        Fragment page = host.top(CommonFragmentActivity.class).getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container);
        // The broadcast opens the reader on that issue: the fragment is a DetailFragment whose
        // "issue" argument is 202502.
        assertTrue(page instanceof DetailFragment);
        assertEquals("202502", ((Issue) page.getArguments().getSerializable("issue")).getIssue());
    }
}
