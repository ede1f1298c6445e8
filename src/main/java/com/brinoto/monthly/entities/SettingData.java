package com.brinoto.monthly.entities;

import com.brinoto.monthly.ui.setting.SettingAdapter;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings XML as XmlParse reads it, cached as JSON by SpDataCache. All nested classes are
 * static and every list field names its concrete element class, so a Gson round trip gives back
 * the same classes (an ItemGroup stays an ItemGroup, its sub-items stay Items).
 */
public class SettingData {
    /**
     * Every list starts empty rather than null. The getters return the live lists, so the parser
     * adds entries in place.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    private List<SettingGroup> settingItems = new ArrayList<>();
    private List<Item> specialItems = new ArrayList<>();
    private List<Item> loginBoxItems = new ArrayList<>();
    private List<Item> adItems = new ArrayList<>();

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public List<SettingGroup> getSettingItems() {
        return settingItems;
    }

    public List<Item> getSpecialItems() {
        return specialItems;
    }

    public List<Item> getLoginBoxItems() {
        return loginBoxItems;
    }

    public List<Item> getAdItems() {
        return adItems;
    }

    /**
     * One entry of the bottom menu; type "function" shows a screen, "link" opens link.
     */
    public static class MenuItem {
        private String type;
        private String title;
        private String guid;
        private String languageKey;
        private String defaultUrl;
        private String activeUrl;
        private String target;
        private String link;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getLanguageKey() {
            return languageKey;
        }

        public void setLanguageKey(String languageKey) {
            this.languageKey = languageKey;
        }

        public String getDefaultUrl() {
            return defaultUrl;
        }

        public void setDefaultUrl(String defaultUrl) {
            this.defaultUrl = defaultUrl;
        }

        public String getActiveUrl() {
            return activeUrl;
        }

        public void setActiveUrl(String activeUrl) {
            this.activeUrl = activeUrl;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * A section of the settings screen; SettingPresenter puts a spacer row between sections.
     */
    public static class SettingGroup {
        /**
         * The groups of one section in list order. The getter hands out the live list.
         */
        private List<ItemGroup> itemGroups = new ArrayList<>();

        public List<ItemGroup> getItemGroups() {
            return itemGroups;
        }
    }

    /**
     * A plain row: a settings sub-item (row type 3), or a special, login box or advert entry.
     */
    public static class Item implements MultiItemEntity {
        private String type;
        private String title;
        private String guid;
        private String languageKey;
        private String target;
        private String link;
        private String hiddenButton;
        private String advertImage;

        @Override
        public int getItemType() {
            // Every plain Item reports the sub-item row type. It comes from a constant, not a
            // field, so it needs nothing from the cache and is the same after a Gson read.
            // ItemGroup overrides it.
            return SettingAdapter.VIEW_TYPE_FUNCTION_SUB_ITEM;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getLanguageKey() {
            return languageKey;
        }

        public void setLanguageKey(String languageKey) {
            this.languageKey = languageKey;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getHiddenButton() {
            return hiddenButton;
        }

        public void setHiddenButton(String hiddenButton) {
            this.hiddenButton = hiddenButton;
        }

        public String getAdvertImage() {
            return advertImage;
        }

        public void setAdvertImage(String advertImage) {
            this.advertImage = advertImage;
        }
    }

    /**
     * A top-level settings row that expands to show its sub-items. It is an Item
     * too, so a row without sub-items is clicked like any other item. The row type and the
     * expanded state are screen state, not settings, so they are transient: a cached group comes
     * back as a collapsed row.
     */
    public static class ItemGroup extends Item implements IExpandable<Item> {
        /**
         * The same list is returned by getItems and getSubItems, not a copy, so an item added here
         * shows on the next expand.
         */
        private List<Item> items = new ArrayList<>();
        /**
         * SettingPresenter switches it to SettingAdapter.VIEW_TYPE_NULL to hide the row.
         */
        private transient int itemType = SettingAdapter.VIEW_TYPE_FUNCTION_ITEM;
        private transient boolean expanded = false;

        public List<Item> getItems() {
            return items;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        /**
         * Not kept in the cache. A row hidden with VIEW_TYPE_NULL shows again after the settings
         * are read back, until the presenter hides it anew.
         */
        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public boolean isExpanded() {
            return expanded;
        }

        @Override
        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        @Override
        public List<Item> getSubItems() {
            // The adapter expands and collapses exactly this list.
            return items;
        }

        @Override
        public int getLevel() {
            // Groups are always top level. Their sub-items are plain Items that cannot expand, so
            // nesting stops at one level.
            return 0;
        }
    }
}
