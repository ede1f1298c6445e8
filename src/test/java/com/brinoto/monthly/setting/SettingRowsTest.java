/*
 * Drives SettingPresenter through a recording SettingContract.View, with settings cached in
 * SpDataCache and the login state held by the LoginManager singleton, and checks which row types
 * each list holds. Both pieces of state outlive a test, so each test sets them before it builds a
 * presenter. The last test calls Utils.handleSettingItemClick directly and reads the activities
 * that Robolectric records as started.
 */
package com.brinoto.monthly.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.entities.SettingData.ItemGroup;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.setting.SettingContract;
import com.brinoto.monthly.ui.setting.SettingPresenter;
import com.brinoto.monthly.utils.GSONUtils;
import com.brinoto.monthly.utils.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** SettingPresenter's rows from the cached settings, by login state, and the link rule of a clicked row. */
@RunWith(RobolectricTestRunner.class)
public class SettingRowsTest {

    /** Keeps the item types of the last list handed over. */
    private static class Rows implements SettingContract.View {
        /**
         * Null until the first updateListData call; each call replaces it, so the assertions see
         * only the latest list.
         */
        List<Integer> types;

        @Override
        public void updateListData(List<MultiItemEntity> listData) {
            types = new ArrayList<>();
            for (MultiItemEntity row : listData) {
                types.add(row.getItemType());
            }
        }

        @Override
        public void updateUIByCurrLanguageType() { }
    }

    private static ItemGroup row(String guid) {
        ItemGroup row = new ItemGroup();
        row.setGuid(guid);
        return row;
    }

    private static ItemGroup[] group(ItemGroup... rows) {
        return rows;
    }

    /** Caches settings with these groups; a null group stays null. */
    private static void cacheGroups(ItemGroup[]... groups) {
        SettingData data = new SettingData();
        for (ItemGroup[] rows : groups) {
            // A null entry stands for a missing group. A non-null one gets a fresh SettingGroup,
            // so group() with no rows gives an empty group.
            data.getSettingItems().add(rows == null ? null : new SettingData.SettingGroup());
            if (rows != null) {
                // The group just added is the last element, hence size() - 1.
                data.getSettingItems().get(data.getSettingItems().size() - 1).getItemGroups().addAll(Arrays.asList(rows));
            }
        }
        SpDataCache.putSettingData(data);
    }

    private static void setUser(boolean login) {
        LoginManager manager = LoginManager.getInstance();
        // Switches only when the state differs, since the singleton keeps its user from earlier
        // tests.
        if (login && !manager.isCurrUserLogin()) {
            manager.onUserLogin(GSONUtils.parseObject("{\"userID\":\"7\",\"token\":\"t\"}", UserInfo.class));
        } else if (!login && manager.isCurrUserLogin()) {
            manager.onUserLogout(manager.getCurrUser());
        }
        // Runs pending main-looper tasks so that work posted by the login change finishes before
        // the next assertion reads the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void spacersAroundNonEmptyGroupsAndRowsByLoginState() {
        setUser(false);
        cacheGroups(group(row("setting_language")),
                group(),
                null,
                group(row("setting_login"), row("setting_signup"), row("setting_logout"),
                        row("setting_subscribe")),
                group(row("setting_about")));
        Rows rows = new Rows();
        SettingPresenter presenter = new SettingPresenter(rows);
        presenter.onUICreated();
        // A spacer comes before each non-empty group and one more at the end; the empty group and
        // the null group add nothing. While logged out, the login and signup rows show, and the
        // logout and subscribe rows are hidden (type 4).
        presenter.loadData();
        // 1 spacer, 2 row, 4 hidden row.
        assertEquals(Arrays.asList(1, 2, 1, 2, 2, 4, 4, 1, 2, 1), rows.types);

        // The list follows the login change without another loadData call: login and signup are
        // hidden, logout shows, and subscribe stays hidden.
        setUser(true);
        assertEquals(Arrays.asList(1, 2, 1, 4, 4, 2, 4, 1, 2, 1), rows.types);
        setUser(false);
        assertEquals(Arrays.asList(1, 2, 1, 2, 2, 4, 4, 1, 2, 1), rows.types);
        presenter.onUIDestroy();
    }

    @Test
    public void noGroupsNoRows() {
        setUser(true);
        // The first case caches no groups and the second caches null settings; both must give an
        // empty list.
        cacheGroups();
        Rows rows = new Rows();
        new SettingPresenter(rows).loadData();
        assertEquals(0, rows.types.size());
        SpDataCache.putSettingData(null);
        new SettingPresenter(rows).loadData();
        assertEquals(0, rows.types.size());
    }

    @Test
    public void linkRowsOpenTheWebPageOrTheBrowser() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        SettingData.Item item = row("setting_about");
        item.setLink("https://magazine.example/web/about.html");
        item.setTarget("in");
        Utils.handleSettingItemClick(item);
        // A row whose type is not "link" starts nothing, even with a link and a target set.
        assertNull(app.getNextStartedActivity());

        // Type "link" with target "in" opens CommonFragmentActivity and passes the link as the
        // "url" extra.
        item.setType("link");
        Utils.handleSettingItemClick(item);
        Intent page = app.getNextStartedActivity();
        assertEquals(CommonFragmentActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(item.getLink(), page.getStringExtra("url"));

        // Target "out" wraps an ACTION_VIEW of the link in a chooser.
        item.setTarget("out");
        Utils.handleSettingItemClick(item);
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(item.getLink(), view.getDataString());
    }
}
