package com.brinoto.monthly.entities;

import com.google.gson.annotations.SerializedName;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.service.download.DownloadStatus;
import com.brinoto.monthly.utils.GSONUtils;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.annotation.Unique;
import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 期號實體類
 */
@Entity
public class Issue implements Serializable {
    private static final long serialVersionUID = 6778499124366739568L;
    @Id(autoincrement = true)
    private Long id;
    /**
     * 期號
     */
    @SerializedName("issue")
    @Unique
    private String issue;
    /**
     * 縮略圖片網址
     */
    @SerializedName("image")
    private String image;
    /**
     * 標題
     */
    @SerializedName("displayTitle")
    @Convert(converter = DisplayTitle.DisplayTitleJsonConverter.class, columnType = String.class)
    private DisplayTitle displayTitle;
    /**
     * 描述文字
     */
    @SerializedName("description")
    @Convert(converter = Description.DescriptionJsonConverter.class, columnType = String.class)
    private Description description;
    /**
     * 下載狀態
     */
    @Transient
    private transient DownloadStatus downloadStatus = DownloadStatus.UNKNOWN;
    /**
     * 下載進度
     */
    @Transient
    private transient int downloadProgress;

    public Issue() {
    }

    @Generated(hash = 1271525863)
    public Issue(Long id, String issue, String image, DisplayTitle displayTitle,
            Description description) {
        this.id = id;
        this.issue = issue;
        this.image = image;
        this.displayTitle = displayTitle;
        this.description = description;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public DisplayTitle getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(DisplayTitle displayTitle) {
        this.displayTitle = displayTitle;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public String getTitleByCurrLanguage() {
        LanguageManager.LanguageType languageType = LanguageManager.getInstance().getCurrLanguageType();
        switch (languageType) {
            case SIMPLIFIED_CHINESE:
                return displayTitle.sc;
            case ENGLISH:
                return displayTitle.en;
            case TRADITIONAL_CHINESE:
            default:
                return displayTitle.tc;
        }
    }

    public String getDescriptionByCurrLanguage() {
        LanguageManager.LanguageType languageType = LanguageManager.getInstance().getCurrLanguageType();
        switch (languageType) {
            case SIMPLIFIED_CHINESE:
                return description.sc;
            case ENGLISH:
                return description.en;
            case TRADITIONAL_CHINESE:
            default:
                return description.tc;
        }
    }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(DownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public static class DisplayTitle implements Serializable {
        private static final long serialVersionUID = 9220572766334440395L;
        @SerializedName("tc")
        private String tc;
        @SerializedName("sc")
        private String sc;
        @SerializedName("en")
        private String en;

        public String getTc() {
            return tc;
        }

        public String getSc() {
            return sc;
        }

        public String getEn() {
            return en;
        }

        public static class DisplayTitleJsonConverter implements PropertyConverter<DisplayTitle, String> {
            @Override
            public DisplayTitle convertToEntityProperty(String databaseValue) {
                if (databaseValue == null) {
                    return null;
                } else {
                    return GSONUtils.parseObject(databaseValue, DisplayTitle.class);
                }
            }

            @Override
            public String convertToDatabaseValue(DisplayTitle entityProperty) {
                if (entityProperty == null) {
                    return null;
                } else {
                    return GSONUtils.toJSONString(entityProperty);
                }
            }
        }
    }

    public static class Description implements Serializable {
        private static final long serialVersionUID = -7694599387203505524L;
        @SerializedName("tc")
        private String tc;
        @SerializedName("sc")
        private String sc;
        @SerializedName("en")
        private String en;

        public String getTc() {
            return tc;
        }

        public String getSc() {
            return sc;
        }

        public String getEn() {
            return en;
        }

        public static class DescriptionJsonConverter implements PropertyConverter<Description, String> {
            @Override
            public Description convertToEntityProperty(String databaseValue) {
                if (databaseValue == null) {
                    return null;
                } else {
                    return GSONUtils.parseObject(databaseValue, Description.class);
                }
            }

            @Override
            public String convertToDatabaseValue(Description entityProperty) {
                if (entityProperty == null) {
                    return null;
                } else {
                    return GSONUtils.toJSONString(entityProperty);
                }
            }
        }
    }

    public static class IssueJsonConverter implements PropertyConverter<Issue, String> {
        @Override
        public Issue convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            } else {
                return GSONUtils.parseObject(databaseValue, Issue.class);
            }
        }

        @Override
        public String convertToDatabaseValue(Issue entityProperty) {
            if (entityProperty == null) {
                return null;
            } else {
                return GSONUtils.toJSONString(entityProperty);
            }
        }
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
