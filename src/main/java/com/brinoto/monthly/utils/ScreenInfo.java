/*
 * Reads the system display metrics once, when the class first loads, into static fields and
 * converts between dp and pixels with the stored density. The values are not refreshed afterwards,
 * so later changes to the display are not reflected.
 */
package com.brinoto.monthly.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * @类说明 屏幕相关参数
 */
public class ScreenInfo {

    /**
     * 屏幕宽度
     */
    public static int width;

    /**
     * 屏幕高度
     */
    public static int height;

    /**
     * 屏幕像素密度
     */
    public static float density;

    /***
     * 屏幕像素密度dpi
     */
    public static int densityDpi;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        width = metrics.widthPixels;
        height = metrics.heightPixels;
        density = metrics.density;
        densityDpi = metrics.densityDpi;
    }

    /**
     * 必须在屏幕初始化之后使用
     *
     * @param dp
     * @return
     */
    public static int dip2px(float dp) {
        // Rounds half away from zero: density 2.75 and 10 dp give 27.5 + 0.5, truncated to 28; -10
        // dp gives -28.
        return (int) (density * dp + ((dp >= 0) ? +0.5f : -0.5f));
    }

    /**
     * 必须在屏幕初始化之后使用
     *
     * @param pix
     * @return
     */
    public static int px2dip(float pix) {
        // Rounds the same way: 100 px at density 3.0 gives 33.33 + 0.5, truncated to 33.
        return (int) (pix / density + ((pix >= 0) ? +0.5f : -0.5f));
    }
}
