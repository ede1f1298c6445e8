/*
 * Modal spinner dialog that covers a running network request: show() starts the LoadingView
 * animation and the dismiss listener stops it, so the spinner animates only while the dialog is on
 * screen.
 */
package com.brinoto.monthly.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brinoto.monthly.R;
import com.brinoto.monthly.ui.dialog.base.BaseDialog;
import com.brinoto.monthly.view.LoadingView;

public class LoadingDialog extends BaseDialog {

    private LoadingView rotateloading;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        rotateloading = findViewById(R.id.rotateloading);
        rotateloading.setLineColor(ContextCompat.getColor(getContext(), R.color.orange_FFBC2F));
    }

    @Override
    public int getContentViewID() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initListener() {
        super.initListener();
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                rotateloading.stop();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Back presses and outside taps can't close it, so each caller has to dismiss it itself on
        // both the success path and the error path.
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        // The animation starts after super.show(), once the dialog window is up.
        rotateloading.start();
    }
}
