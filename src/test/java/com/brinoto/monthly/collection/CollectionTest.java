/*
 * Drives the app in Robolectric to check the Collection screen. Issue 202502 is downloaded through
 * the login flow, and a second download is started from the latest-issue card. The Collection list
 * is then checked for its order, for opening an issue and for deleting one. The static helpers
 * read the list's adapter data and its shown cells from MainActivity's recyclerView. Because
 * downloads and list updates land asynchronously, every check polls them through host.runUntil.
 */
package com.brinoto.monthly.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.detail.Downloaded;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadStatus;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.collection.IssueAdapter;
import com.brinoto.monthly.ui.collection.IssueWaitDeleteStatus;
import com.brinoto.monthly.ui.main.MainActivity;
import com.brinoto.monthly.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CollectionTest {

    @Test
    public void listsOpensAndDeletesDownloadedIssues() {
        AppHost host = new AppHost();
        // The app must be launched first, since overviewCell waits for MainActivity to show its
        // grid.
        host.launch();
        // Issue 202502 is COMPLETED before the latest issue's download begins, so the Collection
        // holds one finished issue and one still loading.
        Downloaded.throughApp(host, Downloaded.overviewCell(host), "202502");
        MainActivity main = host.top(MainActivity.class);

        // The latest issue's card starts a download; the collection, opened at once, follows it.
        ((View) main.findViewById(R.id.tv_latest_publish).getParent().getParent()).performClick();
        ((ViewGroup) main.findViewById(R.id.ll_menu_container)).getChildAt(1).performClick();
        String read = LanguageManager.getTextByCurrLanguageType("lan_read");
        // A one-element array lets the lambda set the flag, and it stays set across polls. The
        // short downloading state therefore has to be caught only once before completion ends the
        // wait.
        boolean[] seenDownloading = {false};
        assertTrue(host.runUntil(() -> {
            // Even while 202503 is still loading, it must already sit first, ahead of the older
            // 202502.
            seenDownloading[0] |= codes(main).indexOf("202503") == 0 && !Downloaded.isCompleted("202503");
            // The wait ends only when both cells are laid out, the first shows the "read" label
            // and the advert image has loaded.
            return seenDownloading[0] && cells(main).size() == 2 && read.equals(text(cells(main).get(0), R.id.tv_function_name))
                    && ((ImageView) main.findViewById(R.id.iv_advert)).getDrawable() != null;
        }, 60_000));
        assertEquals(List.of("202503", "202502"), codes(main));
        // The title is captured now because the delete dialog's message must contain it.
        String olderTitle = text(cells(main).get(1), R.id.tv_issue_name);

        // Opening the finished 202503 must reach a reader whose total shows 3 pages.
        cells(main).get(0).performClick();
        assertTrue(host.runUntil(() -> host.top(CommonFragmentActivity.class) != null
                && "3".equals(text(host.top().getWindow().getDecorView(), R.id.tv_total)), 10_000));
        host.top().onBackPressed();
        // Back must return to the same MainActivity instance, not a new one.
        assertTrue(host.runUntil(() -> host.top() == main, 5_000));

        // The select-status icon on a cell opens the delete confirmation for that issue.
        cells(main).get(1).findViewById(R.id.iv_select_status).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(LanguageManager.getTextByCurrLanguageType("lan_issue_delete_title"),
                text(dialog.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        assertTrue(text(dialog.getWindow().getDecorView(), android.R.id.message).contains(olderTitle));
        // The negative button cancels. After host.run lets the dismissal run, the dialog is gone
        // and both cells remain.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.run(300);
        assertFalse(dialog.isShowing());
        assertEquals(2, cells(main).size());

        // This time the positive button confirms the delete.
        cells(main).get(1).findViewById(R.id.iv_select_status).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        File folder = new File(Utils.getUnZipFilePath("202502"));
        // The delete counts as done only when the cell is gone and the unzipped folder has been
        // removed from disk.
        assertTrue(host.runUntil(() -> cells(main).size() == 1 && !folder.exists(), 10_000));
        assertEquals(List.of("202503"), codes(main));
        // The record is kept but reset to UNKNOWN, which is the status the Collection query leaves
        // out.
        assertEquals(DownloadStatus.UNKNOWN.name(), DownloadDBUtils.getDownloadRecordByIssueCode("202502").getDownloadStatus());
        host.stopAll();
    }

    /** The issue codes the collection lists (none while another screen's grid shows). */
    static List<String> codes(MainActivity main) {
        // Reads the adapter's data rather than the views, so issues scrolled out of sight are
        // included.
        List<String> codes = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter();
        for (IssueWaitDeleteStatus issue : adapter instanceof IssueAdapter ? ((IssueAdapter) adapter).getData()
                : new ArrayList<IssueWaitDeleteStatus>()) {
            codes.add(issue.getIssue());
        }
        return codes;
    }

    /** The issue cells the collection grid shows, top to bottom. */
    static List<View> cells(MainActivity main) {
        List<View> cells = new ArrayList<>();
        // Only children with the select-status icon count as issue cells; any other kind of row is
        // skipped. Only children currently laid out are seen.
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.iv_select_status) != null) {
                cells.add(grid.getChildAt(i));
            }
        }
        return cells;
    }

    /**
     * Assumes the id exists under root and is a TextView; otherwise the cast or the null view
     * makes the test fail.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
