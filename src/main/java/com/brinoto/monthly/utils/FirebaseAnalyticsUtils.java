/*
 * Sends select-content events to Firebase Analytics and keeps a debug-only log cache of LogInfo
 * entries for display on screen. New entries go to the tail of a bounded list, are clipped to the
 * 20 newest, and a copy is pushed to every registered BaseActivity through onLogUpdate.
 * Registration, unregistration, on-screen updates and logcat printing only act when DEBUG is true,
 * while logEvent always reaches Firebase. Pages are held as weak keys, so a page that is never
 * unregistered can still be garbage-collected.
 */
package com.brinoto.monthly.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class FirebaseAnalyticsUtils {

    /**
     * Compile-time switch for the page registry, screen updates and logcat printing; it has no
     * effect on sending events to Firebase.
     */
    public final static boolean DEBUG = false;
    /**
     * Once the cache grows past this, clipLogList drops the oldest entries; 21 entries lose one.
     */
    private static final int maxCacheCount = 20;//缓存条数
    private static LinkedList<LogInfo> logInfoList = new LinkedList<>();//日志缓存list
    /**
     * Only the keys matter; each value is a placeholder object.
     */
    private static WeakHashMap<BaseActivity, Object> baseActivityObjectWeakHashMap = new WeakHashMap<>();//监听器

    /**
     * 单条日志追加到{@link #logInfoList}中
     */
    private static void insertFirebaseLog(LogInfo logInfo) {

        // Newest entries go to the tail, so the head holds the oldest, which is what clipLogList
        // removes first.
        logInfoList.offerLast(logInfo);
        clipLogList();
        noticeBaseActivityLogUpdated();
    }

    private static void noticeBaseActivityLogUpdated() {
        //通知注册的页面
        Set<Map.Entry<BaseActivity, Object>> sets = baseActivityObjectWeakHashMap.entrySet();

        // Each page receives a copy, so later clipping of the shared cache does not change the
        // list a page already holds.
        List<LogInfo> logList = new ArrayList<>();
        clipLogList();
        logList.addAll(logInfoList);
        for (Map.Entry<BaseActivity, Object> entry : sets) {
            if (entry.getKey() != null) {
                entry.getKey().onLogUpdate(logList);
            }
        }
    }

    /**
     * {@link #logInfoList}操作后进行裁剪,也就是删除最老的数据,直到数量==缓存条数
     */
    private static void clipLogList() {

        // With 25 entries this gives 5, and five polls from the head leave the 20 newest; at 20 or
        // fewer nothing is removed.
        int removeNum = logInfoList.size() - maxCacheCount;
        if (removeNum > 0) {
            for (int i = 0; i < removeNum; i++) {
                logInfoList.pollFirst();
            }
        }
    }

    /**
     * 页面生命周期的回调
     */
    public static void registerBaseActivity(BaseActivity baseActivity) {

        if (DEBUG) {

            FirebaseAnalyticsUtils.baseActivityObjectWeakHashMap.put(baseActivity, new Object());
        }
    }

    /**
     * 页面生命周期的回调
     */
    public static void unregisterBaseActivity(final BaseActivity baseActivity) {

        if (DEBUG) {
            FirebaseAnalyticsUtils.baseActivityObjectWeakHashMap.remove(baseActivity);
        }
    }

    /**
     * 将缓存中的数据交给页面刷屏
     */
    public static void updateLogToScreen(BaseActivity baseActivity) {

        if (DEBUG) {
            // Hands over the live cache list rather than a copy.
            baseActivity.onLogUpdate(logInfoList);
        }
    }


    /**
     * firebasanalytics自定义日志,item的类型和名字
     * 使用全局的application
     */
    public static void logEvent(String itemName, String contentType) {
        logEvent(MyApplication.instance, itemName, contentType);
    }

    /**
     * firebasanalytics自定义日志,item的类型和名字
     */
    public static void logEvent(Context context, String itemName, String contentType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        // The item id is set to the same value as the item name.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemName);
        if (DEBUG) {
            printLog(bundle);
        }
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * log to logcat
     */
    private static void printLog(Bundle bundle) {

        // Produces a single line such as "{ key = value , key = value ,  }".
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append(" ");
        for (String key : bundle.keySet()) {
            builder.append(key);
            builder.append(" = ");
            builder.append(bundle.get(key));
            builder.append(" , ");
        }
        builder.append(" ");
        builder.append("}");
        Log.i("LogInfo", builder.toString());


    }

    /**
     * {@link #logEvent(String, String)} 方便log转换的判断对象
     */
    public static class LogInfo {

        /**
         * Declared before time, because field initializers run in source order and time needs sdf
         * to be set.
         */
        private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        private final long createTime = System.currentTimeMillis();
        /**
         * Fixed once at construction, so getTime always reports the creation time as hours,
         * minutes and seconds.
         */
        private final String time = sdf.format(new Date(createTime));
        private String contentType;//内容类型
        private String itemName;//item名字
        private String itemId;//item id

        public LogInfo(String contentType, String itemName, String itemId) {
            this.contentType = contentType;
            this.itemName = itemName;
            this.itemId = itemId;
        }

        @Override
        public String toString() {

            String str = "{" + "contentType=" + contentType + ", itemName=" + itemName + ", itemId=" + itemId + "}";
            return str;
        }

        public String getTime() {
            return time;
        }

        public String getLogContent() {
            // Item name and content type on two lines.
            return itemName + "\n" + contentType;
        }

        public String getItemName() {
            return itemName;
        }
    }


}
