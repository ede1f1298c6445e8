package com.brinoto.monthly.ui.base;

import android.os.Bundle;
import android.view.View;

/**
 * Description: UI 创建接口
 */
public interface IUICreator {

    /**
     * 获得布局文件
     */
    int getContentViewID();

    /**
     * 初始化控件
     */
    void initView(View rootView, Bundle savedInstanceState);

    /**
     * 初始化Adapter
     */
    void initAdapter();

    /**
     * 初始化监听
     */
    void initListener();

    /**
     * 初始化数据
     */
    void initData();
}
