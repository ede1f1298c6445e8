/*
 * Bottom-button dialog that passes its title to Dialog.setTitle and also shows it in a tv_title
 * view when the content layout has one.
 */
package com.brinoto.monthly.ui.dialog.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brinoto.monthly.R;

public class SupportTitleDialog extends BottomButtonDialog {
    private TextView tv_title;
    private CharSequence title = "";

    public SupportTitleDialog(Context context) {
        super(context);
    }

    public SupportTitleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getContentViewID() {
        // Yields BaseDialog's 0, since BottomButtonDialog does not override this, so no content
        // layout is set unless a subclass supplies one.
        return super.getContentViewID();
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        super.initView(root, savedInstanceState);
        tv_title = findViewById(R.id.tv_title);
    }

    public SupportTitleDialog setTitle(String title) {
        // The cast selects the CharSequence override instead of calling this method again.
        setTitle((CharSequence) title);
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.title = title;
        // tv_title is null when initView found no view with that id.
        if (tv_title != null)
            tv_title.setText(title);

    }
}
