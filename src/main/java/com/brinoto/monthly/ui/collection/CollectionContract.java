/*
 * Defines both sides of the collection screen: the presenter pushes issue lists and an optional
 * advert to the view, and the view asks for reloads and deletions.
 */
package com.brinoto.monthly.ui.collection;

import com.brinoto.monthly.dagger.IMvpPresenter;
import com.brinoto.monthly.dagger.IMvpView;
import com.brinoto.monthly.entities.SettingData;

import java.util.List;

public interface CollectionContract {
    interface View extends IMvpView {
        void updateIssueList(List<IssueWaitDeleteStatus> list);

        void updateAdvert(SettingData.Item item);
    }

    interface Presenter extends IMvpPresenter {
        void requestIssues();

        void deleteIssue(IssueWaitDeleteStatus issueWaitDeleteStatus);
    }
}
