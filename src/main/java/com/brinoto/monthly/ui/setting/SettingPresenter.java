/*
 * Builds the setting rows once from cached setting data and keeps them in step with login state.
 * The constructor flattens the cached groups into listData and remembers the login, sign-up,
 * logout and subscribe items. loadData, and every login or logout broadcast, retype those items
 * and push the same list to the view. The receiver registered in onUICreated and removed in
 * onUIDestroy handles three actions; a language change only asks the view to redraw.
 */
package com.brinoto.monthly.ui.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.dagger.BasePresenter;
import com.brinoto.monthly.entities.SettingData;

import java.util.ArrayList;
import java.util.List;

public class SettingPresenter extends BasePresenter implements SettingContract.Presenter {

    private SettingContract.View view;
    /**
     * Filled once in the constructor and reused for every push to the view. It stays empty when no
     * setting data is cached.
     */
    private List<MultiItemEntity> listData = new ArrayList<>();
    /**
     * These point at entries inside listData, found by guid, and stay null when the cached data
     * has no such item.
     */
    private SettingData.ItemGroup loginItem;
    private SettingData.ItemGroup registerItem;
    private SettingData.ItemGroup logoutItem;
    private SettingData.ItemGroup subscribeItem;

    public SettingPresenter(SettingContract.View view) {
        this.view = view;

        // With no cached data the list stays empty, and loadData then pushes an empty list.
        SettingData settingData = SpDataCache.getSettingData();
        if (settingData != null) {
            generateListData(settingData.getSettingItems());
        }
    }

    private void updateListByLoginStatus() {
        // Items may be missing when no setting data is cached
        boolean login = LoginManager.getInstance().isCurrUserLogin();
        // When signed in, the login and sign-up rows become VIEW_TYPE_NULL and the logout row
        // becomes a function item; when signed out, the reverse. The list is pushed even when no
        // type changed.
        if (loginItem != null) {
            loginItem.setItemType(login ? SettingAdapter.VIEW_TYPE_NULL : SettingAdapter.VIEW_TYPE_FUNCTION_ITEM);
        }
        if (registerItem != null) {
            registerItem.setItemType(login ? SettingAdapter.VIEW_TYPE_NULL : SettingAdapter.VIEW_TYPE_FUNCTION_ITEM);
        }
        if (logoutItem != null) {
            logoutItem.setItemType(login ? SettingAdapter.VIEW_TYPE_FUNCTION_ITEM : SettingAdapter.VIEW_TYPE_NULL);
        }
        view.updateListData(listData);
    }

    @Override
    public void onUICreated() {
        super.onUICreated();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("\u7528\u6236\u767b\u5165");
        intentFilter.addAction("\u7528\u6236\u767b\u51fa");
        intentFilter.addAction("App\u8a9e\u8a00\u767c\u751f\u6539\u8b8a");
        // On API 26 and above the receiver is registered with RECEIVER_NOT_EXPORTED; older
        // versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyApplication.instance.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            MyApplication.instance.registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    public void onUIDestroy() {
        // Must pair with onUICreated, because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        MyApplication.instance.unregisterReceiver(receiver);

        super.onUIDestroy();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores intents with no action and any whose explicit package is not this app. An
            // intent sent without a package set is ignored as well, since a null package never
            // equals the package name.
            if (intent == null || intent.getAction() == null || !context.getPackageName().equals(intent.getPackage())) {
                return;
            }

            // Login and logout share the path that retypes rows; the language action only redraws.
            switch (intent.getAction()) {
                case "\u7528\u6236\u767b\u5165":
                case "\u7528\u6236\u767b\u51fa":
                    updateListByLoginStatus();
                    break;
                case "App\u8a9e\u8a00\u767c\u751f\u6539\u8b8a":
                    view.updateUIByCurrLanguageType();
                    break;
            }
        }
    };

    @Override
    public void loadData() {
        super.loadData();

        updateListByLoginStatus();
    }

    private void generateListData(List<SettingData.SettingGroup> settingGroups) {
        listData.clear();
        if (settingGroups != null && !settingGroups.isEmpty()) {
            // Example: groups holding 2 items and 0 items give spacer, item, item, spacer. A group
            // that is null, has null item groups or has none adds nothing, not even a spacer.
            listData.add(new SpaceLine());
            for (SettingData.SettingGroup settingSection : settingGroups) {
                if (settingSection != null && settingSection.getItemGroups() != null) {
                    if (!settingSection.getItemGroups().isEmpty()) {
                        listData.addAll(settingSection.getItemGroups());
                        listData.add(new SpaceLine());
                    }
                }
            }
        }
        // Scans top-level rows only. Rows are matched by guid, so if two share a guid the later
        // one wins, and a null guid throws NullPointerException. The subscribe item is hidden here
        // for good, since updateListByLoginStatus never retypes it.
        for (MultiItemEntity multiItemEntity : listData) {
            SettingData.ItemGroup settingItem;
            switch (multiItemEntity.getItemType()) {
                case SettingAdapter.VIEW_TYPE_FUNCTION_ITEM:
                    settingItem = (SettingData.ItemGroup) multiItemEntity;
                    switch (settingItem.getGuid()) {
                        case "setting_login":
                            loginItem = settingItem;
                            break;
                        case "setting_signup":
                            registerItem = settingItem;
                            break;
                        case "setting_logout":
                            logoutItem = settingItem;
                            break;
                        case "setting_subscribe":
                            subscribeItem = settingItem;
                            settingItem.setItemType(SettingAdapter.VIEW_TYPE_NULL);
                            break;
                    }
                    break;
            }
        }
    }
}
