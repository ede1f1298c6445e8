/*
 * Shows the settings list and turns taps into actions. The constructor injects a presenter built
 * with this fragment as its view. initView sets the layout manager, initAdapter attaches the
 * adapter, initListener wires the taps, and initData has the presenter register its receiver and
 * push the list. Groups with sub-items toggle open, login and logout open dialogs, language
 * sub-items switch the app language, and other rows go to Utils.handleSettingItemClick.
 */
package com.brinoto.monthly.ui.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.ui.base.BaseFragment;
import com.brinoto.monthly.ui.dialog.LoginDialog;
import com.brinoto.monthly.ui.dialog.LogoutDialog2;
import com.brinoto.monthly.utils.FirebaseAnalyticsUtils;
import com.brinoto.monthly.utils.Utils;

import java.util.List;

import javax.inject.Inject;

public class SettingFragment extends BaseFragment implements SettingContract.View {

    @Inject
    SettingContract.Presenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SettingAdapter settingAdapter;
    /**
     * Stays null until the presenter first calls updateListData, and the adapter is created with
     * this null value.
     */
    private List<MultiItemEntity> listData = null;

    public SettingFragment() {
        // Injecting in the constructor means the presenter, and its read of cached setting data,
        // exist before any view is created.
        DaggerSettingComponent.builder().setSettingView(this).build().inject(this);
    }

    @Override
    public void initView(android.view.View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Override
    public void initAdapter() {
        super.initAdapter();

        // Must run before initListener and before updateListData, because both use settingAdapter
        // without a null check.
        settingAdapter = new SettingAdapter(listData);
        recyclerView.setAdapter(settingAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        settingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                MultiItemEntity multiItemEntity = settingAdapter.getItem(position);
                // The entity is checked because getItem gives null for a position outside the
                // data.
                if (multiItemEntity != null) {
                    switch (multiItemEntity.getItemType()) {
                        case SettingAdapter.VIEW_TYPE_FUNCTION_ITEM:
                            SettingData.ItemGroup itemGroup = (SettingData.ItemGroup) multiItemEntity;
                            // A group with sub-items only expands or collapses; its guid is not
                            // acted on in this branch.
                            if (itemGroup.getItems() != null && !itemGroup.getItems().isEmpty()) {
                                if (itemGroup.isExpanded()) {
                                    settingAdapter.collapse(position);
                                } else {
                                    settingAdapter.expand(position);
                                }
                            } else {
                                switch (itemGroup.getGuid()) {
                                    case "setting_login":
                                        // Login state is checked again at tap time, so a row drawn
                                        // under an old state cannot open the wrong dialog.
                                        if (!LoginManager.getInstance().isCurrUserLogin()) {
                                            new LoginDialog(view.getContext()).show();
                                        }
                                        break;
                                    case "setting_logout":
                                        if (LoginManager.getInstance().isCurrUserLogin()) {
                                            new LogoutDialog2(view.getContext()).show();
                                        }
                                        break;
                                    // Taps on the subscribe row do nothing.
                                    case "setting_subscribe":
                                        break;
                                    default:
                                        Utils.handleSettingItemClick(itemGroup);
                                        break;
                                }
                            }
                            break;
                        case SettingAdapter.VIEW_TYPE_FUNCTION_SUB_ITEM:
                            SettingData.Item item = (SettingData.Item) multiItemEntity;
                            switch (item.getGuid()) {
                                case "setting_tc":
                                    // The list redraws only when the presenter's receiver gets the
                                    // language-change action and calls updateUIByCurrLanguageType.
                                    LanguageManager.getInstance().updateAppLanguage(LanguageManager.LanguageType.TRADITIONAL_CHINESE);
                                    break;
                                case "setting_sc":
                                    LanguageManager.getInstance().updateAppLanguage(LanguageManager.LanguageType.SIMPLIFIED_CHINESE);
                                    break;
                                case "setting_en":
                                    LanguageManager.getInstance().updateAppLanguage(LanguageManager.LanguageType.ENGLISH);
                                    break;
                                default:
                                    Utils.handleSettingItemClick(item);
                                    break;
                            }
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // onUICreated registers the presenter's receiver before loadData pushes the list, so later
        // login and logout broadcasts also refresh the rows.
        presenter.onUICreated();
        presenter.loadData();
    }

    @Override
    public int getContentViewID() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onResume() {
        super.onResume();

        FirebaseAnalyticsUtils.logEvent("Android/\u8a2d\u5b9a", "\u8a2d\u5b9a");
    }

    @Override
    public void onDestroyView() {
        // Removes the presenter's receiver before the view goes away. Each onUICreated needs
        // exactly one matching call here, because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        presenter.onUIDestroy();

        super.onDestroyView();
    }

    //以下係VV中的方法，主要用來調用UI操作
    @Override
    public void updateListData(List<MultiItemEntity> listData) {
        // Keeps the presenter's list and replaces the adapter's data with it, which rebinds every
        // row.
        this.listData = listData;
        settingAdapter.setNewData(this.listData);
    }

    @Override
    public void updateUIByCurrLanguageType() {
        // A full rebind runs convert again, so every label is read again in the current language.
        settingAdapter.notifyDataSetChanged();
    }
}
