package com.brinoto.monthly.detail;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadRecord;
import com.brinoto.monthly.service.download.DownloadStatus;
import com.brinoto.monthly.ui.main.MainActivity;
import com.brinoto.monthly.utils.Utils;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Issues downloaded through the app, or put where its download leaves them (pages in
 * Utils.getUnZipFilePath, a COMPLETED record). Needs GraphicsMode NATIVE for real pixels.
 */
public class Downloaded {

    /** The Overview grid's first cell below the headers (issue 202502 in the stub data), once shown. */
    public static View overviewCell(AppHost host) {
        // A one-element array carries the view out of the polling lambda.
        View[] cell = new View[1];
        assertTrue(host.runUntil(() -> {
            MainActivity main = host.top(MainActivity.class);
            RecyclerView grid = main == null ? null : main.findViewById(R.id.recyclerView);
            // Position 1 is the first issue cell past the header item. The holder stays null until
            // that cell is laid out, so keep polling.
            RecyclerView.ViewHolder holder = grid == null ? null : grid.findViewHolderForAdapterPosition(1);
            return (cell[0] = holder == null ? null : holder.itemView) != null;
        }, 60_000));
        return cell[0];
    }

    /** Taps an Overview cell while logged out, logs in as the gold member and waits for the download. */
    public static void throughApp(AppHost host, View cell, String code) {
        cell.performClick();
        // Gives the login dialog time to show before it is read as the latest dialog.
        host.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_username)).setText("gold");
        ((EditText) dialog.findViewById(R.id.edt_pwd)).setText("gold1234");
        dialog.findViewById(R.id.btn_login).performClick();
        // Waits on the stored record, not on the cell label, which may update later.
        assertTrue(host.runUntil(() -> isCompleted(code), 60_000));
    }

    /**
     * False when there is no record for the code.
     */
    public static boolean isCompleted(String code) {
        DownloadRecord record = DownloadDBUtils.getDownloadRecordByIssueCode(code);
        return record != null && DownloadStatus.COMPLETED.name().equals(record.getDownloadStatus());
    }

    /** Writes the pages (relative name, colour, ...) as solid-colour PNGs and records the issue COMPLETED. */
    public static void put(Issue issue, Object... pages) throws IOException {
        File folder = new File(Utils.getUnZipFilePath(issue.getIssue()));
        // Arguments come in name, colour pairs; an odd count throws on pages[i + 1], and a colour
        // that is not an Integer fails the cast.
        for (int i = 0; i < pages.length; i += 2) {
            File file = new File(folder, (String) pages[i]);
            // Names may contain folders, such as "a/Page_03.PNG", which must exist before the file
            // is written.
            file.getParentFile().mkdirs();
            // Each page is a single solid colour, so any pixel, such as the centre one, identifies
            // the page.
            Bitmap bitmap = Bitmap.createBitmap(24, 32, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor((Integer) pages[i + 1]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Insert first, then mark COMPLETED at 100 under the key the new record carries.
        DownloadRecord record = new DownloadRecord(issue);
        DownloadDBUtils.insertDownloadRecord(record);
        DownloadDBUtils.updateDownloadRecord(record.getDownloadKey(), DownloadStatus.COMPLETED, 100);
    }

    /** The colour at the centre of what the view shows (a pager: its current page). */
    public static int centreColour(View view) {
        // The view must be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A pager scrolls to its current page; shifting by the scroll draws that page at the
        // origin, so the centre pixel belongs to it.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }
}
