/*
 * Keeps the app's current display language and resolves text keys into that language. The one
 * instance reads the saved language code on first use, and every lookup asks it for the current
 * language. getTextByLanguageType loads the Word row for a key and returns the column for the
 * chosen language. updateAppLanguage stores the new code and broadcasts ACTION_ON_LANGUAGE_CHANGED
 * inside the app's own package, so open screens can redraw. The codes from LanguageType.getCode
 * are the same strings the constructor matches, so a saved choice comes back after a restart.
 */
package com.brinoto.monthly.app;

import android.content.Intent;

import com.brinoto.monthly.entities.Word;
import com.brinoto.monthly.utils.DBUtils;

public class LanguageManager {
    /**
     * Action string of the language-change broadcast; a receiver must register exactly this string
     * to hear it.
     */
    public static final String ACTION_ON_LANGUAGE_CHANGED = "App語言發生改變";

    /**
     * 以目前語系取得字串
     */
    public static String getTextByCurrLanguageType(String languageKey) {
        // The first call here creates the instance, which reads the saved language.
        return getTextByLanguageType(languageKey, getInstance().getCurrLanguageType());
    }

    /**
     * 取得指定語言類型的字串
     */
    public static String getTextByLanguageType(String languageKey, LanguageType languageType) {
        // When no Word row exists for this key, the method returns "" rather than null, so a
        // missing key shows blank text.
        Word word = DBUtils.getWord(languageKey);
        if (word != null) {
            // TRADITIONAL_CHINESE shares the default branch, so it is the fallback for any other
            // value.
            switch (languageType) {
                case SIMPLIFIED_CHINESE:
                    return word.getSc();
                case ENGLISH:
                    return word.getEn();
                case TRADITIONAL_CHINESE:
                default:
                    return word.getTc();
            }
        }
        return "";
    }


    private static LanguageManager instance = null;
    private LanguageType currLanguageType = LanguageType.TRADITIONAL_CHINESE;

    /**
     * Lazily created; the second null check inside the lock keeps two threads from each building
     * an instance.
     */
    public static LanguageManager getInstance() {
        if (instance == null) {
            synchronized (LanguageManager.class) {
                if (instance == null) {
                    instance = new LanguageManager();
                }
            }
        }
        return instance;
    }

    /**
     * A missing code or an unknown one, for example "fr", falls back to TRADITIONAL_CHINESE.
     */
    private LanguageManager() {
        String languageType = SpDataCache.getCurrLanguageType();
        if (languageType == null) {
            this.currLanguageType = LanguageType.TRADITIONAL_CHINESE;
        } else {
            switch (languageType) {
                case "sc":
                    this.currLanguageType = LanguageType.SIMPLIFIED_CHINESE;
                    break;
                case "tc":
                    this.currLanguageType = LanguageType.TRADITIONAL_CHINESE;
                    break;
                case "en":
                    this.currLanguageType = LanguageType.ENGLISH;
                    break;
                default:
                    this.currLanguageType = LanguageType.TRADITIONAL_CHINESE;
                    break;
            }
        }
    }

    /**
     * 目前語系
     */
    public LanguageType getCurrLanguageType() {
        return currLanguageType;
    }

    /**
     * 修改App語系
     */
    public void updateAppLanguage(LanguageType languageType) {
        // Choosing the language already in use does nothing: nothing is written and nothing is
        // broadcast.
        if (this.currLanguageType != languageType) {
            this.currLanguageType = languageType;

            // Saved so that the constructor restores this language at the next start.
            SpDataCache.putCurrLanguageType(languageType.getCode());

            // App語言發生改變
            MyApplication.instance.sendBroadcast(new Intent(ACTION_ON_LANGUAGE_CHANGED).setPackage(MyApplication.instance.getPackageName()));
        }
    }

    /**
     * 語言類型
     */
    public enum LanguageType {
        /**
         * 簡體中文
         */
        SIMPLIFIED_CHINESE("sc"),
        /**
         * 繁體中文
         */
        TRADITIONAL_CHINESE("tc"),
        /**
         * 英文
         */
        ENGLISH("en");

        /**
         * Short code saved in the preference store and matched by the constructor's switch.
         */
        private final String code;

        LanguageType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
