/*
 * Loads an image URL into an ImageView through Glide, with the request lifecycle taken from
 * whatever context object the caller passes. Requests for a null view or an empty URL are dropped,
 * as are requests whose activity is already destroyed. A placeholder of 0 means none, and any
 * exception from building or starting the request is swallowed.
 */
package com.brinoto.monthly.utils;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 加载图片的相关配置
 */
public class ImageLoader {

    private static boolean activityIsDestroyed(Activity activity) {
        return activity.isDestroyed();
    }

    /**
     * 初始化加载图片的方法
     *
     * @param imageView   显示的控件
     * @param url         图片请求的网址
     * @param placeHolder 占位图 0为无
     */
    public static void loadImage(Object context, final ImageView imageView, String url, int placeHolder) {

        if ((imageView != null) && !TextUtils.isEmpty(url)) {

            // With no context given, the view's own context decides whether the activity is
            // already destroyed.
            if (context == null && imageView.getContext() instanceof Activity) {
                if (activityIsDestroyed((Activity) imageView.getContext())) {
                    return;
                }
            }

            if (context instanceof Activity) {
                if (activityIsDestroyed((Activity) context)) {
                    return;
                }
            }

            // No exception from Glide reaches the caller, so a failed request gives no error
            // signal.
            try {
                // The instanceof order matters: FragmentActivity is tested before its superclass
                // Activity so the more specific Glide.with overload is chosen, and any other
                // object type falls back to the view's context. Only the transformed resource is
                // kept in the disk cache.
                RequestBuilder<Drawable> requestBuilder = (context == null ? Glide.with(imageView.getContext())
                        : context instanceof Application ? Glide.with((Application) context)
                        : context instanceof FragmentActivity ? Glide.with((FragmentActivity) context)
                        : context instanceof Activity ? Glide.with((Activity) context)
                        : context instanceof Fragment ? Glide.with((Fragment) context)
                        : context instanceof android.app.Fragment ? Glide.with((android.app.Fragment) context)
                        : Glide.with(imageView.getContext())).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE);

                // 0 means no placeholder, matching the parameter doc.
                if (placeHolder != 0) {
                    requestBuilder.placeholder(placeHolder);
                }

                requestBuilder.into(imageView);
            } catch (Exception e) {

            }
        }
    }
}
