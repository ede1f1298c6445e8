/*
 * Feeds literal XML strings to XmlParse's two static readers and checks the resulting entities
 * field by field. The settings test builds one document holding every container: menu items,
 * grouped setting items with sub-items, special items, login-box items and adverts. It also proves
 * that spaces and newlines around text and attribute values are trimmed. The language test pairs
 * each key with its text whichever comes first. The last test expects null, not a partial result,
 * for tags that don't pair or for a null document.
 */
package com.brinoto.monthly.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brinoto.monthly.entities.LanguageData;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.retrofit.XmlParse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The settings and language files as the server writes them. */
@RunWith(RobolectricTestRunner.class)
public class XmlParseTest {

    @Test
    public void readsEverySettingsContainer() {
        // The spaces around the guid and both icon URLs, and the trailing newline in the link, are
        // there to prove trimming: " menu_overview " must come back as "menu_overview".
        SettingData data = XmlParse.getSettingData("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>"
                + "<menuItems><item type=\"function\"><title>Overview</title><guid> menu_overview </guid>"
                + "<languageKey>lan_menu_overview</languageKey>"
                + "<menuIcon defaultUrl=\" https://m.example/d.png\" activeUrl=\"https://m.example/a.png \"/></item>"
                + "<item type=\"link\"><guid>menu_website</guid><link target=\"in\"> https://m.example/home.html\n</link></item>"
                + "</menuItems><settingItems><group>"
                + "<item type=\"function\"><guid>setting_language</guid><languageKey>lan_setting_language</languageKey>"
                + "<subItems><item type=\"function\"><guid>setting_tc</guid><languageKey>lan_setting_tc</languageKey></item>"
                + "<item type=\"function\"><guid>setting_en</guid></item></subItems></item>"
                + "<item type=\"link\"><guid>setting_about</guid><link target=\"out\">https://m.example/about.html</link></item>"
                + "</group><group><item type=\"function\"><guid>setting_login</guid></item></group></settingItems>"
                + "<specialItems><item type=\"link\"><guid>special_001</guid></item></specialItems>"
                + "<loginBoxItems><item type=\"link\"><guid>loginbox_001</guid><languageKey>lan_register</languageKey>"
                + "<hiddenButton>NO</hiddenButton></item></loginBoxItems>"
                + "<adItems><item type=\"link\"><guid>ad_001</guid><image url=\"https://m.example/ad.png\"/>"
                + "<link target=\"in\">https://m.example/advert.html</link></item></adItems></root>");

        // Menu items keep document order, so index 0 is the overview item and index 1 the website
        // link.
        SettingData.MenuItem overview = data.getMenuItems().get(0);
        SettingData.MenuItem website = data.getMenuItems().get(1);
        // Comparing two lists makes one assertion whose failure message shows every field at once.
        assertEquals(Arrays.asList("function", "menu_overview", "lan_menu_overview", "https://m.example/d.png",
                "https://m.example/a.png"), Arrays.asList(overview.getType(), overview.getGuid(),
                overview.getLanguageKey(), overview.getDefaultUrl(), overview.getActiveUrl()));
        // The link item has no title or icon; its target comes from the link element's attribute
        // and its URL from that element's trimmed text.
        assertEquals(Arrays.asList(2, "link", "in", "https://m.example/home.html"), Arrays.asList(
                data.getMenuItems().size(), website.getType(), website.getTarget(), website.getLink()));

        // Each group element becomes one entry of getSettingItems, so the two groups give size 2.
        assertEquals(2, data.getSettingItems().size());
        // A group's top-level items come back as ItemGroups, and a nested subItems block becomes
        // that ItemGroup's getItems list.
        SettingData.ItemGroup language = data.getSettingItems().get(0).getItemGroups().get(0);
        SettingData.ItemGroup about = data.getSettingItems().get(0).getItemGroups().get(1);
        assertEquals(Arrays.asList("setting_language", "lan_setting_language", 2, "setting_tc", "lan_setting_tc",
                "setting_en"), Arrays.asList(language.getGuid(), language.getLanguageKey(), language.getItems().size(),
                language.getItems().get(0).getGuid(), language.getItems().get(0).getLanguageKey(),
                language.getItems().get(1).getGuid()));
        // A link item without subItems yields an empty list rather than null, so size() is 0.
        assertEquals(Arrays.asList("link", "out", "https://m.example/about.html", 0),
                Arrays.asList(about.getType(), about.getTarget(), about.getLink(), about.getItems().size()));
        assertEquals("setting_login", data.getSettingItems().get(1).getItemGroups().get(0).getGuid());

        assertEquals("special_001", data.getSpecialItems().get(0).getGuid());
        SettingData.Item register = data.getLoginBoxItems().get(0);
        // hiddenButton is kept as the raw string "NO", not turned into a boolean.
        assertEquals(Arrays.asList(1, "loginbox_001", "lan_register", "NO"), Arrays.asList(
                data.getLoginBoxItems().size(), register.getGuid(), register.getLanguageKey(), register.getHiddenButton()));
        SettingData.Item ad = data.getAdItems().get(0);
        // The advert image is read from the url attribute of the image element.
        assertEquals(Arrays.asList(1, "ad_001", "https://m.example/ad.png", "in", "https://m.example/advert.html"),
                Arrays.asList(data.getAdItems().size(), ad.getGuid(), ad.getAdvertImage(), ad.getTarget(), ad.getLink()));
    }

    @Test
    public void readsWordsByKeyInEitherOrder() {
        // The second item lists text before languageKey and pads the key with a space, so pairing
        // must not depend on element order and keys must be trimmed too.
        LanguageData data = XmlParse.getLanguageData("<?xml version=\"1.0\" encoding=\"utf-8\"?><root>"
                + "<item><languageKey>lan_menu_overview</languageKey><text> 總覽 </text></item>"
                + "<item><text>設定</text><languageKey> lan_menu_setting</languageKey></item></root>");

        // Items are stored by languageKey, so two distinct keys give two entries.
        assertEquals(2, data.getItems().size());
        assertEquals("總覽", data.getItems().get("lan_menu_overview").getValue());
        assertEquals("設定", data.getItems().get("lan_menu_setting").getValue());
    }

    @Test
    public void unpairedTagsOrNoDocumentGiveNull() {
        // The guid element is closed by </item>, so the tags don't pair and the reader gives null
        // instead of a half-filled object.
        assertNull(XmlParse.getSettingData("<root><menuItems><item type=\"function\"><guid>menu_overview</item>"
                + "</menuItems></root>"));
        assertNull(XmlParse.getLanguageData("<root><item><languageKey>lan_a</text></item></root>"));
        // A null document gives null from both readers rather than throwing.
        assertNull(XmlParse.getSettingData(null));
        assertNull(XmlParse.getLanguageData(null));
    }
}
