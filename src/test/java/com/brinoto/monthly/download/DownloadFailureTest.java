/*
 * Covers three failure endings of a download, each starting with the gold member logged in and the
 * app launched. Two of them go through a tap on an Overview cell and the server's answer, and are
 * judged by the alert dialog's title, the record's status and the login state. The third hands a
 * broken zip straight to DownloadService through its listener proxy.
 */
package com.brinoto.monthly.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.arialyy.aria.core.download.DTaskWrapper;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadRecord;
import com.brinoto.monthly.service.download.DownloadService;
import com.brinoto.monthly.service.download.DownloadService$$DownloadListenerProxy;
import com.brinoto.monthly.service.download.DownloadStatus;
import com.brinoto.monthly.ui.main.MainActivity;
import com.brinoto.monthly.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** How a download ends when the server refuses it or the zip is broken. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFailureTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own host.
     */
    private final AppHost host = new AppHost();

    @Before
    public void logInAndStart() {
        // Clears the records so statuses left by another test cannot satisfy the checks below.
        Downloads.deleteAllRecords();
        LoginManager.getInstance().onUserLogin(Downloads.login("gold", "gold1234"));
        host.launch();
    }

    /** True when the latest dialog is an AlertDialog with that word as its title. */
    private static boolean latestDialogTitled(String word) {
        // The instanceof check rules out a null or non-platform dialog, and isShowing rules out
        // one already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing()
                && LanguageManager.getTextByCurrLanguageType(word).equals(shadowOf((AlertDialog) dialog).getTitle().toString());
    }

    @Test
    public void answer553LogsOutAndAsksToLogInAgain() {
        Downloads.login("gold", "gold1234"); // a login elsewhere: the server drops the app's token
        Downloads.tap(host, "202502");
        assertTrue("token dialog", host.runUntil(() -> latestDialogTitled("lan_tip_loginotherdevicewarning"), 30_000));
        // The 553 answer logs the user out, resets the record to UNKNOWN and puts the login text
        // back on MainActivity.
        assertFalse(LoginManager.getInstance().isCurrUserLogin());
        assertEquals("UNKNOWN", Downloads.status("202502"));
        TextView login = host.top(MainActivity.class).findViewById(R.id.tv_login);
        assertEquals(LanguageManager.getTextByCurrLanguageType("lan_login"), login.getText().toString());
    }

    @Test
    public void answer552DropsTheRecordAndSaysSo() {
        Downloads.tap(host, "202501"); // no pages on the server
        assertTrue("no-source dialog", host.runUntil(() -> latestDialogTitled("lan_tip_downloaderror"), 30_000));
        assertEquals("UNKNOWN", Downloads.status("202501"));
        // Unlike 553, the 552 answer keeps the user logged in.
        assertTrue(LoginManager.getInstance().isCurrUserLogin());
    }

    @Test
    public void brokenZipResetsTheRecord() throws Exception {
        // The service must be running before it is handed to the listener proxy below.
        assertTrue(host.runUntil(() -> host.service(DownloadService.class) != null, 60_000));
        DownloadRecord record = new DownloadRecord(Downloads.issue("202502"));
        DownloadDBUtils.insertDownloadRecord(record);
        // The record is set to RUNNING at 100%, as it would be just as the download finishes.
        DownloadDBUtils.updateDownloadRecord(record.getDownloadKey(), DownloadStatus.RUNNING, 100);
        // The downloaded file holds plain text, so unzipping it must fail.
        Files.write(new File(record.getFilePath()).toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
        File folder = new File(Utils.getUnZipFilePath("202502"));
        folder.mkdirs();
        // A leftover page shows that a failed unzip removes the issue's folder and its contents
        // too.
        Files.write(new File(folder, "page_01.png").toPath(), "left from an earlier try".getBytes(StandardCharsets.UTF_8));

        // Aria reports the finished file through the committed listener proxy.
        DownloadService$$DownloadListenerProxy listener = new DownloadService$$DownloadListenerProxy();
        listener.setListener(host.service(DownloadService.class));
        // The completed task carries only the record's file path.
        listener.onTaskComplete(new DownloadTask.Builder(
                new DTaskWrapper(new DownloadEntity().setFilePath(record.getFilePath()))).build());

        assertTrue("record reset", host.runUntil(() -> "UNKNOWN".equals(Downloads.status("202502")), 30_000));
        // The toast is the record's description followed by the fixed unzip-failure message.
        assertEquals(record.getDesc() + "解壓失敗，壓縮包可能已經損壞", ShadowToast.getTextOfLatestToast());
        assertFalse("no pages left to read", folder.exists());
    }
}
