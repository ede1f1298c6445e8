/*
 * Measures a view so it keeps a given width-to-height ratio within its parent's limits.
 */
package com.brinoto.monthly.utils;

import android.view.View;

/**
 * 测量大小的帮助类
 */

public class MeasureHelper {

    /**
     * 衡量控件的宽高，自动放大到最小的一边可以为父类，且保持正确的比例
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     * @param scaleRatio        宽高比
     * @return 长度为2的整型数组，下标为0,1对应的是 {@link View#getMeasuredWidth()}和高度
     */
    public static int[] measureCenterInsideByScaleRatio(int widthMeasureSpec, int heightMeasureSpec, float scaleRatio) {

        // scaleRatio is width divided by height; the result holds EXACTLY measure specs, not raw
        // pixel sizes.
        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        int wMode = View.MeasureSpec.getMode(widthMeasureSpec);

        int h = View.MeasureSpec.getSize(heightMeasureSpec);
        int hMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // An UNSPECIFIED side is bounded by the screen size so the ratio math has a finite limit.
        if (hMode == View.MeasureSpec.UNSPECIFIED) {
            h = ScreenInfo.height;
        }

        if (wMode == View.MeasureSpec.UNSPECIFIED) {
            w = ScreenInfo.width;
        }

        // Fixed width: height follows from it, capped by what is offered; w=1080, ratio 1.5 and an
        // AT_MOST height of 2000 give h=720.
        if (wMode == View.MeasureSpec.EXACTLY && hMode != View.MeasureSpec.EXACTLY) {
            h = Math.min((int) (w / scaleRatio), h);
        } else if (wMode != View.MeasureSpec.EXACTLY && hMode == View.MeasureSpec.EXACTLY) {
            w = Math.min((int) (h * scaleRatio), w);
        } else if (wMode != View.MeasureSpec.EXACTLY && hMode != View.MeasureSpec.EXACTLY) {
            // Both sides free: whichever side is too long is shrunk; w=1000, h=500, ratio 1.5
            // gives 2.0 > 1.5, so w becomes 750. When both are EXACTLY, both sizes stay as given.
            float ratioScale = 1f * w / h;

            if (ratioScale > scaleRatio) {
                w = (int) (h * scaleRatio);
            } else {
                h = (int) (w / scaleRatio);
            }
        }

        w = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        h = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        int[] result = new int[]{w, h};

        return result;
    }
}
