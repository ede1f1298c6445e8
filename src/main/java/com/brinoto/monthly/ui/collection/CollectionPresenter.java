/*
 * Keeps the list of collected issues for the collection screen and pushes it, with the advert, to
 * the view. onUICreated registers a receiver for download-status and language broadcasts and
 * reloads the list from the download database. loadData then pushes it, and onUIDestroy
 * unregisters the receiver, so the calls must come in that order and in pairs. A status broadcast
 * updates, adds or removes one entry in place, and then the whole list is pushed again.
 */
package com.brinoto.monthly.ui.collection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.app.SpDataCache;
import com.brinoto.monthly.dagger.BasePresenter;
import com.brinoto.monthly.entities.SettingData;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadRecord;
import com.brinoto.monthly.service.download.DownloadService;
import com.brinoto.monthly.service.download.DownloadStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollectionPresenter extends BasePresenter implements CollectionContract.Presenter {
    private CollectionContract.View view;

    /**
     * Owned by the presenter; the view gets this reference and copies its contents.
     */
    private List<IssueWaitDeleteStatus> data = new ArrayList<>();

    public CollectionPresenter(CollectionContract.View view) {
        this.view = view;
    }

    @Override
    public void onUICreated() {
        super.onUICreated();

        IntentFilter filter = new IntentFilter();
        filter.addAction("\u4e0b\u8f7d\u72b6\u6001\u66f4\u65b0");
        filter.addAction("App\u8a9e\u8a00\u767c\u751f\u6539\u8b8a");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyApplication.instance.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            MyApplication.instance.registerReceiver(receiver, filter);
        }

        // Only fills data; nothing reaches the view until loadData or a broadcast.
        refreshDownloadIssues();
    }

    @Override
    public void onUIDestroy() {
        // Unregistering a receiver that was never registered throws, so this needs a matching
        // onUICreated.
        MyApplication.instance.unregisterReceiver(receiver);

        super.onUIDestroy();
    }

    @Override
    public void loadData() {
        super.loadData();

        view.updateIssueList(data);

        // With no cached settings no advert is pushed; otherwise the first ad item whose guid is
        // "ad_001" is pushed and the search stops. If none matches, the view keeps its current
        // advert.
        SettingData settingData = SpDataCache.getSettingData();
        if (settingData != null) {
            for (SettingData.Item item : settingData.getAdItems()) {
                if ("ad_001".equals(item.getGuid())) {
                    view.updateAdvert(item);
                    break;
                }
            }
        }
    }

    private void refreshDownloadIssues() {
        // Cleared first, so repeated calls never duplicate entries.
        data.clear();
        for (DownloadRecord downloadRecord : DownloadDBUtils.getCollectionDownloadRecords()) {
            data.add(downloadRecord.getIssueWaitDeleteStatus());
        }
    }

    @Override
    public void requestIssues() {
        // Re-pushes the current list without rereading the database.
        view.updateIssueList(data);
    }

    @Override
    public void deleteIssue(IssueWaitDeleteStatus item) {
        // Only asks the download service to delete; data is left alone and changes when a status
        // broadcast reports the issue as UNKNOWN.
        DownloadService.deleteRecord(MyApplication.instance, item.getIssue());
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            // Ignores broadcasts not explicitly addressed to this app's package, including those
            // sent with no package.
            if (!context.getPackageName().equals(intent.getPackage())) {
                return;
            }
            switch (intent.getAction()) {
                case "\u4e0b\u8f7d\u72b6\u6001\u66f4\u65b0":
                    DownloadRecord downloadRecord = (DownloadRecord) intent.getSerializableExtra(DownloadService.INTENT_KEY_DOWNLOAD_INFO_OBJECT);
                    if (downloadRecord != null) {
                        updateListItem(data, downloadRecord.getIssueWaitDeleteStatus());
                        view.updateIssueList(data);
                    }
                    break;

                case "App\u8a9e\u8a00\u767c\u751f\u6539\u8b8a":
                    view.updateUIByCurrLanguageType();
                    break;
            }
        }

        // Matches by issue equality. A match is removed when the new status is UNKNOWN; otherwise
        // its status and progress are overwritten. Removing inside the loop works only because the
        // method returns right after. An unmatched item that is not UNKNOWN is appended and the
        // list re-sorted in descending issue order, e.g. B and A plus a new C give C, B, A. An
        // unmatched UNKNOWN item is dropped.
        private void updateListItem(List<IssueWaitDeleteStatus> sourceList, IssueWaitDeleteStatus item) {
            for (IssueWaitDeleteStatus sourceItem : sourceList) {
                if (sourceItem.getIssue().equals(item.getIssue())) {
                    if (item.getDownloadStatus() == DownloadStatus.UNKNOWN) {
                        sourceList.remove(sourceItem);
                    } else {
                        sourceItem.setDownloadStatus(item.getDownloadStatus());
                        sourceItem.setDownloadProgress(item.getDownloadProgress());
                    }
                    return;
                }
            }
            if (item.getDownloadStatus() != DownloadStatus.UNKNOWN) {
                sourceList.add(item);
                // newest issue first
                Collections.sort(sourceList, new Comparator<IssueWaitDeleteStatus>() {
                    @Override
                    public int compare(IssueWaitDeleteStatus o1, IssueWaitDeleteStatus o2) {
                        return o2.getIssue().compareTo(o1.getIssue());
                    }
                });
            }
        }
    };
}
