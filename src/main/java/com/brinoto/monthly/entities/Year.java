/*
 * One entry of the year menu, parsed from JSON, with a name in each language, a value string and a
 * gold-member flag. The flag is false when the key is absent. Equality and hash code are based on
 * value, so two Year objects with the same value match in lists and sets.
 */
package com.brinoto.monthly.entities;

import com.google.gson.annotations.SerializedName;
import com.brinoto.monthly.app.LanguageManager;

public class Year {
    @SerializedName("name_tc")
    private String nameTc;
    @SerializedName("name_sc")
    private String nameSc;
    @SerializedName("name_en")
    private String nameEn;
    @SerializedName("value")
    private String value;
    @SerializedName("needGoldMember")
    private boolean needGoldMember =false;

    public String getNameTc() {
        return nameTc;
    }

    public String getNameSc() {
        return nameSc;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getValue() {
        return value;
    }

    public boolean isNeedGoldMember() {
        return needGoldMember;
    }

    public void setNameTc(String nameTc) {
        this.nameTc = nameTc;
    }

    public void setNameSc(String nameSc) {
        this.nameSc = nameSc;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setNeedGoldMember(boolean needGoldMember) {
        this.needGoldMember = needGoldMember;
    }

    /**
     * Every language case returns value; the three name fields are not used here.
     */
    public String getTextByCurrLanguage() {
        LanguageManager.LanguageType languageType = LanguageManager.getInstance().getCurrLanguageType();
        switch (languageType) {
            case SIMPLIFIED_CHINESE:
                return value;
            case ENGLISH:
                return value;
            case TRADITIONAL_CHINESE:
            default:
                return value;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two Years with the same non-null value are equal. If this value is null, identity
        // comparison is used, so two null-valued Years are equal only if they are the same object.
        if (obj instanceof Year && value != null) {
            return value.equals(((Year) obj).getValue());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Same rule as equals, so equal values give equal hashes and hash-based collections find
        // matching Years.
        return value != null ? value.hashCode() : super.hashCode();
    }
}
