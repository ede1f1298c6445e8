/*
 * Base for fragments, with the same hook order as BaseActivity: the layout is inflated unattached,
 * ButterKnife binds to it in onViewCreated, and then initView, initAdapter, initListener and
 * initData run. initData and setUserVisibleHint both go through lazyLoad, which calls onLazyLoad
 * only when a view exists and the last visibility hint was true. onDestroyView unbinds the fields
 * and detaches the view from its parent.
 */
package com.brinoto.monthly.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brinoto.monthly.utils.ToastUtils;

/**
 * Description: 所有Fragment的基类
 */
public abstract class BaseFragment extends Fragment implements IUICreator {
    private Unbinder unbinder;
    /**
     * It starts false, so a fragment that never receives setUserVisibleHint(true) never runs
     * onLazyLoad. onLazyLoad can run more than once. For example, if the hint becomes true after
     * the view exists, onLazyLoad runs then; if the view is later rebuilt while the hint is still
     * true, initData runs it again.
     */
    private boolean visibleToUser;
    private BaseActivity baseActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof BaseActivity) {
            this.baseActivity = (BaseActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentViewID(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding goes against the fragment's view, since a fragment has no window of its own.
        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        initAdapter();
        initListener();
        initData();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initListener() {

    }

    /**
     * A subclass that overrides initData has to call super, or lazy loading on first view creation
     * is lost.
     */
    @Override
    public void initData() {
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is stored before lazyLoad so the check reads the new value.
        visibleToUser = isVisibleToUser;
        lazyLoad();
    }

    private void lazyLoad() {
        if (getView() != null && visibleToUser) {
            onLazyLoad();
        }
    }

    public void onLazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        View view = getView();
        // The view is removed from its parent only if it still has one.
        if (view != null && view.getParent() != null) {
            ViewGroup viewParentGroup = (ViewGroup) view.getParent();
            viewParentGroup.removeView(view);
        }
    }

    public void showToastWhenFragmentVisible(String msg) {
        // isVisible() is true only when the fragment is added, not hidden, and its view is
        // attached and shown.
        if (isVisible()) {
            ToastUtils.showShortToast(msg);
        }
    }

    /**
     * The default false lets the host activity handle back; CommonFragmentActivity asks this
     * method first.
     */
    public boolean handleBackPress() {
        return false;
    }

    public void scrollToTop() {

    }
}
