/*
 * Text-input dialog that uses dialog_input as its content, exposes its EditText to callers and
 * hides the soft keyboard on dismiss.
 */
package com.brinoto.monthly.ui.dialog.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.brinoto.monthly.R;
import com.brinoto.monthly.ui.dialog.TitleAndMessageDialog;
import com.brinoto.monthly.utils.InputMethodUtils;

public class InputDialog extends TitleAndMessageDialog {

    private EditText edt_input;

    public InputDialog(Context context) {
        super(context);
    }

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        super.initView(root, savedInstanceState);
        // Looked up after super.initView, once the content layout is in place. The field has no
        // initializer, so the value stored during construction stays.
        edt_input = findViewById(R.id.edt_input);
    }

    @Override
    public void dismiss() {
        // The EditText's window token is used while the window still exists, before super.dismiss.
        InputMethodUtils.hideInputMethod(edt_input.getWindowToken());
        super.dismiss();
    }

    public EditText getInputEditText() {
        return edt_input;
    }

    @Override
    public int getContentViewID() {
        return R.layout.dialog_input;
    }
}
