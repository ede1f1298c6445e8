/*
 * Renders the settings list as four row kinds, each registered with its own layout: spacer lines,
 * top-level items that may expand into sub-items, sub-items, and an empty row type used to hide
 * entries. Row text comes from LanguageManager by each entity's language key. Login state decides
 * whether the login and logout rows show. The presenter decides which rows exist and what type
 * each has, while the fragment handles taps.
 */
package com.brinoto.monthly.ui.setting;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.entities.SettingData;

import java.util.List;

public class SettingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These type codes tie the adapter, presenter, fragment and SpaceLine together. The presenter
     * hides an ItemGroup by switching its type to VIEW_TYPE_NULL.
     */
    public static final int VIEW_TYPE_SPACE_LINE = 1;
    public static final int VIEW_TYPE_FUNCTION_ITEM = 2;
    public static final int VIEW_TYPE_FUNCTION_SUB_ITEM = 3;
    public static final int VIEW_TYPE_NULL = 4;

    public SettingAdapter(List<MultiItemEntity> items) {
        super(items);
        addItemType(VIEW_TYPE_SPACE_LINE, R.layout.item_setting_space_line);
        addItemType(VIEW_TYPE_FUNCTION_ITEM, R.layout.item_setting_item);
        addItemType(VIEW_TYPE_FUNCTION_SUB_ITEM, R.layout.item_setting_sub_item);
        // Rows switched to VIEW_TYPE_NULL are inflated from item_null instead of
        // item_setting_item, so hidden entries keep their place in the list.
        addItemType(VIEW_TYPE_NULL, R.layout.item_null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Spacer rows and VIEW_TYPE_NULL rows match no binding case and are left as inflated.
        switch (item.getItemType()) {
            case VIEW_TYPE_SPACE_LINE:
                break;
            case VIEW_TYPE_FUNCTION_ITEM:
                SettingData.ItemGroup functionItem = (SettingData.ItemGroup) item;
                // Visibility is set again on every bind because holders are recycled. Without the
                // default case, a row reused from a hidden login row would stay GONE. The guid
                // must be non-null, since a string switch on null throws NullPointerException.
                switch (functionItem.getGuid()) {
                    case "setting_login":
                        // The login row shows only when signed out and the logout row only when
                        // signed in. The presenter also hides these rows by changing their type.
                        helper.itemView.setVisibility(!LoginManager.getInstance().isCurrUserLogin() ? View.VISIBLE : View.GONE);
                        break;
                    case "setting_logout":
                        helper.itemView.setVisibility(LoginManager.getInstance().isCurrUserLogin() ? View.VISIBLE : View.GONE);
                        break;
                    case "setting_subscribe":
                        // The subscribe row is always hidden here, matching the presenter, which
                        // turns it into VIEW_TYPE_NULL.
                        helper.itemView.setVisibility(View.GONE);
                        break;
                    default:
                        helper.itemView.setVisibility(View.VISIBLE);
                        break;
                }
                helper.setText(R.id.tv_name, LanguageManager.getTextByCurrLanguageType(functionItem.getLanguageKey()));
                // With this adapter library's setGone, true shows the view and false hides it. So
                // the arrow appears only for groups that have sub-items, pointing up when expanded
                // and down when collapsed.
                if (functionItem.getItems() != null && !functionItem.getItems().isEmpty()) {
                    helper.setGone(R.id.iv_ex, true);
                    helper.setImageResource(R.id.iv_ex, functionItem.isExpanded() ? R.drawable.icon_sidemenu_up : R.drawable.icon_sidemenu_down);
                } else {
                    helper.setGone(R.id.iv_ex, false);
                }
                break;
            case VIEW_TYPE_FUNCTION_SUB_ITEM:
                SettingData.Item settingItem = (SettingData.Item) item;
                switch (settingItem.getGuid()) {
                    case "setting_tc":
                        // Each language option is labelled in its own language. For example, the
                        // English entry uses its ENGLISH text even while the app runs in
                        // Traditional Chinese.
                        helper.setText(R.id.tv_name, LanguageManager.getTextByLanguageType(settingItem.getLanguageKey(), LanguageManager.LanguageType.TRADITIONAL_CHINESE));
                        // The tick shows only on the option matching the current app language.
                        helper.setGone(R.id.iv_selected, LanguageManager.getInstance().getCurrLanguageType() == LanguageManager.LanguageType.TRADITIONAL_CHINESE);
                        break;
                    case "setting_sc":
                        helper.setText(R.id.tv_name, LanguageManager.getTextByLanguageType(settingItem.getLanguageKey(), LanguageManager.LanguageType.SIMPLIFIED_CHINESE));
                        helper.setGone(R.id.iv_selected, LanguageManager.getInstance().getCurrLanguageType() == LanguageManager.LanguageType.SIMPLIFIED_CHINESE);
                        break;
                    case "setting_en":
                        helper.setText(R.id.tv_name, LanguageManager.getTextByLanguageType(settingItem.getLanguageKey(), LanguageManager.LanguageType.ENGLISH));
                        helper.setGone(R.id.iv_selected, LanguageManager.getInstance().getCurrLanguageType() == LanguageManager.LanguageType.ENGLISH);
                        break;
                    default:
                        // Any other sub-item follows the current app language and never shows the
                        // tick.
                        helper.setText(R.id.tv_name, LanguageManager.getTextByCurrLanguageType(settingItem.getLanguageKey()));
                        helper.setGone(R.id.iv_selected, false);
                        break;
                }
                break;
        }
    }
}
