/*
 * Seeds three records as an earlier run would have left them, then launches the app and waits for
 * MainActivity and DownloadService. It then checks each record. A completed issue stored outside
 * the download folder is moved there and rekeyed to its path. A completed issue with a mismatched
 * key is rekeyed. A download left RUNNING is reset to UNKNOWN with zero progress.
 */
package com.brinoto.monthly.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadRecord;
import com.brinoto.monthly.service.download.DownloadService;
import com.brinoto.monthly.service.download.DownloadStatus;
import com.brinoto.monthly.ui.main.MainActivity;
import com.brinoto.monthly.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Records left by an earlier run: the splash repairs their paths, the service resets unfinished ones. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRestartTest {

    /**
     * Sets the path and key explicitly, and gives completed records a progress of 100 and others
     * 40. Next to the path it writes a page holding the issue code, so pageOf can tell whose page
     * ended up where.
     */
    private static void store(Issue issue, String path, String key, DownloadStatus status) throws Exception {
        DownloadRecord record = new DownloadRecord(issue);
        record.setFilePath(path);
        record.setDownloadKey(key);
        DownloadDBUtils.insertDownloadRecord(record);
        DownloadDBUtils.updateDownloadRecord(key, status, status == DownloadStatus.COMPLETED ? 100 : 40);
        // Drops the four characters of ".zip": a path ending in 202412.zip gives the folder
        // 202412.
        File folder = new File(path.substring(0, path.length() - 4));
        folder.mkdirs();
        Files.write(new File(folder, "page_01.png").toPath(), issue.getIssue().getBytes(StandardCharsets.UTF_8));
    }

    private static String pageOf(String issue) throws Exception {
        return new String(Files.readAllBytes(new File(Utils.getUnZipFilePath(issue), "page_01.png").toPath()),
                StandardCharsets.UTF_8);
    }

    @Test
    public void restartRepairsPathsAndResetsUnfinished() throws Exception {
        // The records are stored before launch so that startup finds them.
        AppHost host = new AppHost();
        // completed under an older folder, outside <files>/zip
        String oldPath = new File(host.app.getExternalFilesDir(null), "202412.zip").getPath();
        // Both the path and the key point to the old location.
        store(Downloads.issue("202412"), oldPath, oldPath, DownloadStatus.COMPLETED);
        // stopped while loading
        String loading = Utils.getDownloadFileName("202411");
        store(Downloads.issue("202411"), loading, loading, DownloadStatus.RUNNING);
        // completed in place, under a key other than its path
        store(Downloads.issue("202410"), Utils.getDownloadFileName("202410"), "202410", DownloadStatus.COMPLETED);

        host.launch();
        assertTrue(host.runUntil(() -> host.top(MainActivity.class) != null
                && host.service(DownloadService.class) != null, 60_000));

        DownloadRecord moved = DownloadDBUtils.getDownloadRecordByIssueCode("202412");
        assertEquals(Utils.getDownloadFileName("202412"), moved.getFilePath());
        assertEquals(moved.getFilePath(), moved.getDownloadKey());
        assertEquals("COMPLETED", moved.getDownloadStatus());
        assertEquals("202412", pageOf("202412"));
        // The page moved with the record, and the old folder no longer exists.
        assertFalse(new File(oldPath.substring(0, oldPath.length() - 4)).exists());

        DownloadRecord rekeyed = DownloadDBUtils.getDownloadRecordByIssueCode("202410");
        assertEquals(rekeyed.getFilePath(), rekeyed.getDownloadKey());
        assertEquals("COMPLETED", rekeyed.getDownloadStatus());
        assertEquals("202410", pageOf("202410"));

        DownloadRecord unfinished = DownloadDBUtils.getDownloadRecordByIssueCode("202411");
        assertEquals("UNKNOWN", unfinished.getDownloadStatus());
        // Progress goes back to 0 from the stored 40.
        assertEquals(0, unfinished.getDownLoadProgress());
        // Repairs change records in place: none is added or dropped.
        assertEquals(3, DownloadDBUtils.getAllDownloadRecords().size());
    }
}
