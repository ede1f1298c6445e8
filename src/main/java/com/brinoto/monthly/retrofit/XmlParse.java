/*
 * Parses two XML documents given as strings into entity objects. One is a settings layout of menu
 * items, grouped setting items with sub-items, and special, login-box and ad items; the other is a
 * language table of items keyed by language key. Both walk pull-parser events while a NodeRecord
 * tracks the dotted path of open elements, such as "root.menuItems.item.title", so each start tag
 * is dispatched on its full path rather than its bare name. Start tags create or fill the current
 * builder object, and the end tag of an item-level path attaches that object to its parent and
 * clears the variable. Any exception, including tag mismatches reported by NodeRecord, makes the
 * method return null instead of partial data.
 */
package com.brinoto.monthly.retrofit;

import android.text.TextUtils;
import android.util.Xml;

import com.brinoto.monthly.entities.LanguageData;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.utils.LogUtils;
import com.brinoto.monthly.utils.StreamUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class XmlParse {
    /**
     * Builds a SettingData by keeping one open builder per nesting level (menuItem, settingGroup,
     * itemGroup, item) and filling whichever one the current element path belongs to; a null xml
     * throws inside the try and so yields null.
     */
    public static SettingData getSettingData(String xml) {
        SettingData data=null;
        InputStream inputStream = null;
        XmlPullParser parser=null;
        NodeRecord nodeRecord = new NodeRecord();
        SettingData.MenuItem menuItem=null;
        SettingData.ItemGroup itemGroup=null;
        SettingData.Item item=null;
        SettingData.SettingGroup settingGroup=null;
        try {
            data=new SettingData();
            inputStream=new ByteArrayInputStream(xml.getBytes());
            parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            int type =parser.getEventType();
            while (type!=XmlPullParser.END_DOCUMENT) {
                switch (type){
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // The path is pushed before dispatch, so for <title> inside <item> inside
                        // <menuItems> the switch sees "root.menuItems.item.title".
                        nodeRecord.onNodeStart(parser.getName());
                        String nodePath= nodeRecord.getNodePath();
                        switch (nodePath){
                            case "root.menuItems.item":
                                menuItem = new SettingData.MenuItem();
                                menuItem.setType(parser.getAttributeValue(null, "type"));
                                break;
                            case "root.menuItems.item.title":
                                // A child element met before its parent item opened leaves
                                // menuItem null, so the call throws and the whole parse returns
                                // null.
                                menuItem.setTitle(parser.nextText().trim());
                                break;
                            case "root.menuItems.item.guid":
                                menuItem.setGuid(parser.nextText().trim());
                                break;
                            case "root.menuItems.item.languageKey":
                                menuItem.setLanguageKey(parser.nextText().trim());
                                break;
                            case "root.menuItems.item.menuIcon":
                                // getAttributeValue returns null for a missing attribute, so a
                                // menuIcon without defaultUrl or activeUrl fails the parse through
                                // trim().
                                menuItem.setDefaultUrl(parser.getAttributeValue(null, "defaultUrl").trim());
                                menuItem.setActiveUrl(parser.getAttributeValue(null, "activeUrl").trim());
                                break;
                            case "root.menuItems.item.link":
                                // The target attribute is stored untrimmed and may be null when
                                // absent, unlike the element text.
                                menuItem.setTarget(parser.getAttributeValue(null, "target"));
                                menuItem.setLink(parser.nextText().trim());
                                break;
                            case "root.settingItems.group":
                                settingGroup = new SettingData.SettingGroup();
                                break;
                            case "root.settingItems.group.item":
                                itemGroup = new SettingData.ItemGroup();
                                itemGroup.setType(parser.getAttributeValue(null, "type"));
                                break;
                            case "root.settingItems.group.item.title":
                                itemGroup.setTitle(parser.nextText().trim());
                                break;
                            case "root.settingItems.group.item.guid":
                                itemGroup.setGuid(parser.nextText().trim());
                                break;
                            case "root.settingItems.group.item.languageKey":
                                itemGroup.setLanguageKey(parser.nextText().trim());
                                break;
                            case "root.settingItems.group.item.link":
                                itemGroup.setTarget(parser.getAttributeValue(null, "target"));
                                itemGroup.setLink(parser.nextText().trim());
                                break;
                            // Sub-items, special, login-box and ad items all share the single item
                            // variable; they never nest inside one another, so at most one is open
                            // at a time.
                            case "root.settingItems.group.item.subItems.item":
                            case "root.specialItems.item":
                            case "root.loginBoxItems.item":
                            case "root.adItems.item":
                                item = new SettingData.Item();
                                item.setType(parser.getAttributeValue(null, "type"));
                                break;
                            case "root.settingItems.group.item.subItems.item.title":
                            case "root.specialItems.item.title":
                            case "root.loginBoxItems.item.title":
                            case "root.adItems.item.title":
                                item.setTitle(parser.nextText().trim());
                                break;
                            case "root.settingItems.group.item.subItems.item.guid":
                            case "root.specialItems.item.guid":
                            case "root.loginBoxItems.item.guid":
                            case "root.adItems.item.guid":
                                item.setGuid(parser.nextText().trim());
                                break;
                            case "root.settingItems.group.item.subItems.item.languageKey":
                            case "root.specialItems.item.languageKey":
                            case "root.loginBoxItems.item.languageKey":
                            case "root.adItems.item.languageKey":
                                item.setLanguageKey(parser.nextText().trim());
                                break;
                            case "root.settingItems.group.item.subItems.item.link":
                            case "root.specialItems.item.link":
                            case "root.loginBoxItems.item.link":
                            case "root.adItems.item.link":
                                item.setTarget(parser.getAttributeValue(null, "target"));
                                item.setLink(parser.nextText().trim());
                                break;
                            // Only login-box items take a hiddenButton value; the same element
                            // under other item kinds matches no case and is ignored.
                            case "root.loginBoxItems.item.hiddenButton":
                                item.setHiddenButton(parser.nextText().trim());
                                break;
                            case "root.adItems.item.image":
                                // The image is read from its url attribute and its text is never
                                // consumed, so its END_TAG is handled on a later pass of the loop.
                                item.setAdvertImage(parser.getAttributeValue(null, "url"));
                                break;
                        }
                        break;
                }
                // nextText() leaves the parser on the element's END_TAG, so check the current event
                if (parser.getEventType() == XmlPullParser.END_TAG) {
                    // The path still ends with the element being closed here, so these cases match
                    // the item that is finishing; popping happens only afterwards.
                    String nodePath = nodeRecord.getNodePath();
                    switch (nodePath){
                        case "root.menuItems.item":
                            // Clearing the variable after attaching means any stray child that
                            // arrives before the next <item> throws instead of overwriting a
                            // finished item.
                            data.getMenuItems().add(menuItem);
                            menuItem=null;
                            break;
                        case "root.settingItems.group":
                            // End tags arrive innermost first, so each sub-item is already in its
                            // itemGroup and each itemGroup in this group by the time the group is
                            // added.
                            data.getSettingItems().add(settingGroup);
                            settingGroup=null;
                            break;
                        case "root.settingItems.group.item":
                            settingGroup.getItemGroups().add(itemGroup);
                            itemGroup=null;
                            break;
                        case "root.settingItems.group.item.subItems.item":
                            itemGroup.getItems().add(item);
                            item=null;
                            break;
                        case "root.adItems.item":
                            data.getAdItems().add(item);
                            item=null;
                            break;
                        case "root.loginBoxItems.item":
                            data.getLoginBoxItems().add(item);
                            item=null;
                            break;
                        case "root.specialItems.item":
                            data.getSpecialItems().add(item);
                            item=null;
                            break;
                    }
                    // Popping after the dispatch keeps the path in step with the open elements; a
                    // closing name that does not match the path's tail throws and aborts the
                    // parse.
                    nodeRecord.onNodeEnd(parser.getName());
                }
                // After nextText() the current event is already the END_TAG handled above, so
                // next() moves past it rather than processing it twice.
                type= parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Discards anything parsed so far, so callers get either a complete result or null.
            data=null;
        }finally {
            // Runs on both success and failure, so the byte stream is closed either way.
            StreamUtils.closeStream(inputStream);
        }
        return data;
    }

    /**
     * Same event loop as getSettingData, but each root.item becomes a LanguageData.Item with a key
     * and text, stored in the data's item map under its key.
     */
    public static LanguageData getLanguageData(String xml) {
        LanguageData data=null;
        LanguageData.Item languageItem=null;
        InputStream inputStream = null;
        XmlPullParser parser=null;
        NodeRecord nodeRecord = new NodeRecord();
        try {
            data = new LanguageData();
            inputStream = new ByteArrayInputStream(xml.getBytes());
            parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            int type = parser.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                switch (type) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        nodeRecord.onNodeStart(parser.getName());
                        String nodePath = nodeRecord.getNodePath();
                        switch (nodePath) {
                            case "root.item":
                                languageItem = new LanguageData.Item();
                                break;
                            case "root.item.languageKey":
                                languageItem.setLanguageKey(parser.nextText().trim());
                                break;
                            case "root.item.text":
                                languageItem.setValue(parser.nextText().trim());
                                break;
                        }
                        break;
                }
                // nextText() leaves the parser on the element's END_TAG, so check the current event
                if (parser.getEventType() == XmlPullParser.END_TAG) {
                    String nodePath = nodeRecord.getNodePath();
                    switch (nodePath) {
                        case "root.item":
                            // Stores by language key, so a later item with the same key replaces
                            // the earlier one; languageItem is not cleared here and is replaced
                            // only at the next root.item.
                            data.getItems().put(languageItem.getLanguageKey(), languageItem);
                            break;
                    }
                    nodeRecord.onNodeEnd(parser.getName());
                }
                type = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        } finally {
            StreamUtils.closeStream(inputStream);
        }
        return data;
    }

    /**
     * Tracks the chain of open element names as one dot-joined string; it must see every start tag
     * and its matching end tag in order for getNodePath() to stay correct.
     */
    private static class NodeRecord{
        /**
         * Empty means no element is open, and the path returns to empty after the root closes.
         */
        private String nodePath="";
        /**
         * Always false here, so the path logging below never runs.
         */
        private boolean debug=false;

        public void onNodeStart(String name){
            // The first element becomes the path as is, so paths start with "root" and have no
            // leading dot.
            if(TextUtils.isEmpty(nodePath)) {
                nodePath = name;
            }else {
                nodePath=nodePath+"."+name;
            }
            if(debug){
                LogUtils.e("onNodeStart",nodePath);
            }
        }
        public void onNodeEnd(String name) throws Exception {
            // The check compares only the string tail of the path against the closing name.
            if(!nodePath.endsWith(name)){
                throw new Exception("节点不成对啊");
            }
            if(debug){
                LogUtils.e("onNodeEnd__",nodePath);
            }
            // Cuts the name off the end, then one trailing dot: "root.item.text" closing "text"
            // gives "root.item." and then "root.item", while "root" closing "root" gives an empty
            // path.
            nodePath=nodePath.substring(0,nodePath.length()-name.length());
            if(nodePath.endsWith(".")){
                nodePath=nodePath.substring(0,nodePath.length()-1);
            }
        }

        public String getNodePath() {
            return nodePath;
        }
    }
}
