package com.brinoto.monthly.download;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.retrofit.ParamsFactory;
import com.brinoto.monthly.retrofit.RetrofitFactory;
import com.brinoto.monthly.retrofit.YzzkService2;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadRecord;
import com.brinoto.monthly.ui.main.MainActivity;
import com.brinoto.monthly.ui.overview.IssueAdapter;

import java.util.List;

/** Steps the download tests share. */
final class Downloads {

    /** Logs in through the app's own Login request; the caller decides whether the app keeps the user. */
    static UserInfo login(String name, String password) {
        return RetrofitFactory.getRetrofit("https://monthly-mag.example/").create(YzzkService2.class)
                .login(ParamsFactory.generateRequestBody("username", name, "password", password))
                .blockingFirst().getResult();
    }

    /** An issue as the server lists it, through the app's own request. */
    static Issue issue(String code) {
        List<Issue> issues = RetrofitFactory.getRetrofit("https://periodical.example/").create(YzzkService2.class)
                .getMagazine(code.substring(0, 4)).blockingFirst().getResult();
        for (Issue issue : issues) {
            if (code.equals(issue.getIssue())) {
                return issue;
            }
        }
        // Fails the test outright rather than handing back null to a caller that would fail later
        // and less clearly.
        throw new AssertionError("no issue " + code);
    }

    static String status(String issue) {
        DownloadRecord record = DownloadDBUtils.getDownloadRecordByIssueCode(issue);
        // Null when no record exists for the issue, so callers can tell "never started" from any
        // status.
        return record == null ? null : record.getDownloadStatus();
    }

    static void deleteAllRecords() {
        // Deletes each record by its own download key.
        for (DownloadRecord record : DownloadDBUtils.getAllDownloadRecords()) {
            DownloadDBUtils.deleteDownloadRecordByKey(record.getDownloadKey());
        }
    }

    private static RecyclerView grid(AppHost host) {
        MainActivity main = host.top(MainActivity.class);
        // Null while MainActivity is not the top screen, e.g. during start or after it is stopped.
        return main == null ? null : main.findViewById(R.id.recyclerView);
    }

    /** Waits for the Overview grid, then returns the adapter position of the issue's cell. */
    static int position(AppHost host, String issue) {
        // The grid is looked up again on each poll because the top activity can change while
        // waiting; an adapter alone is not enough, so this waits until more than one issue is
        // listed.
        assertTrue("overview grid", host.runUntil(() -> grid(host) != null && grid(host).getAdapter() != null
                && ((IssueAdapter) grid(host).getAdapter()).getData().size() > 1, 60_000));
        IssueAdapter adapter = (IssueAdapter) grid(host).getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (issue.equals(adapter.getData().get(i).getIssue())) {
                // Data index plus header count gives the adapter position, e.g. data index 2 under
                // one header is position 3.
                return i + adapter.getHeaderLayoutCount();
            }
        }
        throw new AssertionError("no cell for " + issue);
    }

    /** The cell's view at that position, laid out, or null. */
    static View cell(AppHost host, int position) {
        RecyclerView grid = grid(host);
        RecyclerView.ViewHolder holder = grid == null ? null : grid.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the cell's download / read button, as the user does. */
    static void tap(AppHost host, String issue) {
        int position = position(host, issue);
        grid(host).scrollToPosition(position);
        // Scrolling lays the cell out on a later pass, so its holder can be missing right after
        // the call.
        assertTrue("cell shown", host.runUntil(() -> cell(host, position) != null, 10_000));
        cell(host, position).findViewById(R.id.v_function_name).performClick();
    }

    /** The text on the cell's button. */
    static String label(AppHost host, int position) {
        View cell = cell(host, position);
        // Null while the cell is not laid out, e.g. scrolled off screen.
        return cell == null ? null : ((TextView) cell.findViewById(R.id.tv_function_name)).getText().toString();
    }
}
