/*
 * Binds each collected issue to a grid cell: title in the current language, cover image, and a
 * function label and progress bar that depend on download status. uiCreator is only passed through
 * to the image loader.
 */
package com.brinoto.monthly.ui.collection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinoto.monthly.R;
import com.brinoto.monthly.app.LanguageManager;
import com.brinoto.monthly.utils.ImageLoader;

import java.util.List;

public class IssueAdapter extends BaseQuickAdapter<IssueWaitDeleteStatus, BaseViewHolder> {
    private Object uiCreator;
    public IssueAdapter(Object uiCreator, List<IssueWaitDeleteStatus> data) {
        super(R.layout.item_issue_wait_delete_status, data);
        this.uiCreator = uiCreator;
    }

    @Override
    protected void convert(BaseViewHolder helper, IssueWaitDeleteStatus item) {
        helper.setText(R.id.tv_issue_name, item.getTitleByCurrLanguage());
        ImageLoader.loadImage(uiCreator, helper.getView(R.id.iv_issue_cover), item.getImage(), 0);

        // UNKNOWN shows the download label and hides the bar, and COMPLETED shows the read label.
        // Any other status shows progress as a percentage: a progress of 42 gives "42%" and a bar
        // at 42. UNKNOWN is the only case passing true for the download icon.
        switch (item.getDownloadStatus()) {
            case UNKNOWN:
                helper.setText(R.id.tv_function_name, LanguageManager.getTextByCurrLanguageType("lan_download"));
                helper.setVisible(R.id.pb_download_progress, false);
                helper.setGone(R.id.v_download_icon, true);
                break;

            case COMPLETED:
                helper.setText(R.id.tv_function_name, LanguageManager.getTextByCurrLanguageType("lan_read"));
                helper.setVisible(R.id.pb_download_progress, false);
                helper.setGone(R.id.v_download_icon, false);
                break;

            default:
                helper.setText(R.id.tv_function_name, item.getDownloadProgress() + "%");
                helper.setVisible(R.id.pb_download_progress, true);
                helper.setProgress(R.id.pb_download_progress, item.getDownloadProgress());
                helper.setGone(R.id.v_download_icon, false);
                break;
        }

        // Registers both child ids so the fragment's child click listener receives them; doing it
        // on each bind keeps recycled holders wired.
        helper.addOnClickListener(R.id.v_function_name);
        helper.addOnClickListener(R.id.iv_select_status);
    }
}
