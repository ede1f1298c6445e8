/*
 * Stores app data as strings in one key-value file obtained from SPUtils under SP_FILE_NAME.
 * Objects are turned into JSON with GSONUtils when written and parsed back to the same type when
 * read. Each key holds one value, and a write replaces it. Plain strings, the last login name and
 * the language code, are stored as they are, without JSON. LoginManager and LanguageManager read
 * their saved state from here when they are built.
 */
package com.brinoto.monthly.app;

import com.google.gson.reflect.TypeToken;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.entities.ResponseData;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.entities.Year;
import com.brinoto.monthly.utils.GSONUtils;
import com.brinoto.monthly.utils.SPUtils;

import java.util.List;

public class SpDataCache {
    private static final String SP_FILE_NAME = "yzzk";
    /**
     * 歷史雜誌
     */
    private static final String KEY_MAGAZINE_DATA = "MagazineData";
    private static final String KEY_YEARS_LIST = "YearsList";
    private static final String KEY_SETTING_DATA = "SettingData";
    private static final String KEY_USER_INFO = "UserInfo";
    /**
     * 上次登入成功的用戶名
     */
    private static final String KEY_LAST_LOGIN_USER_NAME = "LastLoginUserName";
    /**
     * 目前語言
     */
    private static final String KEY_CURR_LANGUAGE_TYPE = "CurrLanguageType";

    /**
     * Built once when the class loads and used for every read; writes go through put instead.
     */
    private static final SPUtils.SPHelper spHelper = SPUtils.SPHelperFactory(SP_FILE_NAME);

    /**
     * 寫入歷史雜誌資料
     */
    public static void putMagazineData(ResponseData<List<Issue>> responseData) {
        put(KEY_MAGAZINE_DATA, GSONUtils.toJSONString(responseData));
    }

    /**
     * 取得歷史雜誌資料
     */
    public static ResponseData<List<Issue>> getMagazineData() {
        // The anonymous TypeToken captures the full generic type, so Gson builds Issue objects
        // inside the list rather than untyped maps.
        return GSONUtils.parseObject(spHelper.getString(KEY_MAGAZINE_DATA), new TypeToken<ResponseData<List<Issue>>>() {
        }.getType());
    }

    /**
     * 寫入年份選單資料
     */
    public static void putYearsList(List<Year> yearsList) {
        put(KEY_YEARS_LIST, GSONUtils.toJSONString(yearsList));
    }

    /**
     * 取得年份選單資料
     */
    public static List<Year> getYearsList() {
        // Same TypeToken technique, so that the list elements come back as Year.
        return GSONUtils.parseObject(spHelper.getString(KEY_YEARS_LIST), new TypeToken<List<Year>>() {
        }.getType());
    }

    /**
     * 取得設定資料
     */
    public static SettingData getSettingData() {
        // SettingData is not generic, so its class object is enough to parse it.
        return GSONUtils.parseObject(spHelper.getString(KEY_SETTING_DATA), SettingData.class);
    }

    /**
     * 寫入設定資料
     */
    public static void putSettingData(SettingData settingData) {
        put(KEY_SETTING_DATA, GSONUtils.toJSONString(settingData));
    }

    /**
     * 取得用戶資料
     */
    public static UserInfo getUserInfo() {
        return GSONUtils.parseObject(spHelper.getString(KEY_USER_INFO), UserInfo.class);
    }

    public static void putUserInfo(UserInfo userInfo) {
        // LoginManager.onUserLogout passes null here to forget the logged-in user.
        put(KEY_USER_INFO, GSONUtils.toJSONString(userInfo));
    }

    /**
     * Every write goes through here, getting a helper for the same file name that spHelper reads.
     */
    private static void put(String key, String v) {
        SPUtils.SPHelperFactory(SP_FILE_NAME).putString(key, v);
    }

    /**
     * 寫入上次登入成功的用戶名
     */
    public static void putLastLoginUserName(String lastLoginUserName) {
        put(KEY_LAST_LOGIN_USER_NAME, lastLoginUserName);
    }

    /**
     * 取得上次登入成功的用戶名
     */
    public static String getLastLoginUserName() {
        return spHelper.getString(KEY_LAST_LOGIN_USER_NAME);
    }

    /**
     * 寫入目前語系
     */
    public static void putCurrLanguageType(String currLanguageType) {
        // Stores the raw code, such as "en", which LanguageManager's constructor matches when the
        // app starts.
        put(KEY_CURR_LANGUAGE_TYPE, currLanguageType);
    }

    /**
     * 取得目前語系
     */
    public static String getCurrLanguageType() {
        return spHelper.getString(KEY_CURR_LANGUAGE_TYPE);
    }
}
