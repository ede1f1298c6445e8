/*
 * Reports network connectivity and external storage state through system services and the
 * Environment API, using the application context.
 */
package com.brinoto.monthly.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;

import com.brinoto.monthly.app.MyApplication;

import java.io.File;

public class PhoneStateUtils {

    public static final String NET_WORK_INVAILABLE = "netInvailable";

    /**
     * @return 决定网络是不是可用
     */
    public static boolean netWorkIsAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // null when there is no active network, which counts as unavailable.
        NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {

            return mNetworkInfo.isAvailable();
        }
        return false;
    }

    /**
     * @return 决定网络是不是可用为wifi
     */
    public static boolean netWorkIsWifi() {
        boolean isWifi = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();


        // true only for an available active network of type WIFI; mobile and other types give
        // false.
        if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
            isWifi = mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
        return isWifi;
    }

    /***
     * 断SD卡是否存在
     **/
    public static boolean isSDcardExist() {
        String externalStorageState = Environment
                .getExternalStorageState();
        // Only the fully mounted state counts; a read-only mount gives false.
        if (externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public static double getAvailableExternalMemory() {
        if (isSDcardExist()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Block count times block size in bytes, then integer division to whole megabytes
            // before widening to double, so 1.5 MB of free space returns 1.0.
            return (availableBlocks * blockSize) / (1024 * 1024);
        } else {
            // 0 when external storage is not mounted.
            return 0;
        }

    }

}
