/*
 * Starts on the overview and logs in a gold member through LoginManager. A third, older year must
 * then appear while the newest stays selected, and the login text turns into a logout text that
 * opens the logout dialog. Selecting the gold-only year fills the grid with its issues and hides
 * the header card. Logging out removes that year, moves the selection back to the newest year,
 * reloads its issues and shows the card again. startOnOverview must run first, since spinner() and
 * headerVisibility() read the main field it sets.
 */
package com.brinoto.monthly.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.entities.Year;
import com.brinoto.monthly.ui.dialog.LogoutDialog2;
import com.brinoto.monthly.ui.main.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Gold-only years follow the logged-in user, the current year follows the list (reloading when it
 * changes), and only the newest year splits its first issue off into the header card.
 */
@RunWith(RobolectricTestRunner.class)
public class OverviewYearsTest {
    private final AppHost host = new AppHost();
    /**
     * Set by startOnOverview and null until then.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        host.stopAll();
    }

    @Test
    public void goldYearsFollowLoginAndTheCurrentYearFollowsTheList() {
        startOnOverview();
        // goldMember true is what makes the extra year appear after login.
        UserInfo gold = new Gson().fromJson(
                "{\"userID\":\"10001\",\"token\":\"t\",\"userName\":\"gold\",\"goldMember\":true}", UserInfo.class);
        LoginManager.getInstance().onUserLogin(gold);
        assertTrue(host.runUntil(() -> years().equals(List.of("2025", "2024", "2023")), 10_000));
        assertEquals("2025", selectedYear());
        TextView login = main.findViewById(R.id.tv_login);
        assertEquals(LanguageManager.getTextByCurrLanguageType("lan_logout"), login.getText().toString());
        login.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LogoutDialog2);
        ShadowDialog.getLatestDialog().dismiss();

        // The gold-only year, not the newest: every issue in the grid, no header card.
        spinner().setSelection(2);
        // 2023 is not the newest year, so none of its issues moves into the header card and both
        // stay in the grid.
        assertTrue(host.runUntil(() -> codes().equals(List.of("202312", "202311")), 30_000));
        assertEquals(View.GONE, headerVisibility());

        // Logging out hides 2023, so the newest year becomes current and reloads.
        LoginManager.getInstance().onUserLogout(gold);
        // With 2023 gone the selection cannot stay on it, so it returns to the newest year and the
        // grid reloads.
        assertTrue(host.runUntil(() -> years().equals(List.of("2025", "2024")), 10_000));
        assertTrue(host.runUntil(() -> codes().equals(List.of("202502", "202501")), 30_000));
        assertEquals("2025", selectedYear());
        assertEquals(View.VISIBLE, headerVisibility());
        assertEquals(LanguageManager.getTextByCurrLanguageType("lan_login"), login.getText().toString());
    }

    private void startOnOverview() {
        host.launch();
        // codes() finds the activity itself, so this wait works before main is assigned.
        assertTrue(host.runUntil(() -> host.top(MainActivity.class) != null && codes().size() == 2, 60_000));
        main = host.top(MainActivity.class);
    }

    private Spinner spinner() {
        return main.findViewById(R.id.sp_year);
    }

    private List<String> years() {
        List<String> values = new ArrayList<>();
        // spinner() is looked up again on each pass; the values come back in spinner order, for
        // example ["2025", "2024", "2023"] while gold is logged in.
        for (int i = 0; i < spinner().getCount(); i++) {
            values.add(((Year) spinner().getItemAtPosition(i)).getValue());
        }
        return values;
    }

    private String selectedYear() {
        return ((Year) spinner().getSelectedItem()).getValue();
    }

    /** The latest-issue card, second of the headers. */
    private int headerVisibility() {
        RecyclerView view = main.findViewById(R.id.recyclerView);
        // Row 0 holds the headers, and its child at index 1 is the latest-issue card.
        return ((ViewGroup) view.findViewHolderForAdapterPosition(0).itemView).getChildAt(1).getVisibility();
    }

    @SuppressWarnings("unchecked")
    private List<String> codes() {
        MainActivity activity = host.top(MainActivity.class);
        RecyclerView view = activity == null ? null : activity.findViewById(R.id.recyclerView);
        List<String> codes = new ArrayList<>();
        if (view != null && view.getAdapter() != null) {
            for (Issue issue : ((BaseQuickAdapter<Issue, ?>) view.getAdapter()).getData()) {
                codes.add(issue.getIssue());
            }
        }
        return codes;
    }
}
