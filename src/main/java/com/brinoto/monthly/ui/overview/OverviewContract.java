/*
 * Defines the two sides of the overview screen. View receives results: the outcome of a magazine
 * request, issue lists, the advert, login state, years and language versions. Presenter takes user
 * actions: request magazines, download an issue, and change the year or language version. It also
 * answers whether the current year is the latest. setCurrYear and setCurrLanguageVersion return
 * whether the value changed, so the caller can decide whether to reload.
 */
package com.brinoto.monthly.ui.overview;

import com.brinoto.monthly.dagger.IMvpPresenter;
import com.brinoto.monthly.dagger.IMvpView;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.entities.Year;

import java.util.List;

/**
 * 首页 接口
 */
public interface OverviewContract {
    interface View extends IMvpView {
        /**
         * OverviewFragment ends its pull-to-refresh as successful here.
         */
        void onRequestMagazineSuccess();

        /**
         * OverviewFragment ends the refresh as failed and shows a toast built from the error.
         */
        void onRequestMagazineFail(Throwable error);

        /**
         * 刷新页面雜誌列表控件内部数据
         */
        void refreshList();

        /**
         * 更新雜誌列表项
         *
         * @param magazines
         */
        void updateMagazines(List<Issue> magazines);

        /**
         * 更新广告
         */
        void updateAdvert(SettingData.Item item);


        /**
         * 更新登錄狀態
         */
        void updateLoginStatus(boolean isLogin);

        /**
         * 更新年份数据
         */
        void updateYears(List<Year> years, Year currYear);

        /**
         * 设置当前页面显示的 年份
         *
         * @param year
         */
        void setCurrYear(String year);

        /**
         * 设置当前页面显示的版本 tc
         *
         * @param languageData
         */
        void setCurrLanguageVersion(String languageData);

        /**
         * 更新版本列表
         *
         * @param list
         */
        void updateLanguageVersions(List<String> list);
    }

    /**
     * OverviewFragment calls requestMagazine from its refresh handler and uses currIsLatestYear to
     * decide whether the first issue goes into the header.
     */
    interface Presenter extends IMvpPresenter {
        /**
         * 请求雜誌
         */
        void requestMagazine();

        /**
         * 下载雜誌
         *
         * @param currentClickItemIssue 当前点击的雜誌
         */
        void download(Issue currentClickItemIssue);

        /**
         * 设置当前显示的年份,年份变化则刷新,并重新加载雜誌列表
         *
         * @param currYear
         * @return 当前显示年份与设置的年份是否发生变化
         */
        boolean setCurrYear(Year currYear);

        /**
         * 设置当前显示的语言版本
         *
         * @param languageVersion
         * @return 是否发生版本变化
         */
        boolean setCurrLanguageVersion(String languageVersion);

        /**
         * 当前年份是否最新年份
         */
        boolean currIsLatestYear();
    }
}
