package com.brinoto.monthly.setting;

import static com.brinoto.monthly.AppHost.visibleTexts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoto.monthly.AppHost;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.dialog.LoginDialog;
import com.brinoto.monthly.ui.dialog.LogoutDialog2;
import com.brinoto.monthly.ui.main.MainActivity;
import com.brinoto.monthly.ui.setting.SettingAdapter;
import com.brinoto.monthly.utils.GSONUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/**
 * Settings from the app's start against the stub server: the rows of the settings XML, the language group,
 * a switch to English that relabels the open screens and survives a restart, login-state rows and a link row.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingLanguageTest {
    private final AppHost host = new AppHost();

    private MainActivity startMain() {
        host.launch();
        assertTrue(host.runUntil(() -> {
            MainActivity main = host.top(MainActivity.class);
            LinearLayout menus = main == null ? null : main.findViewById(R.id.ll_menu_container);
            // Four menu entries means the settings XML from the stub server has been applied.
            return menus != null && menus.getChildCount() == 4;
        }, 30_000));
        return host.top(MainActivity.class);
    }

    /**
     * Returns the child index of the first visible tick, or -1 if none is shown.
     */
    private static int ticked(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View tick = list.getChildAt(i).findViewById(R.id.iv_selected);
            if (tick != null && tick.getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    private static int arrow(RecyclerView list) {
        // Child 1 is always the language row, whose arrow shows whether the group is open.
        ImageView arrow = list.getChildAt(1).findViewById(R.id.iv_ex);
        return shadowOf(arrow.getDrawable()).getCreatedFromResId();
    }

    private void click(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        // Clicks post work to the main looper, and this runs it before the next check.
        host.run(100);
    }

    @Test
    public void settingsSwitchLanguageRelabelAndKeepIt() throws Exception {
        final MainActivity main = startMain();
        LinearLayout menus = main.findViewById(R.id.ll_menu_container);
        menus.getChildAt(3).performClick();
        assertTrue(host.runUntil(() ->
                ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter() instanceof SettingAdapter, 5_000));
        RecyclerView list = main.findViewById(R.id.recyclerView);

        // Spacer, language, spacer, login, signup, (logout, subscribe hidden), spacer, about, spacer.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(asList("語言", "登入", "註冊", "關於我們"), visibleTexts(list));

        // The arrow expands the language group: each language in its own words, current one ticked.
        click(list, 1);
        assertEquals(asList("語言", "繁體中文", "简体中文", "English", "登入", "註冊", "關於我們"), visibleTexts(list));
        // Child 2 is 繁體中文, the language selected by default.
        assertEquals(2, ticked(list));
        assertEquals(R.drawable.icon_sidemenu_up, arrow(list));

        // With the group open, child 4 is English.
        click(list, 4);
        assertEquals("en", SpDataCache.getCurrLanguageType());
        // The switch relabels the side menu that is already open, not only the settings list.
        assertEquals(asList("Overview", "Collection", "Website", "Settings"), visibleTexts(menus));
        // Language names stay in their own words whatever the current language is.
        assertEquals(asList("Language", "繁體中文", "简体中文", "English", "Log in", "Sign up", "About us"), visibleTexts(list));
        assertEquals(4, ticked(list));

        click(list, 1);
        assertEquals(R.drawable.icon_sidemenu_down, arrow(list));
        assertEquals(asList("Language", "Log in", "Sign up", "About us"), visibleTexts(list));

        // Login row opens its dialog; once logged in only the logout row shows, and opens its dialog.
        click(list, 3);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().dismiss();
        LoginManager.getInstance().onUserLogin(GSONUtils.parseObject(
                "{\"userID\":\"7\",\"token\":\"t\",\"userName\":\"reader\"}", UserInfo.class));
        // Logging in updates the rows through a posted change, so the looper has to run first.
        host.run(100);
        assertEquals(asList("Language", "Log out", "About us"), visibleTexts(list));
        // Child 5 is the logout row, shown only while logged in.
        click(list, 5);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LogoutDialog2);
        ShadowDialog.getLatestDialog().dismiss();

        // A link row with target "in" opens the web page on its link.
        click(list, 8);
        assertTrue(host.runUntil(() -> host.top(CommonFragmentActivity.class) != null, 5_000));
        FrameLayout stack = host.top().findViewById(R.id.fl_webview_container);
        // The web view is the first child of the container and has loaded the row's link.
        assertEquals("https://magazine.example/web/about.html", shadowOf((WebView) stack.getChildAt(0)).getLastLoadedUrl());
        host.top().findViewById(R.id.v_back).performClick();
        assertTrue(host.top() instanceof MainActivity);

        // Restart: the process ends (singletons go), the app starts again in English.
        host.endProcess();
        MainActivity again = startMain();
        assertEquals(asList("Overview", "Collection", "Website", "Settings"),
                visibleTexts(again.findViewById(R.id.ll_menu_container)));
        // The login state also survives the restart, shown as "Log out" in English.
        assertEquals("Log out", ((TextView) again.findViewById(R.id.tv_login)).getText().toString());
    }
}
