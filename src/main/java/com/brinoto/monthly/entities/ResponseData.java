/*
 * Generic wrapper that Gson fills from each API reply. The typed payload is in result. Msg carries
 * the status code and a message in three languages. Special handling carries one dialog per
 * language. The language getters pick the field matching LanguageManager's current language, with
 * traditional Chinese as the default.
 */
package com.brinoto.monthly.entities;

import com.google.gson.annotations.SerializedName;
import com.brinoto.monthly.app.LanguageManager;

/**
 * API返回的BaseOBJ
 */
public class ResponseData<R> {
    @SerializedName("data_Msg")
    private Msg msg;
    @SerializedName("data_Result")
    private R result;
    @SerializedName("data_SpeicalHandling")
    private SpecialHandling specialHandling;

    public Msg getMsg() {
        return msg;
    }

    public R getResult() {
        return result;
    }

    public SpecialHandling getSpecialHandling() {
        return specialHandling;
    }

    public void setResult(R result) {
        this.result = result;
    }

    /**
     * 伺服器是否回報成功
     *
     * @return true:最後一位數為1的狀態碼
     */
    public boolean isSuccess() {
        // Only the last decimal digit is checked: 201 gives 1, so true; 200 gives 0, so false; -1
        // gives -1 in Java, so false. A missing msg counts as failure.
        return msg != null && msg.getStatusCode() % 10 == 1;
    }

    public String getTextByCurrLanguage() {
        // No msg yields ""; a msg without the chosen language's field still yields null.
        if (msg == null) {
            return "";
        }
        LanguageManager.LanguageType languageType = LanguageManager.getInstance().getCurrLanguageType();
        switch (languageType) {
            case SIMPLIFIED_CHINESE:
                return msg.sc;
            case ENGLISH:
                return msg.en;
            case TRADITIONAL_CHINESE:
            default:
                return msg.tc;
        }
    }

    public DialogData getDialogDataByCurrLanguage() {
        // Returns null when the reply has no special handling; the chosen language's DialogData
        // can also be null, so callers must check both cases and then call enable.
        if (specialHandling == null) {
            return null;
        }
        LanguageManager.LanguageType languageType = LanguageManager.getInstance().getCurrLanguageType();
        switch (languageType) {
            case SIMPLIFIED_CHINESE:
                return specialHandling.sc;
            case ENGLISH:
                return specialHandling.en;
            case TRADITIONAL_CHINESE:
            default:
                return specialHandling.tc;
        }
    }

    public static class Msg {
        @SerializedName("tc")
        private String tc;
        @SerializedName("sc")
        private String sc;
        @SerializedName("en")
        private String en;
        @SerializedName("statusCode")
        private int statusCode;

        public int getStatusCode() {
            return statusCode;
        }

        public String getTc() {
            return tc;
        }

        public String getSc() {
            return sc;
        }

        public String getEn() {
            return en;
        }
    }

    /**
     * Private, so callers reach its dialogs only through getDialogDataByCurrLanguage.
     */
    private static class SpecialHandling {
        @SerializedName("tc")
        private DialogData tc;
        @SerializedName("sc")
        private DialogData sc;
        @SerializedName("en")
        private DialogData en;

        public DialogData getTc() {
            return tc;
        }

        public DialogData getSc() {
            return sc;
        }

        public DialogData getEn() {
            return en;
        }
    }
}
