/*
 * Base for every screen. onCreate wraps the subclass layout named by getContentViewID in a
 * full-size RelativeLayout and binds ButterKnife fields to it. It then calls the IUICreator hooks
 * in the order initView, initAdapter, initListener, initData; each hook is empty here, so
 * subclasses override only the ones they need. From onStart to onStop a receiver listens for three
 * broadcast actions and shows a localized alert for each. startActivity, startActivityFromChild
 * and finish apply the shared open and close transition animations.
 */
package com.brinoto.monthly.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.ui.dialog.LoginDialog;
import com.brinoto.monthly.utils.FirebaseAnalyticsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 所有Activity的基类，主要对于启动、关闭时的过渡动画进行统一赋值
 */
public abstract class BaseActivity extends AppCompatActivity implements IUICreator {

    /**
     * Created in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    private LogAdapter logAdapter;
    private RecyclerView logListView;
    /**
     * Because it is registered in onStart and unregistered in onStop, alerts appear only while the
     * activity is started.
     */
    private BroadcastReceiver foregroundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getPackage() returns null unless the sender called setPackage, so a broadcast that
            // does not name this app's package is ignored.
            if (intent != null && intent.getAction() != null && context.getPackageName().equals(intent.getPackage())) {
                // The case labels must match, character for character, the actions added to the
                // filter in onStart; any other action falls to default.
                switch (intent.getAction()) {
                    case "\u56e0\u7528\u6237token\u5f02\u5e38\u505c\u6b62\u4e0b\u8f7d":
                        // For the first action, the title comes from the current language; cancel
                        // just dismisses the dialog and confirm opens a LoginDialog on this
                        // activity.
                        new AlertDialog.Builder(BaseActivity.this)
                                .setTitle(LanguageManager.getTextByCurrLanguageType("lan_tip_loginotherdevicewarning"))
                                .setNegativeButton(LanguageManager.getTextByCurrLanguageType("lan_cancel"),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                .setPositiveButton(LanguageManager.getTextByCurrLanguageType("lan_confirm"),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                new LoginDialog(BaseActivity.this).show();
                                            }
                                        })
                                .show();
                        break;
                    case "\u56e0\u627e\u4e0d\u5230\u8d44\u6e90\u505c\u6b62\u4e0b\u8f7d":
                        // For the second action, the dialog shows a download-error title, and both
                        // buttons only dismiss it.
                        new AlertDialog.Builder(BaseActivity.this)
                                .setTitle(LanguageManager.getTextByCurrLanguageType("lan_tip_downloaderror"))
                                .setNegativeButton(LanguageManager.getTextByCurrLanguageType("lan_cancel"),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                .setPositiveButton(LanguageManager.getTextByCurrLanguageType("lan_confirm"),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        })
                                .show();
                        break;
                    case "\u56e0VIP\u8fc7\u671f\u505c\u6b62\u4e0b\u8f7d":
                        // For the third action, the dialog uses the expired-login title, and both
                        // buttons only dismiss it.
                        new AlertDialog.Builder(BaseActivity.this)
                                .setTitle(LanguageManager.getTextByCurrLanguageType("lan_tip_loginexpired"))
                                .setNegativeButton(LanguageManager.getTextByCurrLanguageType("lan_cancel"),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                .setPositiveButton(LanguageManager.getTextByCurrLanguageType("lan_confirm"),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        })
                                .show();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout contentLayout = new RelativeLayout(this);
        // The layout is inflated against contentLayout but not attached to it, so it can be added
        // on the next line with explicit params.
        View view = LayoutInflater.from(this).inflate(getContentViewID(), contentLayout, false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // These MATCH_PARENT params take the place of any width and height set on the layout's
        // root in XML.
        contentLayout.addView(view, params);
        setContentView(contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Binding must follow setContentView so the lookups find the inflated views; after that,
        // every hook sees the bound fields.
        unbinder = ButterKnife.bind(this);
        // initView receives the window's decor view, not the inflated layout root.
        initView(getWindow().getDecorView(), savedInstanceState);
        initAdapter();
        initListener();
        initData();
    }

    /**
     * Activity.startActivity(Intent) delegates to this two-argument form, so both overloads get
     * the open animation.
     */
    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        super.startActivity(intent, options);
        overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
    }

    @Override
    public void startActivityFromChild(@NonNull Activity child, Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityFromChild(child, intent, requestCode, options);
        overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initAdapter() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The filter lists exactly the three actions the receiver's switch handles.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("\u56e0\u7528\u6237token\u5f02\u5e38\u505c\u6b62\u4e0b\u8f7d");
        intentFilter.addAction("\u56e0\u627e\u4e0d\u5230\u8d44\u6e90\u505c\u6b62\u4e0b\u8f7d");
        intentFilter.addAction("\u56e0VIP\u8fc7\u671f\u505c\u6b62\u4e0b\u8f7d");
        // The overload that takes flags exists from API 26; RECEIVER_NOT_EXPORTED stops the
        // receiver from getting broadcasts sent by other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(foregroundReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(foregroundReceiver, intentFilter);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // This call matches the registration made in each onStart, so the receiver is registered
        // at most once at a time.
        unregisterReceiver(foregroundReceiver);
        super.onStop();
    }

    @Override
    public void finish() {
        super.finish();
        // The close animation is set after super.finish() so it is used for this activity's exit.
        overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
    }

    @Override
    protected void onDestroy() {
        // The activity is removed from the analytics helper before teardown; unbind runs after
        // super, clearing the bound view fields.
        FirebaseAnalyticsUtils.unregisterBaseActivity(this);
        super.onDestroy();
        unbinder.unbind();
    }

    public void onLogUpdate(final List<FirebaseAnalyticsUtils.LogInfo> logInfoList) {
        if (logListView != null && logAdapter != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter gets a reversed copy, so the caller's list keeps its own order;
                    // for example, entries A, B, C are shown as C, B, A.
                    List<FirebaseAnalyticsUtils.LogInfo> newList = new ArrayList<>(logInfoList);
                    Collections.reverse(newList);
                    logAdapter.setNewData(newList);
                }
            });
        }
    }

    /**
     * Returning false from both methods means the list never intercepts or consumes touches, so
     * they pass through to whatever is underneath it.
     */
    private class NoTouchRecyclerView extends RecyclerView {
        public NoTouchRecyclerView(@NonNull Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return false;
        }
    }

    /**
     * Each row uses the item_log layout and shows an entry's time and its text.
     */
    private class LogAdapter extends BaseQuickAdapter<FirebaseAnalyticsUtils.LogInfo, BaseViewHolder> {

        public LogAdapter() {
            super(R.layout.item_log);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, @NonNull FirebaseAnalyticsUtils.LogInfo logInfo) {
            helper.setText(R.id.tv_time, logInfo.getTime());
            helper.setText(R.id.tv_log, logInfo.getLogContent());
        }
    }

    /**
     * IMMERSIVE_STICKY hides the status and navigation bars again after the user swipes them in.
     * Passing false clears the full-screen flag and resets the decor's system UI visibility to 0.
     */
    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
