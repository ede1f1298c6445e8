/*
 * An Issue with an extra delete-selection flag that starts false. The copy constructor takes the
 * image, issue, display title, description, download progress and download status from another
 * Issue.
 */
package com.brinoto.monthly.ui.collection;

import com.brinoto.monthly.entities.Issue;

public class IssueWaitDeleteStatus extends Issue {
    private boolean deleteSelected = false;

    public IssueWaitDeleteStatus() {
    }

    public IssueWaitDeleteStatus(Issue issue) {
        setImage(issue.getImage());
        setIssue(issue.getIssue());
        setDisplayTitle(issue.getDisplayTitle());
        setDescription(issue.getDescription());
        setDownloadProgress(issue.getDownloadProgress());
        setDownloadStatus(issue.getDownloadStatus());
    }

    public boolean isDeleteSelected() {
        return deleteSelected;
    }

    public void setDeleteSelected(boolean deleteSelected) {
        this.deleteSelected = deleteSelected;
    }
}
