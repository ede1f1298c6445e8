/*
 * Hosts the main screen: a bottom bar of menus built from cached setting data, each able to swap
 * its own fragment into a shared container. The constructor injects a presenter bound to this
 * activity, and initData uses it to register the language receiver and start the init request,
 * then starts the download service. The presenter's start, success and fail callbacks show the
 * loading dialog, rebuild the menu bar, or offer retry and exit. The selected menu's index is
 * saved with instance state and restored before setup, so recreation reselects the same function
 * tab when it still exists.
 */
package com.brinoto.monthly.ui.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.service.download.DownloadService;
import com.brinoto.monthly.ui.base.BaseActivity;
import com.brinoto.monthly.ui.collection.CollectionFragment;
import com.brinoto.monthly.ui.dialog.LoadingDialog;
import com.brinoto.monthly.ui.overview.OverviewFragment;
import com.brinoto.monthly.ui.setting.SettingFragment;
import com.brinoto.monthly.utils.ImageLoader;
import com.brinoto.monthly.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 主頁
 */
public class MainActivity extends BaseActivity implements MainContract.View {
    /**
     * One entry per menu item, in the order the setting data lists them, so a menu's position here
     * equals its stored index.
     */
    private List<Menu> menuList = new ArrayList<>();

    /**
     * Currently selected menu; null until initMenu finds a "function" entry, and compared by
     * identity in setCurrMenu.
     */
    private Menu currMenu;

    @BindView(R.id.ll_menu_container)
    LinearLayout ll_menu_container;

    /**
     * Index to reselect when menus are built; 0 by default, or the value saved in
     * onSaveInstanceState.
     */
    private int currMenuIndex = 0;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    MainContract.Presenter presenter;

    private LoadingDialog loadingDialog;

