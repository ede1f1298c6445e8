/*
 * Covers the launch from the splash to the main screen and its bottom menu, through real
 * activities against the stub server. The first test seeds a completed download record under an
 * older folder before launching. It checks the splash's minimum wait, the move of that record and
 * its files under the current download path, the cached settings and words, and the loaded menu
 * icons. It then switches to an in-app menu and opens the website link. The second restores a
 * saved menu index past the list, and the third calls Utils.handleMenuItemClick for a link with
 * target "out". assertSelected checks menu colours and the shown fragment together.
 */
package com.brinoto.monthly.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.entities.Word;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadRecord;
import com.brinoto.monthly.service.download.DownloadService;
import com.brinoto.monthly.service.download.DownloadStatus;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.collection.CollectionFragment;
import com.brinoto.monthly.ui.dialog.LoadingDialog;
import com.brinoto.monthly.ui.main.MainActivity;
import com.brinoto.monthly.ui.overview.OverviewFragment;
import com.brinoto.monthly.ui.splash.SplashActivity;
import com.brinoto.monthly.ui.webview.WebViewFragment;
import com.brinoto.monthly.utils.DBUtils;
import com.brinoto.monthly.utils.GSONUtils;
import com.brinoto.monthly.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Start, main screen and bottom menu, through the real activities against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsOnMainScreenAndSwitchesMenus() throws Exception {
        AppHost host = new AppHost();
        // an issue kept under an older download folder; the splash moves it under the current one
        DownloadRecord record = new DownloadRecord(GSONUtils.parseObject("{issue: '202312', displayTitle: {tc: '2023年12月號'},"
                + " image: 'https://periodical.example/img/cover_202312.png'}", Issue.class));
        // The unzipped pages live in files/old/202312, and the record points at the zip beside it,
        // files/old/202312.zip.
        File oldFolder = new File(host.app.getFilesDir(), "old/202312");
        assertTrue(oldFolder.mkdirs());
        new FileOutputStream(new File(oldFolder, "1.png")).close();
        record.setFilePath(oldFolder.getPath() + ".zip");
        // The download key equals the file path, and the move keeps that equality.
        record.setDownloadKey(record.getFilePath());
        record.setDownloadStatus(DownloadStatus.COMPLETED.name());
        DownloadDBUtils.insertDownloadRecord(record);

        long start = System.currentTimeMillis();
        SplashActivity splash = host.launch();
        assertTrue(host.runUntil(() -> host.top(MainActivity.class) != null, 20_000));
        // At least 2000 ms of wall-clock time pass between launch and the main screen.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertTrue(splash.isFinishing());
        DownloadRecord moved = DownloadDBUtils.getDownloadRecordByIssueCode("202312");
        // After the move the path is the current download name for the issue, the pages sit under
        // the current unzip path and the old folder is gone.
        assertEquals(Utils.getDownloadFileName("202312"), moved.getFilePath());
        assertEquals(moved.getFilePath(), moved.getDownloadKey());
        assertTrue(new File(Utils.getUnZipFilePath("202312"), "1.png").exists());
        assertFalse(oldFolder.exists());

        MainActivity main = host.top(MainActivity.class);
        LinearLayout bar = main.findViewById(R.id.ll_menu_container);
        assertTrue(host.runUntil(() -> bar.getChildCount() == 4, 30_000));
        // The download service has been started by the time the menus show.
        assertNotNull(host.service(DownloadService.class));
        boolean loadingShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs keeps dismissed dialogs too, so this finds a loading dialog that was
            // shown and has since closed.
            loadingShown |= dialog instanceof LoadingDialog && !dialog.isShowing();
        }
        assertTrue(loadingShown);
        SettingData settings = SpDataCache.getSettingData();
        // Index 2 of the menu items is the website link used below.
        assertEquals("menu_website", settings.getMenuItems().get(2).getGuid());
        Word word = DBUtils.getWord("lan_menu_overview");
        // A word holds simplified, traditional and English text; the menu bar shows the
        // traditional one.
        assertEquals(Arrays.asList("总览", "總覽", "Overview"), Arrays.asList(word.getSc(), word.getTc(), word.getEn()));
        assertEquals(Arrays.asList("總覽", "收藏", "官網", "設定"), AppHost.visibleTexts(bar));
        // Icons load asynchronously; each of the four items needs both its normal and its hidden
        // icon.
        assertTrue(host.runUntil(() -> {
            for (int i = 0; i < 4; i++) {
                View item = bar.getChildAt(i);
                if (((ImageView) item.findViewById(R.id.iv_menu_icon)).getDrawable() == null
                        || ((ImageView) item.findViewById(R.id.iv_menu_icon_hide)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        }, 20_000));
        assertSelected(main, bar, 0, OverviewFragment.class);

        bar.getChildAt(1).performClick();
        host.run(100);
        // The second item switches the in-app fragment to Collection.
        assertSelected(main, bar, 1, CollectionFragment.class);

        bar.getChildAt(2).performClick();
        // The link menu opens a separate activity instead of switching fragments.
        assertTrue(host.runUntil(() -> host.top(CommonFragmentActivity.class) != null, 5_000));
        CommonFragmentActivity page = host.top(CommonFragmentActivity.class);
        Fragment web = page.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        assertTrue(web instanceof WebViewFragment);
        FrameLayout webs = web.getView().findViewById(R.id.fl_webview_container);
        assertEquals(settings.getMenuItems().get(2).getLink(),
                shadowOf((WebView) webs.getChildAt(0)).getLastLoadedUrl());
        // Back on the main screen, the selection is still Collection.
        assertSelected(main, bar, 1, CollectionFragment.class);
    }

    /** A saved menu index past the menus now listed falls back to the first function menu. */
    @Test
    public void restoredMenuIndexPastTheMenusSelectsTheFirstFunctionMenu() {
        AppHost host = new AppHost();
        Bundle saved = new Bundle();
        // Index 4 is past the four menus, which use indices 0 to 3.
        saved.putInt("currMenuIndex", 4);
        // Built directly with the saved state, without the splash; the menus then load from the
        // stub server.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        LinearLayout bar = main.findViewById(R.id.ll_menu_container);
        assertTrue(host.runUntil(() -> bar.getChildCount() == 4, 30_000));
        assertSelected(main, bar, 0, OverviewFragment.class);
    }

    @Test
    public void linkMenuWithOtherTargetOpensBrowser() {
        SettingData.MenuItem item = new SettingData.MenuItem();
        item.setType("link");
        // Target "out" sends the link through a chooser wrapping a VIEW intent.
        item.setTarget("out");
        item.setLink("https://magazine.example/web/home.html");
        Utils.handleMenuItemClick(item);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(item.getLink(), view.getDataString());
    }

    /** Only the menu at index is orange and its fragment fills the screen. */
    private static void assertSelected(MainActivity main, LinearLayout bar, int index,
                                       Class<? extends Fragment> fragment) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView name = bar.getChildAt(i).findViewById(R.id.tv_menu_name);
            // The selected item's name is orange and every other one black.
            int colour = i == index ? R.color.orange_9C6E17 : R.color.black;
            assertEquals(ContextCompat.getColor(main, colour), name.getCurrentTextColor());
        }
        // The fragment container must hold an instance of the expected fragment class.
        assertTrue(fragment.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container)));
    }
}
