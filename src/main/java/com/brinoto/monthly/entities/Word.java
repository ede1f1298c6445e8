package com.brinoto.monthly.entities;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 詞彙實體類: one UI text in the three languages, keyed by languageKey.
 */
@Entity
public class Word {
    @Id
    private Long id;
    @Unique
    private String languageKey;
    /**
     * 簡體中文
     */
    private String sc;
    /**
     * 繁體中文
     */
    private String tc;
    /**
     * 英文
     */
    private String en;

    @Generated(hash = 1609190300)
    public Word(Long id, String languageKey, String sc, String tc, String en) {
        this.id = id;
        this.languageKey = languageKey;
        this.sc = sc;
        this.tc = tc;
        this.en = en;
    }

    @Generated(hash = 3342184)
    public Word() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLanguageKey() {
        return this.languageKey;
    }

    public void setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
    }

    public String getSc() {
        return this.sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getTc() {
        return this.tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getEn() {
        return this.en;
    }

    public void setEn(String en) {
        this.en = en;
    }
}
