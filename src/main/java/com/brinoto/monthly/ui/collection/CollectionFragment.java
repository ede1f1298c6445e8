/*
 * Shows the collected issues in a grid headed by an advert image, and turns taps into navigation
 * or delete requests. The presenter is injected in the constructor, so it exists before any
 * lifecycle callback. initView builds the grid and header, initAdapter binds issueList to an
 * IssueAdapter, initListener attaches click handling, and initData starts the presenter. The
 * presenter pushes data back through updateIssueList and updateAdvert, which refresh what the
 * adapter shows. onDestroyView drops the header views and tells the presenter to stop listening.
 */
package com.brinoto.monthly.ui.collection;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.ui.base.BaseFragment;
import com.brinoto.monthly.ui.base.CommonFragmentActivity;
import com.brinoto.monthly.ui.detail.DetailFragment;
import com.brinoto.monthly.ui.webview.WebViewFragment;
import com.brinoto.monthly.utils.FirebaseAnalyticsUtils;
import com.brinoto.monthly.utils.ImageLoader;
import com.brinoto.monthly.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CollectionFragment extends BaseFragment implements CollectionContract.View {
    @Inject
    CollectionContract.Presenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private View head_Ad;
    private ImageView iv_advert;

    private IssueAdapter issueAdapter;

    /**
     * Handed to the adapter once and then changed in place, never replaced, so the adapter always
     * reads this same list object.
     */
    private List<IssueWaitDeleteStatus> issueList = new ArrayList<>();

    /**
     * Advert last pushed by the presenter, or null; the header click handler reads it to decide
     * where to go.
     */
    private SettingData.Item listTopAdvert;

    public CollectionFragment() {
        // Builds a component with this fragment as the view and fills presenter at once, before
        // onCreate runs.
        DaggerCollectionComponent.builder().setCollectionView(this).build().inject(this);
    }

    @Override
    public int getContentViewID() {
        return R.layout.fragment_collection;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        // Column count comes from an integer resource, so it can differ between screen
        // configurations.
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), getResources().getInteger(R.integer.issue_item_num_in_line)));

        // Inflated against the RecyclerView but not attached, so the adapter can add it as a
        // header with fitting layout params.
        head_Ad = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.head_overview_advert, recyclerView, false);
        iv_advert = head_Ad.findViewById(R.id.iv_advert);
    }

    @Override
    public void initAdapter() {
        super.initAdapter();

        issueAdapter = new IssueAdapter(this, issueList);
        issueAdapter.addHeaderView(head_Ad);

        recyclerView.setAdapter(issueAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();

        iv_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only adverts of type "link" react; any other type, or no advert yet, makes the
                // tap do nothing.
                if (listTopAdvert != null && "link".equals(listTopAdvert.getType())) {
                    // A target of "out" opens the system browser; any other target opens the link
                    // in the app's web view screen.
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
                IssueWaitDeleteStatus item = issueAdapter.getItem(position);
                // getItem can yield null for a position outside the list, so such taps are
                // dropped.
                if (item == null) {
                    return;
                }
                // Only a fully downloaded issue opens the detail screen; taps on issues in any
                // other status are ignored.
                switch (item.getDownloadStatus()) {
                    case COMPLETED:
                        CommonFragmentActivity.openActivity(view.getContext(), DetailFragment.class, DetailFragment.createArguments(item));
                        break;
                    default:
                        break;
                }
            }
        });

        issueAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IssueWaitDeleteStatus item = issueAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // These ids match the child views the adapter registers with addOnClickListener.
                switch (view.getId()) {
                    case R.id.iv_select_status:
                        // Asks before deleting; the localized template is formatted with the issue
                        // title, so it needs a placeholder to show it.
                        new AlertDialog.Builder(view.getContext())
                                .setTitle(LanguageManager.getTextByCurrLanguageType("lan_issue_delete_title"))
                                .setMessage(String.format(Locale.getDefault(), LanguageManager.getTextByCurrLanguageType("lan_issue_delete_content"), item.getTitleByCurrLanguage()))
                                .setNegativeButton(LanguageManager.getTextByCurrLanguageType("lan_issue_delete_cancel"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setPositiveButton(LanguageManager.getTextByCurrLanguageType("lan_issue_delete_confirm"), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Deletion is delegated; the list shown here changes only
                                        // when the presenter later pushes a new one.
                                        presenter.deleteIssue(item);
                                    }
                                })
                                .create().show();
                        break;

                    case R.id.v_function_name:
                        // Same rule as a whole-item tap: only COMPLETED issues open the detail
                        // screen.
                        switch (item.getDownloadStatus()) {
                            case COMPLETED:
                                CommonFragmentActivity.openActivity(view.getContext(), DetailFragment.class, DetailFragment.createArguments(item));
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Uses issueAdapter, so initAdapter must already have run.
        updateUIByCurrLanguageType();

        // onUICreated registers the receiver and reads the collected downloads, so it must precede
        // loadData, which pushes that list and the advert here.
        presenter.onUICreated();
        presenter.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs an analytics event on every resume, not only the first display.
        FirebaseAnalyticsUtils.logEvent("Android/收藏", "收藏");
    }

    @Override
    public void onDestroyView() {
        // The header views go with the view hierarchy; the presenter's receiver is unregistered
        // next so no later push touches them.
        head_Ad = null;
        iv_advert = null;

        presenter.onUIDestroy();

        super.onDestroyView();
    }

    @Override
    public void updateIssueList(List<IssueWaitDeleteStatus> data) {
        // Copies the presenter's list instead of adopting it, so the adapter sees presenter
        // changes only on the next push.
        issueList.clear();
        issueList.addAll(data);

        issueAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateUIByCurrLanguageType() {
        // Rebinding every row lets convert pick up text for the current language.
        issueAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAdvert(SettingData.Item item) {
        listTopAdvert = item;

        // A null advert clears the header image; otherwise its image is loaded into the header.
        if (item != null) {
            ImageLoader.loadImage(this, iv_advert, item.getAdvertImage(), 0);
        } else {
            iv_advert.setImageBitmap(null);
        }
    }
}
