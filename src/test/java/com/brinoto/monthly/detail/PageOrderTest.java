/*
 * Checks the reader, a DetailFragment inside CommonFragmentActivity, for an issue written to disk
 * by Downloaded.put instead of downloaded. For each page it checks the position label, the pager's
 * centre pixel, the thumbnail's centre pixel and the selected tab together. A second test opens
 * the reader with no issue and expects it to close.
 */
package com.brinoto.monthly.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.detail.DetailFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Pages are the .jpg / .png files at any depth of the issue's folder, in file-name order ignoring
 * case; the label counts from the first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PageOrderTest {

    @Test
    public void pagesInNameOrderAndLabelCountsFromTheFirst() throws Exception {
        AppHost host = new AppHost();
        Issue issue = new Issue();
        issue.setIssue("202410");
        // Files are spread over folders, letter cases and extensions. Sorted by file name alone,
        // page_01.jpg (red), page_02.png (green) and Page_03.PNG (blue) come in that order, even
        // though Page_03 sits in folder "a". The .jpeg and .txt files must not become pages, which
        // is why the wait below expects three tabs.
        Downloaded.put(issue, "a/Page_03.PNG", Color.BLUE, "page_01.jpg", Color.RED, "z/page_02.png", Color.GREEN,
                "page_00.jpeg", Color.BLACK, "page_00.txt", Color.BLACK);
        CommonFragmentActivity.openActivity(host.app, DetailFragment.class, DetailFragment.createArguments(issue));
        // The reader opens with tab 2 selected, which is the first page.
        assertTrue(host.runUntil(() -> host.top(CommonFragmentActivity.class) != null
                && ((TabLayout) host.top().findViewById(R.id.tabLayout)).getTabCount() == 3
                && ((TabLayout) host.top().findViewById(R.id.tabLayout)).getTabAt(2).isSelected(), 10_000));
        CommonFragmentActivity reader = host.top(CommonFragmentActivity.class);
        ViewPager pager = reader.findViewById(R.id.viewPager);
        TabLayout tabs = reader.findViewById(R.id.tabLayout);
        // Thumbnails load asynchronously, so the colour checks wait until all three previews have
        // drawables.
        assertTrue(host.runUntil(() -> preview(tabs, 0).getDrawable() != null && preview(tabs, 1).getDrawable() != null
                && preview(tabs, 2).getDrawable() != null, 10_000));
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        for (int page = 1; page <= 3; page++) {
            // Tabs and pager positions run last page first: page 1 is index 2 and page 3 is index
            // 0.
            int index = 3 - page;
            // The jump has no animation, and host.run(200) lets the label and the tab selection
            // catch up before the checks.
            pager.setCurrentItem(index, false);
            host.run(200);
            assertEquals(page + " / 3", ((TextView) reader.findViewById(R.id.tv_currPosition)).getText() + " / "
                    + ((TextView) reader.findViewById(R.id.tv_total)).getText());
            assertEquals("page " + page, colours[page - 1], Downloaded.centreColour(pager));
            assertEquals("thumbnail " + page, colours[page - 1], Downloaded.centreColour(preview(tabs, index)));
            assertTrue(tabs.getTabAt(index).isSelected());
        }
        host.stopAll();
    }

    @Test
    public void closesWithoutAnIssue() {
        AppHost host = new AppHost();
        // With null arguments there is no issue to show.
        CommonFragmentActivity.openActivity(host.app, DetailFragment.class, null);
        host.run(300);
        // The first activity the host tracked is the reader, and it must already be finishing.
        assertTrue(host.activities.get(0).get().isFinishing());
        host.stopAll();
    }

    private static ImageView preview(TabLayout tabs, int index) {
        return tabs.getTabAt(index).getCustomView().findViewById(R.id.iv_preview);
    }
}
