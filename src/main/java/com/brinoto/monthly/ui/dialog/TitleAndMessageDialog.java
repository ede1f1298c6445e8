/*
 * Dialog with a title from SupportTitleDialog plus a message line whose view is bound in initView.
 */
package com.brinoto.monthly.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brinoto.monthly.R;
import com.brinoto.monthly.ui.dialog.base.SupportTitleDialog;

public class TitleAndMessageDialog extends SupportTitleDialog {

    private TextView tv_message;

    public TitleAndMessageDialog(Context context) {
        super(context);
    }

    public TitleAndMessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        tv_message = findViewById(R.id.tv_message);
    }

    @Override
    public int getContentViewID() {
        return R.layout.dialog_title_and_message;
    }

    /**
     * Must be called after initView has bound tv_message. A null or empty message hides the view
     * so no blank gap remains, and returning this lets it chain with the base class setters.
     */
    public TitleAndMessageDialog setMessage(String message) {
        tv_message.setText(message);
        tv_message.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

}
