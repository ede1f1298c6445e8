/*
 * Shows or hides the soft keyboard through the system input method service obtained from the
 * application context.
 */
package com.brinoto.monthly.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brinoto.monthly.app.MyApplication;

/**
 * 用于关闭和显示键盘
 */
public class InputMethodUtils {

    /**
     * 打开键盘
     */
    public static void showInputMethod(EditText editText) {

        // The view is focused first so the keyboard has a focused target to type into.
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) MyApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 关闭键盘
     */
    public static void hideInputMethod(IBinder binder) {

        InputMethodManager inputMethodManager = (InputMethodManager) MyApplication.instance.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The binder must be the window token of a view in the window whose keyboard should close;
        // flags 0 hides it unconditionally.
        inputMethodManager.hideSoftInputFromWindow(binder, 0);

    }
}
