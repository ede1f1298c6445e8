/*
 * Downloads issue 202502 through the logged-out login flow, then opens it from its Overview cell.
 * It checks the reader's label and centre colour on two pages, and that the tab selection follows
 * the pager. It also checks that a tap on the pager hides and then restores the title and bottom
 * bars, and that back returns to MainActivity.
 */
package com.brinoto.monthly.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.main.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ReadIssueTest {
    /** Issue 202502's pages in stubs/server/data/catalogue.json. */
    private static final int PAGE_1 = 0xFFD35400;
    private static final int PAGE_2 = 0xFF16A085;

    @Test
    public void readsAnIssueDownloadedThroughTheApp() {
        AppHost host = new AppHost();
        host.launch();
        View cell = Downloaded.overviewCell(host);
        Downloaded.throughApp(host, cell, "202502");
        String read = LanguageManager.getTextByCurrLanguageType("lan_read");
        // The cell's label switches to the "read" text once the download completes, so tapping
        // waits for the cell to catch up.
        assertTrue(host.runUntil(() -> read.equals(
                ((TextView) cell.findViewById(R.id.tv_function_name)).getText().toString()), 5_000));
        cell.performClick();

        assertTrue(host.runUntil(() -> host.top(CommonFragmentActivity.class) != null, 5_000));
        CommonFragmentActivity reader = host.top(CommonFragmentActivity.class);
        ViewPager pager = reader.findViewById(R.id.viewPager);
        TabLayout tabs = reader.findViewById(R.id.tabLayout);
        // The first page sits at tab index 2, so that tab being selected shows the reader has
        // settled on page 1.
        assertTrue(host.runUntil(() -> tabs.getTabCount() == 3 && tabs.getTabAt(2).isSelected(), 10_000));
        host.run(100);
        assertEquals("1 / 3", label(reader));
        assertEquals(PAGE_1, Downloaded.centreColour(pager));

        // Index 1 is the middle page, so the label reads 2 / 3 and tab 1 must follow the pager.
        pager.setCurrentItem(1, false);
        host.run(100);
        assertEquals("2 / 3", label(reader));
        assertEquals(PAGE_2, Downloaded.centreColour(pager));
        assertTrue(tabs.getTabAt(1).isSelected());

        View titleBar = reader.findViewById(R.id.v_title_bar);
        View bottom = reader.findViewById(R.id.v_bottom_navigation);
        // A single tap hides both bars, and a second tap shows them again.
        tap(host, pager);
        assertEquals(View.GONE, titleBar.getVisibility());
        assertEquals(View.GONE, bottom.getVisibility());
        tap(host, pager);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        reader.onBackPressed();
        host.run(100);
        assertTrue(reader.isFinishing());
        assertTrue(host.top() instanceof MainActivity);
        host.stopAll();
    }

    private static String label(CommonFragmentActivity reader) {
        return ((TextView) reader.findViewById(R.id.tv_currPosition)).getText() + " / "
                + ((TextView) reader.findViewById(R.id.tv_total)).getText();
    }

    /**
     * Down and up land on the same point 50 ms apart, with no movement between them, so the pager
     * sees a tap, not a swipe.
     */
    private static void tap(AppHost host, View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200, 400, 0));
        // Lets the pager's handling of the tap run before the caller checks visibility.
        host.run(600);
    }
}
