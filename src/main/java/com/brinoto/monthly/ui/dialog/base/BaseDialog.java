/*
 * Full-screen dialog shell that puts caller content inside one root layout and can close itself
 * when its activity is destroyed. The constructor sizes the window and installs dialog_base. It
 * then runs the IUICreator hooks initView, initAdapter, initListener and initData in that order,
 * so subclasses build their views by overriding those hooks rather than in their own constructors.
 * Every setContentView variant goes through setCustomView, which subclasses can override to send
 * content into an inner container. show registers an application-wide activity lifecycle callback,
 * and the internal dismiss listener removes it before forwarding to the caller's dismiss listener.
 */
package com.brinoto.monthly.ui.dialog.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.brinoto.monthly.R;
import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.ui.base.IUICreator;

public class BaseDialog extends Dialog implements IUICreator {

    private LinearLayout v_dialog_root;
    private boolean autoCloseOnActivityDestroy = true;

    public BaseDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // 让 Dialog 在全屏显示
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.dimAmount = 0;
        getWindow().setAttributes(attributes);
        // super is called here because this class's setContentView overloads all put views into
        // v_dialog_root, which does not exist until this layout is set.
        super.setContentView(R.layout.dialog_base);
        v_dialog_root = findViewById(R.id.v_dialog_root);
        // These hooks run inside this constructor, before any subclass constructor body and before
        // subclass field initializers. A subclass field assigned in a hook must therefore have no
        // initializer, or the initializer would overwrite it afterwards.
        initView(v_dialog_root, null);
        initAdapter();
        initListener();
        initData();
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        // Zero means the subclass supplies no layout. Otherwise the layout goes through
        // setContentView, so it ends up wherever the possibly overridden setCustomView places it.
        int contentViewID = getContentViewID();
        if (contentViewID != 0) {
            setContentView(contentViewID);
        }
    }

    private DialogInterface.OnDismissListener onDismissListener;
    private boolean outSideClickToDismiss;
    /**
     * Bound to the looper of the thread that constructs the dialog, so postShow runs show on that
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.myLooper());

    private Runnable postShowTask = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };

    @Override
    public void initAdapter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The real listener is set on Dialog directly because setOnDismissListener is overridden
        // to only store the caller's listener. This one first drops the lifecycle callback, then
        // forwards to the stored listener.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MyApplication.instance.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
                if (onDismissListener != null)
                    onDismissListener.onDismiss(dialog);
            }
        });
        v_dialog_root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // v_dialog_root fills the window, so this fires only for taps that no clickable
                // child consumed. With the default false, such taps do nothing.
                if (outSideClickToDismiss) {
                    dismiss();
                }
            }
        });
    }

    public void postShow() {
        // Removing first merges repeated postShow calls, made before the message runs, into a
        // single show.
        mainHandler.removeCallbacks(postShowTask);
        mainHandler.post(postShowTask);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // A show posted by postShow but not yet run is cancelled, so dismissing right after
        // postShow leaves the dialog closed.
        mainHandler.removeCallbacks(postShowTask);
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    @Override
    public int getContentViewID() {
        return 0;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with v_dialog_root as parent, without attaching, gives the view layout params
        // from its root XML element. The MATCH_PARENT by WRAP_CONTENT fallback covers the case
        // where there are none.
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, v_dialog_root, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null)
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCustomView(view, lp);
    }

    @Override
    public void setContentView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null)
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCustomView(view, lp);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setCustomView(view, params);
    }

    @Override
    public void show() {
        // Registered only while shown: the dismiss listener unregisters it, so a dialog that is
        // never shown is not held by the application.
        MyApplication.instance.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        // The unregister just before this keeps a repeated show from adding the same callback
        // twice, so each show leaves one registration.
        MyApplication.instance.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
        super.show();
    }

    public BaseDialog setCustomView(View customView, ViewGroup.LayoutParams lp) {
        // Replaces whatever the root held, so only one content view is kept at a time.
        v_dialog_root.removeAllViews();
        v_dialog_root.addView(customView, lp);
        return this;
    }

    public BaseDialog setOutSideClickToDismiss(boolean outSideClickToDismiss) {
        this.outSideClickToDismiss = outSideClickToDismiss;
        return this;
    }

    public BaseDialog setOutSideColor(int color) {
        v_dialog_root.setBackgroundColor(color);
        return this;
    }

    /**
     * Defaults to true. It is read only when an activity is destroyed, so it can be changed after
     * show.
     */
    public BaseDialog setAutoCloseOnActivityDestroy(boolean autoCloseOnActivityDestroy) {
        this.autoCloseOnActivityDestroy = autoCloseOnActivityDestroy;
        return this;
    }

    /**
     * Kept in a field so the same instance is registered in show and removed on dismiss. Only the
     * destroyed event is acted on.
     */
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

            // Only dismisses for the activity whose context this dialog was built with; the
            // dialog's own context wraps it, once more for each dialog it was built from.
            Context context = BaseDialog.this.getContext();
            // If the activity is never found, the loop stops at the first context that is not a
            // ContextWrapper. Then context != activity, so nothing is dismissed.
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (autoCloseOnActivityDestroy && context == activity) {
                dismiss();
            }
        }
    };
}
