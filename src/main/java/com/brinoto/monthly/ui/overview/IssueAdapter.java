/*
 * Binds each Issue to an item_issue cell. The cell shows the title in the current language and the
 * cover image loaded through uiCreator. It also shows a function label whose text and widgets
 * follow the download status: UNKNOWN shows the download text and icon with no progress, COMPLETED
 * shows the read text, and any other status shows a percentage with a visible progress bar.
 */
package com.brinoto.monthly.ui.overview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.utils.ImageLoader;

import java.util.List;

/**
 * 首页 雜誌列表 适配器
 */
public class IssueAdapter extends BaseQuickAdapter<Issue, BaseViewHolder> {
    /**
     * Handed to ImageLoader with each cover load; OverviewFragment passes itself.
     */
    private Object uiCreator;

    public IssueAdapter(Object uiCreator, List<Issue> list) {
        super(R.layout.item_issue, list);
        this.uiCreator = uiCreator;
    }

    @Override
    protected void convert(BaseViewHolder helper, Issue item) {
        helper.setText(R.id.tv_issue_name, item.getTitleByCurrLanguage());
        ImageLoader.loadImage(uiCreator, helper.getView(R.id.iv_issue_cover), item.getImage(),0);
        switch (item.getDownloadStatus()) {
            case UNKNOWN:
                helper.setText(R.id.tv_function_name, LanguageManager.getTextByCurrLanguageType("lan_download"));
                helper.setVisible(R.id.pb_download_progress, false);
                // setGone's flag means visible (true shows the view, false removes it from
                // layout), so the download icon appears only in the UNKNOWN case.
                helper.setGone(R.id.v_download_icon, true);
                break;
            case COMPLETED:
                helper.setText(R.id.tv_function_name, LanguageManager.getTextByCurrLanguageType("lan_read"));
                helper.setVisible(R.id.pb_download_progress, false);
                helper.setGone(R.id.v_download_icon, false);
                break;
            default:
                // Example: progress 42 gives the label "42%" and sets the bar to 42.
                helper.setText(R.id.tv_function_name, item.getDownloadProgress() + "%");
                helper.setVisible(R.id.pb_download_progress, true);
                helper.setProgress(R.id.pb_download_progress, item.getDownloadProgress());
                helper.setGone(R.id.v_download_icon, false);
                break;
        }
        // Registers the function area so taps reach the adapter's child-click listener;
        // OverviewFragment's header holder overrides this method to route the tap itself.
        helper.addOnClickListener(R.id.v_function_name);
    }
}
