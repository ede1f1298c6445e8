/*
 * Caches one SPHelper per SharedPreferences file name in a static map, so every caller asking for
 * the same name shares a helper. The mode of the first request for a name sticks, because later
 * requests find the cached helper and ignore their mode. release() empties the cache so the next
 * request builds a new helper. SPHelper wraps one SharedPreferences file: each put opens its own
 * editor, commits at once and returns the helper for chaining, and each getter has a default of
 * null, 0 or false.
 */
package com.brinoto.monthly.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brinoto.monthly.app.MyApplication;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SPUtils {

    /**
     * Keyed by file name only; a plain HashMap, so calls from several threads need outside
     * synchronization.
     */
    private static Map<String, SPHelper> spHelpers = new HashMap<>();

    /**
     * 连同内部的SP一同释放
     */
    public static void release() {

        // Only drops the cached helpers; data already stored in preference files stays on disk.
        spHelpers.clear();
    }

    public static SPHelper SPHelperFactory(String spName) {
        // Defaults to MODE_PRIVATE.
        return SPHelperFactory(spName, Context.MODE_PRIVATE);
    }

    /**
     * 需要连同内部的SP一同释放,使用{@link SPUtils#release()}
     *
     * @param spName
     * @return {@link SPHelper}
     */
    public static SPHelper SPHelperFactory(String spName, int mode) {

        // A null or empty name returns null, so callers must check before use.
        if (TextUtils.isEmpty(spName)) {
            return null;
        }

        // A request for a name already cached returns that helper even when mode differs from the
        // first request.
        SPHelper sp = spHelpers.get(spName);
        if (sp == null) {
            sp = new SPHelper(spName, mode);
            spHelpers.put(spName, sp);
        }

        return sp;
    }

    public static class SPHelper {
        private static final String TAG = "SPHelper";
        private final SharedPreferences mSharedPreferences;
        private final String spName;
        private final int mode;


        /**
         * 使用{@link SPUtils#SPHelperFactory(String, int)}代替
         *
         * @param spName
         * @param mode
         */
        public SPHelper(String spName, int mode) {
            // Direct construction skips the factory cache, so two helpers may then wrap the same
            // file.
            this.spName = spName;
            this.mode = mode;
            // Needs MyApplication.instance to be set.
            mSharedPreferences = MyApplication.instance.getSharedPreferences(spName, mode);
        }

        /**
         * 调试打印
         */
        public void print() {
            Map<String, ?> map = mSharedPreferences.getAll();
            // Logs nothing when the file is empty; otherwise one "key = value" line per entry
            // after the name and mode.
            if (map != null && map.size() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("print:");
                sb.append(spName);
                sb.append("(");
                sb.append(mode);
                sb.append(")");
                sb.append(" map-->");


                Set<? extends Map.Entry<String, ?>> sets = map.entrySet();
                Iterator<? extends Map.Entry<String, ?>> iterator = sets.iterator();

                while (iterator.hasNext()) {

                    Map.Entry<String, ?> entry = iterator.next();
                    sb.append(entry.getKey());
                    sb.append(" = ");
                    sb.append(entry.getValue());
                    sb.append("\n");

                }
                LogUtils.i(TAG, sb.toString());
            }
        }

        /**
         * 清空这个sp
         */
        public void clear() {
            // commit() writes synchronously, so the calling thread waits for the disk write.
            mSharedPreferences.edit().clear().commit();
        }

        public SPHelper putString(String key, String value) {
            // Each put commits on its own, so chained puts are separate disk writes, not one
            // atomic batch.
            mSharedPreferences.edit().putString(key, value).commit();

            return this;
        }

        public String getString(String key) {
            return getString(key, null);
        }

        public String getString(String key, String defaultValue) {

            String value = mSharedPreferences.getString(key, defaultValue);
            return value;
        }

        public SPHelper putInt(String key, int value) {

            mSharedPreferences.edit().putInt(key, value).commit();

            return this;

        }

        public int getInt(String key) {
            return getInt(key, 0);
        }

        public int getInt(String key, int defaultValue) {

            int value = mSharedPreferences.getInt(key, defaultValue);
            return value;
        }

        /**
         * The value is a boxed Boolean, so passing null fails when it is unboxed for putBoolean.
         */
        public SPHelper putBoolean(String key, Boolean value) {
            mSharedPreferences.edit().putBoolean(key, value).commit();

            return this;

        }

        public boolean getBoolean(String key) {
            return getBoolean(key, false);
        }

        public boolean getBoolean(String key, boolean defaultValue) {

            boolean value = mSharedPreferences.getBoolean(key, defaultValue);
            return value;
        }

        public SPHelper putLong(String key, long value) {
            mSharedPreferences.edit().putLong(key, value).commit();

            return this;

        }

        public long getLong(String key) {
            return mSharedPreferences.getLong(key, 0);
        }

        public long getLong(String key, long defaultValue) {
            return mSharedPreferences.getLong(key, defaultValue);
        }

        public SPHelper putFloat(String key, float value) {
            mSharedPreferences.edit().putFloat(key, value).commit();

            return this;

        }

        public float getFloat(String key) {
            return mSharedPreferences.getFloat(key, 0);
        }

        public float getFloat(String key, float defaultValue) {

            return mSharedPreferences.getFloat(key, defaultValue);
        }

        /**
         * 删除一个key
         *
         * @param key
         */
        public void removeString(String key) {
            // Removes the key whatever type its value has.
            mSharedPreferences.edit().remove(key).commit();

        }
    }

}
