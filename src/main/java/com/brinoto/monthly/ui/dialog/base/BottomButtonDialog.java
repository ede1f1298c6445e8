/*
 * Dialog with a fixed-width card that holds a content area above a row of equal-width text
 * buttons. initView inflates dialog_bottom_button into the base root through BaseDialog's
 * setCustomView. The override here then sends later content, including any getContentViewID
 * layout, into the inner container instead. Buttons are tracked by label in a list alongside the
 * row's views, and each new label restyles the whole row so the outer buttons carry the rounded
 * bottom corners. Button taps call the stored listener and leave dismissing to it.
 */
package com.brinoto.monthly.ui.dialog.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brinoto.monthly.R;
import com.brinoto.monthly.utils.ScreenInfo;

import java.util.ArrayList;
import java.util.List;

public class BottomButtonDialog extends BaseDialog {
    private LinearLayout ll_bottom_buttons_container;
    private LinearLayout.LayoutParams llLp;
    private List<BottomButton> bottomButtons;
    private View v_dialog_content;
    private FrameLayout fl_content_view_container;
    private View v_space_line;


    public BottomButtonDialog(Context context) {
        super(context);
    }

    public BottomButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void initView(View root, Bundle savedInstanceState) {
        bottomButtons = new ArrayList<>();
        // Inflated against root without attaching, so the layout params from its XML are kept.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_button, (ViewGroup) root, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null)
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // super.setCustomView is called explicitly because this class's override targets
        // fl_content_view_container, which has not been found yet.
        super.setCustomView(view, lp);
        v_dialog_content = findViewById(R.id.v_dialog_content);
        fl_content_view_container = findViewById(R.id.fl_content_view_container);
        v_space_line = findViewById(R.id.v_space_line);
        ll_bottom_buttons_container = findViewById(R.id.ll_bottom_buttons_container);
        // Must come after the lookups: BaseDialog.initView sets the getContentViewID layout
        // through the overridden setCustomView, which needs fl_content_view_container.
        super.initView(root, savedInstanceState);
    }

    public void initListener() {
        super.initListener();
        //防止内部容器点击事件自动消失弹窗
        v_dialog_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void initData() {
        super.initData();
        // Zero width with weight 1 splits the row evenly among the buttons, and this one instance
        // is shared by all of them. It is created in initData, the last constructor hook, so
        // addButton needs construction to have finished.
        llLp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        llLp.weight = 1;
        // Default card width of 250 dp, converted to pixels.
        setDialogWidth(ScreenInfo.dip2px(250));
    }

    /**
     * 弹出框中的内容
     *
     * @param customView
     * @param lp
     */
    public BaseDialog setCustomView(View customView, ViewGroup.LayoutParams lp) {
        fl_content_view_container.removeAllViews();
        fl_content_view_container.addView(customView, lp);
        return this;
    }

    /**
     * 设置弹框的宽度
     *
     * @param width
     * @return
     */
    public BottomButtonDialog setDialogWidth(int width) {
        // Edits the card's existing layout params in place and reapplies them, keeping its other
        // settings.
        ViewGroup.LayoutParams lp = v_dialog_content.getLayoutParams();
        lp.width = width;
        v_dialog_content.setLayoutParams(lp);
        return this;
    }

    /**
     * 清除所有底部按钮
     *
     * @return
     */
    public BottomButtonDialog clearButton() {
        ll_bottom_buttons_container.removeAllViews();
        // Clears both the views, spacers included, and the tag list, so the next addButton starts
        // over with a single button.
        bottomButtons.clear();
        return this;
    }

    /**
     * 底部按钮支持同名覆盖，重复属性
     *
     * @param tag      按钮文字内容
     * @param listener 点击后的监听
     * @return
     */
    public BottomButtonDialog addButton(String tag, OnClickListener listener) {
        // A label already present only swaps that button's listener and returns, with no new view
        // and no restyle. For example, adding "OK" twice leaves one OK button that calls the
        // second listener.
        if (!bottomButtons.isEmpty())
            for (BottomButton bb : bottomButtons) {
                if (bb.tag.equals(tag)) {
                    bb.listener = listener;
                    return this;
                }
            }
        TextView tv_button = new TextView(getContext());
        tv_button.setText(tag);
        tv_button.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_3081C3));
        tv_button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv_button.setGravity(Gravity.CENTER);
        BottomButton b = new BottomButton(tag, tv_button, listener);
        bottomButtons.add(b);
        // A transparent 1-pixel spacer goes before every button except the first, so the row's
        // children run button, spacer, button.
        if (ll_bottom_buttons_container.getChildCount() != 0) {
            //中间添加间隔
            View vSpaceLine = new View(getContext());
            vSpaceLine.setBackgroundColor(Color.TRANSPARENT);
            ll_bottom_buttons_container.addView(vSpaceLine, new ViewGroup.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ll_bottom_buttons_container.addView(tv_button, llLp);
        // A lone button takes the shape rounded on both bottom corners.
        if (bottomButtons.size() == 1){
            bottomButtons.get(0).view.setBackgroundResource(R.drawable.shape_cornersb15_grayeeeeee);
            return this;
        }
        // All buttons are restyled because the former last button now sits in the middle. With
        // three buttons, index 0 gets the bottom-left rounded shape, index 1 flat 0xffeeeeee and
        // index 2 the bottom-right rounded shape.
        for (int i = 0; i < bottomButtons.size(); i++) {
            if (i ==0){
                bottomButtons.get(i).view.setBackgroundResource(R.drawable.shape_cornersbl15_grayeeeeee);
            }else if (i == bottomButtons.size()-1){
                bottomButtons.get(i).view.setBackgroundResource(R.drawable.shape_cornersbr15_grayeeeeee);

            }else bottomButtons.get(i).view.setBackgroundColor(0xffeeeeee);
        }
        return this;
    }

    /**
     * Pairs a label with its view and its current listener; the label is the key that addButton
     * matches on.
     */
    private class BottomButton {
        private String tag;
        private View view;
        private OnClickListener listener;

        public BottomButton(String tag, View view, OnClickListener listener) {
            this.tag = tag;
            this.view = view;
            this.listener = listener;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read from the field at click time, so a listener replaced by addButton takes
                    // effect on the existing view. The which argument is always 0.
                    OnClickListener listener = BottomButton.this.listener;
                    if (listener != null)
                        listener.onClick(BottomButtonDialog.this, 0);
                }
            });
        }
    }
}
