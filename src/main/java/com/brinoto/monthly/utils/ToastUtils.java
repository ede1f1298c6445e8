/*
 * Shows toasts through the application context. The plain variants take text or a string resource
 * ID, turn the ID into text, and then either build a fresh toast or refill and reshow one the
 * caller passes in. The HTML variant parses markup and swaps each link span for a span whose tap
 * only logs the link's URL. It then reaches into the toast's internal fields by reflection to
 * change its window flags and make its message text respond to taps. Any reflection failure is
 * printed and the toast is still shown.
 */
package com.brinoto.monthly.utils;

import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.brinoto.monthly.app.MyApplication;

import java.lang.reflect.Field;

public class ToastUtils {

    /**
     * 显示可点击的多链接Html文字的toast
     */
    public static void showClickableHtmlTextToast(String text, boolean isShort) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(text)) {
            Spanned spanned = Html.fromHtml(text);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                    spanned);

            // The spans are collected into an array before the loop, so replacing them inside
            // setLinkClickable does not disturb the iteration.
            URLSpan[] urlSpans = spannableStringBuilder.getSpans(0,
                    spanned.length(), URLSpan.class);
            for (URLSpan urlSpan : urlSpans) {
                setLinkClickable(spannableStringBuilder, urlSpan);
            }

            Toast toast = Toast.makeText(MyApplication.instance, spannableStringBuilder,
                    isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            try {
                Object mTN = getField(toast, "mTN");
                if (mTN != null) {
                    Object mParams = getField(mTN, "mParams");
                    if (mParams instanceof WindowManager.LayoutParams) {
                        WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                        // This assignment replaces every flag the toast window had with
                        // FLAG_KEEP_SCREEN_ON alone, rather than adding it to them.
                        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    }
                }

                View toastView = toast.getView();
                if (toastView != null) {
                    // android.R.id.message is the text view inside the default toast layout; if
                    // the view is absent or is not a TextView, this step is skipped.
                    View view = toastView.findViewById(android.R.id.message);
                    if (view instanceof TextView) {
                        TextView tv = (TextView) view;
                        tv.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Log.i("TextView-click:", "v TextView");
                            }
                        });
                        // LinkMovementMethod routes taps to the ClickableSpans set up above;
                        // without it those spans never receive clicks.
                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            toast.show();
        }
    }
    
    /**
     * @param object 要反射的类
     * @param name   反射的变量
     */
    private static Object getField(Object object, String name) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the object's own class, not its superclasses, and throws
        // NoSuchFieldException when the name is absent; the caller's catch handles that.
        Field field = object.getClass().getDeclaredField(name);
        //由于访问权限为 private，所以要使用暴力反射，只有这样才能访问
        if (field != null) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }

    private static void setLinkClickable(
            final SpannableStringBuilder clickableHtmlBuilder,
            final URLSpan urlSpan) {
        // Start, end and flags are read before removeSpan, because a span that has been removed no
        // longer has a position in the text.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        final String url = urlSpan.getURL();
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Log.i("URL-click:", url);
            }
        };

        clickableHtmlBuilder.removeSpan(urlSpan);
        // The new span takes the old span's exact range and flags, so the link text keeps its
        // place.
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    public static void showShortToast(String msg) {
        showToast(null, msg, true);
    }

    public static void showShortToast(Toast toast, String msg) {
        showToast(toast, msg, true);
    }

    public static void showLongToast(String msg) {
        showToast(null, msg, false);
    }

    public static void showLongToast(Toast toast, String msg) {
        showToast(toast, msg, false);
    }

    public static void showShortToastByResID(int resId) {
        showToast(null, resId, true);
    }

    public static void showShortToastByResID(Toast toast, int resId) {
        showToast(toast, resId, true);
    }

    public static void showLongToastByResID(int resId) {
        showToast(null, resId, false);
    }

    public static void showLongToastByResID(Toast toast, int resId) {
        showToast(toast, resId, false);
    }

    public static void showToast(Toast toast, int resId, boolean isShort) {
        String msg = null;
        try {
            // msg is resolved inside try and shown in finally, so a toast appears even when the
            // lookup fails.
            msg = MyApplication.instance.getString(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            // A missing resource shows the numeric ID itself; for example, resId 42 shows "42".
            msg = "" + resId;
        } finally {
            showToast(toast, msg, isShort);
        }
    }

    public static void showToast(Toast toast, String msg, boolean isShort) {
        // With no toast given, each call creates a new one; a given toast is reused, and its text
        // and duration are overwritten before it is shown again.
        if (toast == null) {
            Toast.makeText(MyApplication.instance, msg,
                    isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        } else {
            toast.setText(msg);
            toast.setDuration(isShort ? Toast.LENGTH_SHORT
                    : Toast.LENGTH_LONG);
            toast.show();
        }
    }
}
