/*
 * Shows the magazine overview: a year spinner, a pull-to-refresh grid of issues with an advert
 * header and a latest-issue header, and a login button. The constructor injects a presenter bound
 * to this fragment. initView must run before initAdapter, which uses the headers, and initAdapter
 * must run before initListener, which uses the adapter. The presenter pushes results back through
 * the View methods, which refill the shared years and issues lists and notify the adapters. Clicks
 * act by download status: UNKNOWN downloads after login and storage permission, and COMPLETED
 * opens the reader.
 */
package com.brinoto.monthly.ui.overview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.entities.Year;
import com.brinoto.monthly.ui.base.BaseFragment;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.detail.DetailFragment;
import com.brinoto.monthly.ui.dialog.LoadingDialog;
import com.brinoto.monthly.ui.dialog.LoginDialog;
import com.brinoto.monthly.ui.dialog.LogoutDialog2;
import com.brinoto.monthly.ui.webview.WebViewFragment;
import com.brinoto.monthly.utils.FirebaseAnalyticsUtils;
import com.brinoto.monthly.utils.ImageLoader;
import com.brinoto.monthly.utils.ToastUtils;
import com.brinoto.monthly.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OverviewFragment extends BaseFragment implements OverviewContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.sp_year)
    Spinner sp_year;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_login)
    TextView tv_login;//登入選項
    private ImageView iv_advert;
    /**
     * Same list object that yearsAdapter holds; it is refilled in place and never replaced.
     */
    private List<Year> years=new ArrayList<>();//可選擇年份列表
    /**
     * Same list object that issueAdapter holds; the first issue of the latest year is kept out of
     * it and shown in the header instead.
     */
    private List<Issue> issues=new ArrayList<>();//當前顯示雜誌列表
    private SettingData.Item listTopAdvert;//列表廣告數據
    private YearsAdapter yearsAdapter;//年份列表適配器
    private IssueAdapter issueAdapter;//雜誌列表適配器

    private View head_first_issue;//最新一期雜誌
    private BaseViewHolder headFirstIssueViewHolder;//最新一期雜誌ViewHolder
    /**
     * Issue currently bound to the header; both header click handlers read it at click time.
     */
    private Issue latestIssue;//最新一期雜誌

    private View head_Ad;
    private LoadingDialog loadingDialog;

    @Inject
    OverviewContract.Presenter presenter;

    public OverviewFragment() {
        // Injection runs in the constructor, so presenter is set before any lifecycle callback,
        // and the presenter is built around this fragment.
        DaggerOverViewComponent.builder().setOverviewView(this).build().inject(this);
    }

    @Override
    public int getContentViewID() {
        return R.layout.fragment_overview;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The column count comes from resources, so it can differ per screen configuration.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), getResources().getInteger(R.integer.issue_item_num_in_line)));
        head_Ad = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.head_overview_advert, recyclerView, false);
        iv_advert = head_Ad.findViewById(R.id.iv_advert);
        head_first_issue = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.head_overview_first_issue, recyclerView, false);
        // Stays hidden until updateMagazines gets at least one issue for the latest year.
        head_first_issue.setVisibility(View.GONE);
        head_first_issue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (latestIssue != null) {
                    handleItemClick(v, latestIssue);
                }
            }
        });
        // A standalone holder lets IssueAdapter.convert bind the header. Because this holder is
        // not inside the adapter, addOnClickListener is overridden so a tap on the function area
        // goes straight to handleItemChildClick with latestIssue.
        headFirstIssueViewHolder = new BaseViewHolder(head_first_issue) {
            @Override
            public BaseViewHolder addOnClickListener(@IdRes int viewId) {
                View view = getView(viewId);
                if (view != null) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (latestIssue != null) {
                                handleItemChildClick(v, latestIssue);
                            }
                        }
                    });
                }
                return this;
            }
        };
        loadingDialog = new LoadingDialog(view.getContext());
    }

    @Override
    public void initAdapter() {
        super.initAdapter();
        // Both adapters wrap the fields' own lists, so later updates only need a notify call.
        yearsAdapter = new YearsAdapter(years);
        sp_year.setAdapter(yearsAdapter);
        issueAdapter = new IssueAdapter(this, issues);
        // The advert header comes first and the latest-issue header second, above all grid items.
        issueAdapter.addHeaderView(head_Ad);
        issueAdapter.addHeaderView(head_first_issue);
        recyclerView.setAdapter(issueAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //选择其它年份时,需要停止加载数据
                if (presenter.setCurrYear(years.get(position))) {
                    presenter.cancelAllAsyncTasks();
                    resetRefreshStateAndAutoRefresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Only pull-down refresh is used; load-more is off, so onLoadMore stays empty.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //重新加載时先清空雜誌列表,再重新请求
                updateMagazines(null);
                // The refresh is ended later by onRequestMagazineSuccess or onRequestMagazineFail.
                presenter.requestMagazine();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
        iv_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击了广告图片
                if (listTopAdvert != null && "link".equals(listTopAdvert.getType())) {
                    if ("out".equals(listTopAdvert.getTarget())) {
                        Utils.openUrlInBrowser(listTopAdvert.getLink());
                    } else {
                        CommonFragmentActivity.openActivity(v.getContext(), WebViewFragment.class, WebViewFragment.createArguments(listTopAdvert.getLink()));
                    }
                }
            }
        });
        issueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Issue item = issueAdapter.getItem(position);
                if (item != null) {
                    handleItemClick(view, item);
                }
            }
        });
        issueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Issue item = issueAdapter.getItem(position);
                if (item != null) {
                    handleItemChildClick(view, item);
                }
            }
        });
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button logs in or out depending on the current state; updateLoginStatus
                // keeps its label in sync.
                if (LoginManager.getInstance().isCurrUserLogin()) {
                    LogoutDialog2 dialog = new LogoutDialog2(v.getContext());
                    dialog.show();
                } else {
                    LoginDialog dialog = new LoginDialog(v.getContext());
                    dialog.show();
                }
            }
        });
    }

    /**
     * 刷新状态重置，并自动刷新
     */
    private void resetRefreshStateAndAutoRefresh() {
        //先停止刷新，重置状态为原始状态
        switch (smartRefreshLayout.getState()) {
            case None:
                break;
            case PullDownToRefresh:
            case ReleaseToRefresh:
            case Refreshing:
            case RefreshReleased:
                // Ends the refresh at once and marks it unsuccessful, so the layout can return to
                // its idle state before autoRefresh.
                smartRefreshLayout.finishRefresh(0, false);
                break;
            // Load states and finish states are left as they are.
            case PullUpToLoad:
            case LoadReleased:
            case ReleaseToLoad:
            case Loading:
            case RefreshFinish:
            case LoadFinish:
                break;
        }
        //状态重置后,再执行刷新,刷新执行后,可能需要刷新几次才能开始自动刷新
        smartRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //状态没有重置完成时,自动刷新不成功,需要一段时间后再次尝试
                if (!smartRefreshLayout.autoRefresh()) {
                    // Reposts this same Runnable and tries again on each later pass of the message
                    // loop until autoRefresh accepts.
                    smartRefreshLayout.post(this);
                }
            }
        });
    }

    /**
     * 点击雜誌项的操作
     *
     * @param issue
     */
    private void handleItemClick(View itemView, Issue issue) {
        // Any other status, such as a download in progress, ignores the item click.
        switch (issue.getDownloadStatus()) {
            case UNKNOWN://未下载
                // A logged-in user downloads at once. Otherwise a LoginDialog opens, and the
                // download starts only after a successful login; a failed login does nothing.
                if (LoginManager.getInstance().isCurrUserLogin()) {
                    downloadWithPermission(issue);
                } else {
                    LoginDialog dialog = new LoginDialog(itemView.getContext());
                    dialog.setOnLoginListener(new LoginDialog.OnLoginListener() {
                        @Override
                        public void onLoginSuccess(LoginDialog dialog) {
                            downloadWithPermission(issue);
                        }

                        @Override
                        public void onLoginFail(LoginDialog dialog) {
                        }
                    }).show();
                }
                break;
            case COMPLETED://已下载---打开阅读
                CommonFragmentActivity.openActivity(itemView.getContext(), DetailFragment.class, DetailFragment.createArguments(issue));
                break;
        }
    }

    /**
     * 处理雜誌项子View的点击事件
     */
    private void handleItemChildClick(View itemView, Issue issue) {
        int id = itemView.getId();
        // Only the function area is handled; taps on any other child view are ignored.
        if (id == R.id.v_function_name) {
            switch (issue.getDownloadStatus()) {
                case UNKNOWN://未下载---点击下载
                    if (LoginManager.getInstance().isCurrUserLogin()) {
                        downloadWithPermission(issue);
                    } else {
                        LoginDialog dialog = new LoginDialog(itemView.getContext());
                        dialog.setOnLoginListener(new LoginDialog.OnLoginListener() {
                            @Override
                            public void onLoginSuccess(LoginDialog dialog) {
                                downloadWithPermission(issue);
                            }

                            @Override
                            public void onLoginFail(LoginDialog dialog) {
                            }
                        }).show();
                    }
                    break;
                case COMPLETED://已下载---点击阅读
                    CommonFragmentActivity.openActivity(itemView.getContext(), DetailFragment.class, DetailFragment.createArguments(issue));
                    break;
                default://下载中，点击了子项的点击事件
                    break;
            }
        }
    }

    /**
     * 需要判断存储权限
     *
     * @param issue
     */
    private void downloadWithPermission(Issue issue) {
        final Activity activity = getActivity();
        // getActivity() returns null when the fragment is detached, and then nothing happens.
        if (activity != null) {
            // Below Android 13 (API 33), storage permission is requested at runtime; from 13 on,
            // the download starts without asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                RxPermissions rxPermission = new RxPermissions(activity);
                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // A denial that still allows the rationale does nothing, so the next tap
                        // asks again.
                        if (permission.granted) {
                            presenter.download(issue);
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            //用户选择不再提示授权时,弹窗提示然后尝试前往打开权限界面
                            ToastUtils.showShortToast("打開應用的存儲權限才能开始下载");
                            // A "package" URI for this app makes the intent open its own settings
                            // page.
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                            startActivity(intent);
                        }
                    }
                });
            } else {
                presenter.download(issue);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is told the UI exists before it loads; onDestroyView ends this with
        // onUIDestroy.
        presenter.onUICreated();
        presenter.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getSelectedItem is null before any years load, so no event is logged then; afterwards
        // each resume logs the selected year.
        Object item = sp_year.getSelectedItem();
        if (item instanceof Year) {
            FirebaseAnalyticsUtils.logEvent("Android/總覽/" + ((Year) item).getValue(), "總覽");
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is released first; the adapter and header references are then dropped so
        // the old views are not kept by the fragment instance.
        presenter.onUIDestroy();
        yearsAdapter = null;
        issueAdapter = null;
        head_Ad = null;
        iv_advert = null;
        head_first_issue = null;
        headFirstIssueViewHolder = null;
        // Dismissed before its reference is cleared, so a showing dialog is not left on screen.
        loadingDialog.dismiss();
        loadingDialog = null;
        super.onDestroyView();
    }

    /**
     * 刷新列表所有数据
     */
    @Override
    public void refreshList() {
        // Starts the refresh animation; its onRefresh clears the list and requests magazines
        // again.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * 更新登入狀態
     */
    @Override
    public void updateLoginStatus(boolean isLogin) {
        tv_login.setText(LanguageManager.getTextByCurrLanguageType(isLogin ? "lan_logout" : "lan_login"));
    }

    /**
     * 更新年份数据
     */
    @Override
    public void updateYears(List<Year> newData, Year currYear) {
        // newData must be non-null. The list is cleared and refilled in place because yearsAdapter
        // holds this same list.
        years.clear();
        years.addAll(newData);
        yearsAdapter.notifyDataSetChanged();
        if (!newData.isEmpty()) {
            for (int i = 0; i < newData.size(); i++) {
                // Matches by equals. If no year matches, the spinner selection stays as it was; a
                // changed position reaches the same OnItemSelectedListener as a user choice.
                if (newData.get(i).equals(currYear)) {
                    sp_year.setSelection(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onRequestMagazineSuccess() {
        smartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onRequestMagazineFail(Throwable error) {
        smartRefreshLayout.finishRefresh(false);
        ToastUtils.showShortToast(Utils.getToastString(error));
    }

    /**
     * 更新雜誌列表项(雜誌的下载状态需要显示)
     *
     * @param magazines
     */
    @Override
    public void updateMagazines(List<Issue> magazines) {
        // Example: in the latest year with [A, B, C], A goes to the header and the grid shows B
        // and C. In any other year, the header is hidden and the grid shows A, B and C. Null or
        // empty input hides the header and empties the grid, which is how onRefresh clears it.
        issues.clear();
        //有数据时才处理
        if (magazines != null && !magazines.isEmpty()) {
            if (presenter.currIsLatestYear()) {//当前是最新年份
                head_first_issue.setVisibility(View.VISIBLE);
                //第一期单元格数据
                latestIssue = magazines.get(0);
                // Reuses the adapter's binding so the header shows the same cover, status and
                // progress as a grid cell, then adds the header-only texts.
                issueAdapter.convert(headFirstIssueViewHolder, latestIssue);
                headFirstIssueViewHolder.setText(R.id.tv_latest_publish, LanguageManager.getTextByCurrLanguageType("lan_latest_issue"));
                headFirstIssueViewHolder.setText(R.id.tv_issue_title, latestIssue.getTitleByCurrLanguage());
                headFirstIssueViewHolder.setText(R.id.tv_issue_content, latestIssue.getDescriptionByCurrLanguage());
                //其它期数据
                issues.addAll(magazines.subList(1, magazines.size()));
            } else {//当前不是最新年份
                head_first_issue.setVisibility(View.GONE);
                issues.addAll(magazines);
            }
        } else {
            head_first_issue.setVisibility(View.GONE);
        }
        issueAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAdvert(SettingData.Item listTopAdvert) {
        // Stored for the advert click handler; null clears the image and makes taps do nothing.
        this.listTopAdvert = listTopAdvert;
        if (listTopAdvert != null) {
            ImageLoader.loadImage(this, iv_advert, listTopAdvert.getAdvertImage(), 0);
        } else {
            iv_advert.setImageBitmap(null);
        }
    }

    /**
     * These three updates are ignored on this screen.
     */
    @Override
    public void setCurrYear(String currYear) {
    }

    @Override
    public void setCurrLanguageVersion(String currLanguageVersion) {
    }

    @Override
    public void updateLanguageVersions(List<String> list) {
    }


    @Override
    public void updateUIByCurrLanguageType() {
        // Rebinds the grid cells so titles and labels use the new language.
        issueAdapter.notifyDataSetChanged();
    }
}
