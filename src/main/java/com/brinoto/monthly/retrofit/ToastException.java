/*
 * Checked exception whose message showToast displays as a short toast through ToastUtils.
 */
package com.brinoto.monthly.retrofit;

import com.brinoto.monthly.utils.ToastUtils;

public class ToastException extends Exception {

    public ToastException(String message) {
        super(message);
    }

    public void showToast() {
        ToastUtils.showShortToast(getMessage());
    }

}