    /**
     * Injection runs in the constructor, so presenter is set before any lifecycle callback uses
     * it.
     */
    public MainActivity() {
        //Dagger
        DaggerMainComponent.builder().setMainView(this).build().inject(this);
    }

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved while no menu is selected, so recreation falls back to index 0.
        if (currMenu != null) {
            outState.putInt("currMenuIndex", currMenu.getIndex());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //恢復之前選中的菜單索引
        if (savedInstanceState != null) {
            // Read before calling super.onCreate, so the restored value is in place before any
            // setup the superclass runs during creation.
            currMenuIndex = savedInstanceState.getInt("currMenuIndex");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The language receiver is registered before the init request starts; onDestroy undoes it
        // through onUIDestroy.
        presenter.onUICreated();
        presenter.loadData();
        //啟動後台下載服務
        DownloadService.startService(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Tears down in order: the loading dialog, then the subscriptions held here, then the
        // presenter's receiver through onUIDestroy.
        loadingDialog.dismiss();
        compositeDisposable.dispose();
        presenter.onUIDestroy();
        super.onDestroy();
    }

    /**
     * Rebuilds the bar from cached SettingData on every successful init, so the old views and
     * menus are cleared first. With no setting data, the bar stays empty. The menu at the restored
     * index is chosen if that index is still in the list and its type is "function". Otherwise the
     * first "function" menu is chosen. If there is none, nothing is selected.
     */
    private void initMenu() {
        menuList.clear();
        ll_menu_container.removeAllViews();
        SettingData settingData = SpDataCache.getSettingData();
        if (settingData != null) {
            int index = 0;
            for (SettingData.MenuItem menuItem : settingData.getMenuItems()) {
                Menu menu = new Menu(menuItem, ll_menu_container);
                menu.setIndex(index++);
                menuList.add(menu);
            }
            if (!menuList.isEmpty()) {
                // Example: a saved index of 3 with only 3 menus gives null, so the loop below
                // picks the first "function" menu; a saved index of 1 that points at a "link" menu
                // is skipped the same way.
                Menu menu = currMenuIndex < menuList.size() ? menuList.get(currMenuIndex) : null;
                if (menu == null || !"function".equals(menu.menuItem.getType())) {
                    for (Menu mu : menuList) {
                        if ("function".equals(mu.menuItem.getType())) {
                            setCurrMenu(mu);
                            break;
                        }
                    }
                } else {
                    setCurrMenu(menu);
                }
            }
        }
    }

    private void setCurrMenu(Menu menu) {
        // Reselecting the current menu does nothing, so tapping the active tab does not replace
        // its fragment again.
        if (currMenu == menu) {
            return;
        }
        if (currMenu != null) {
            // The old menu goes back to its default icon and black text before the new one is
            // highlighted.
            currMenu.setSelected(false);
        }
        currMenu = menu;
        currMenu.setSelected(true);
    }

    @Override
    public void finish() {
        super.finish();
        //避免Activity動畫顯示
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRequestAppInitDataStart() {
        loadingDialog.postShow();
    }

    @Override
    public void onRequestAppInitDataSuccess() {
        loadingDialog.dismiss();
        initMenu();
    }

    @Override
    public void onRequestAppInitDataFail(Throwable e) {
        loadingDialog.dismiss();
        // The negative button and cancelling both close the activity; the positive button reruns
        // requestAppInitData, which shows the loading dialog again.
        new AlertDialog.Builder(this).setTitle("提示").setMessage("網絡異常，App初始化失敗").setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
            }
        }).setPositiveButton("再試一次", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.requestAppInitData();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                MainActivity.this.finish();
            }
        }).create().show();
    }

    @Override
    public void updateUIByCurrLanguageType() {
        //更新各項主功能按鈕文字
        for (Menu menu : menuList) {
            menu.updateText();
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_main;
    }

    /**
     * One bar button: inflates its view into the container, binds an optional fragment by the
     * item's guid, and reacts to clicks by the item's type.
     */
    private class Menu {
        private final SettingData.MenuItem menuItem;

        private final ImageView iv_menu_icon;

        private final TextView tv_menu_name;

        private final ImageView iv_menu_icon_hide;

        private Fragment fragment;

        private int index;

        public Menu(SettingData.MenuItem menuItem, LinearLayout ll_menu_container) {
            this.menuItem = menuItem;

            View view = LayoutInflater.from(ll_menu_container.getContext()).inflate(R.layout.item_main_menu, ll_menu_container, false);

            // Zero width with weight 1 gives every menu an equal share of the bar, for example a
            // third each for three menus.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            ll_menu_container.addView(view, layoutParams);

            this.iv_menu_icon = view.findViewById(R.id.iv_menu_icon);
            this.tv_menu_name = view.findViewById(R.id.tv_menu_name);
            this.iv_menu_icon_hide = view.findViewById(R.id.iv_menu_icon_hide);

            //先找Fragment
            this.fragment = getSupportFragmentManager().findFragmentByTag(menuItem.getGuid());
            // Looking up by guid first reuses a fragment the FragmentManager restored after
            // recreation instead of adding a second copy; a guid not in the switch leaves fragment
            // null, so selecting that menu changes only its look.
            if (fragment == null) {
                //找不到對應的Fragment才新建
                switch (menuItem.getGuid()) {
                    case "menu_collection":
                        fragment = new CollectionFragment();
                        break;
                    case "menu_overview":
                        fragment = new OverviewFragment();
                        break;
                    case "menu_setting":
                        fragment = new SettingFragment();
                        break;
                }
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String type = menuItem.getType();
                    // Items with no type ignore clicks; "link" items are handed to Utils and never
                    // become selected, and any other type does nothing.
                    if (type == null) {
                        return;
                    }
                    switch (type) {
                        case "link":
                            Utils.handleMenuItemClick(menuItem);
                            break;
                        case "function":
                            setCurrMenu(Menu.this);
                            break;
                    }
                }
            });
            // Starts every menu in the unselected look; initMenu then selects one.
            setSelected(false);
        }

        private void setSelected(boolean selected) {
            // The two icon views get opposite URLs: the visible one shows the active image when
            // selected, while the hidden one shows the other image.
            ImageLoader.loadImage(MainActivity.this, iv_menu_icon, selected ? menuItem.getActiveUrl() : menuItem.getDefaultUrl(), 0);
            ImageLoader.loadImage(MainActivity.this, iv_menu_icon_hide, !selected ? menuItem.getActiveUrl() : menuItem.getDefaultUrl(), 0);
            tv_menu_name.setText(LanguageManager.getTextByCurrLanguageType(menuItem.getLanguageKey()));
            tv_menu_name.setTextColor(ContextCompat.getColor(MainActivity.this, selected ? R.color.orange_9C6E17 : R.color.black));
            if (fragment != null && selected) {
                // Tagged with the guid so the constructor's lookup finds it later;
                // commitAllowingStateLoss lets the swap go ahead after state has been saved
                // instead of throwing.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment_container, fragment, menuItem.getGuid()).commitAllowingStateLoss();
            }
        }

        public void updateText() {
            tv_menu_name.setText(LanguageManager.getTextByCurrLanguageType(menuItem.getLanguageKey()));
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}
