/*
 * Persistent download entry for one magazine issue, holding its key, file path, status name,
 * progress and the Issue itself. Status and progress are copied into the Issue each time getIssue
 * is called. The request URL and parameters are built from the currently logged-in user at call
 * time. Identity is the download key alone.
 */
package com.brinoto.monthly.service.download;

import com.brinoto.monthly.app.LoginManager;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.entities.UserInfo;
import com.brinoto.monthly.retrofit.YzzkService2;
import com.brinoto.monthly.ui.collection.IssueWaitDeleteStatus;
import com.brinoto.monthly.utils.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadRecord implements Serializable {

    private static final long serialVersionUID = -4671680021883166448L;
    private Long id;
    private String downloadKey;
    private String filePath;//文件路径
    /**
     * Holds a DownloadStatus name; getIssue parses it with valueOf, so it must be one of the
     * enum's names.
     */
    private String downloadStatus;//下载状态
    private int downLoadProgress;//下载进度
    private long startDownloadTime;
    private String issueCode;
    private Issue issue;//期刊

    public DownloadRecord() {
        downloadStatus = DownloadStatus.UNKNOWN.name();
        downLoadProgress = 0;
        startDownloadTime = 0;
    }

    /**
     * The issue code comes from the Issue, and downloadKey and filePath both receive the same file
     * name derived from that code.
     */
    public DownloadRecord(Issue issue) {
        this.issue = issue;
        downloadStatus = DownloadStatus.UNKNOWN.name();
        downLoadProgress = 0;
        startDownloadTime = 0;
        issueCode = issue.getIssue();
        downloadKey = filePath = Utils.getDownloadFileName(issueCode);
    }

    public DownloadRecord(Long id, String downloadKey, String filePath,
                          String downloadStatus, int downLoadProgress, long startDownloadTime, String issueCode, Issue issue) {
        this.id = id;
        this.downloadKey = downloadKey;
        this.filePath = filePath;
        this.downloadStatus = downloadStatus;
        this.downLoadProgress = downLoadProgress;
        this.startDownloadTime = startDownloadTime;
        this.issueCode = issueCode;
        this.issue = issue;
    }

    /**
     * Writes this record's status and progress into the held Issue before returning it, so callers
     * see current values; a status string that is not an enum name makes valueOf throw
     * IllegalArgumentException.
     */
    public Issue getIssue() {
        issue.setDownloadStatus(DownloadStatus.valueOf(this.downloadStatus));
        issue.setDownloadProgress(downLoadProgress);
        return issue;
    }

    public IssueWaitDeleteStatus getIssueWaitDeleteStatus() {
        return new IssueWaitDeleteStatus(getIssue());
    }

    public long getStartDownloadTime() {
        return startDownloadTime;
    }

    public void setStartDownloadTime(long startDownloadTime) {
        this.startDownloadTime = startDownloadTime;
    }

    public String getDownloadKey() {
        return downloadKey;
    }

    /**
     * Returns an empty string when no user is logged in.
     */
    public String getDownloadUrl() {
        return LoginManager.getInstance().isCurrUserLogin() ?
                YzzkService2.BASE_URL + "api/app/Download" :
                "";
    }

    /**
     * JSON with issue, userID, token and t fields; returns an empty string when logged out or on a
     * JSONException.
     */
    public String getParams() {
        if (LoginManager.getInstance().isCurrUserLogin()) {
            UserInfo userInfo = LoginManager.getInstance().getCurrUser();
            try {
                JSONObject json = new JSONObject();
                json.put("issue", this.issueCode);
                json.put("userID", userInfo.getUserID());
                json.put("token", userInfo.getToken());
                json.put("t", "pages");
                return json.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }


    /**
     * Joins the map entries as key=value pairs separated by &, e.g. issue=X&t=pages&…; the order
     * follows the HashMap, and values are appended as they are. When logged out, the result is an
     * empty string.
     */
    public String getKeyValueParams() {
        Map<String, String> paramMap = getParamMap();
        if (paramMap != null) {
            StringBuffer buffer = new StringBuffer();
            for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                if (buffer.length() != 0) {
                    buffer.append("&");
                }
                buffer.append(entry.getKey()).append("=").append(entry.getValue());
            }
            return buffer.toString();
        }
        return "";
    }

    /**
     * Same four fields as getParams, or null when no user is logged in.
     */
    public Map<String, String> getParamMap() {
        if (LoginManager.getInstance().isCurrUserLogin()) {
            UserInfo userInfo = LoginManager.getInstance().getCurrUser();
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("issue", this.issueCode);
            paramMap.put("userID", userInfo.getUserID());
            paramMap.put("token", userInfo.getToken());
            paramMap.put("t", "pages");
            return paramMap;
        }
        return null;
    }

    /**
     * Two records are equal when their download keys match, so a null key here throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof DownloadRecord)) {
            return false;
        } else {
            return getDownloadKey().equals(((DownloadRecord) obj).getDownloadKey());
        }
    }

    /**
     * Consistent with equals: hashes only the download key.
     */
    @Override
    public int hashCode() {
        return getDownloadKey().hashCode();
    }

    /**
     * Goes through getIssue, so it also refreshes the Issue's status and progress.
     */
    public String getDesc() {
        return getIssue().getTitleByCurrLanguage();
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getDownLoadProgress() {
        return downLoadProgress;
    }

    public void setDownLoadProgress(int downLoadProgress) {
        this.downLoadProgress = downLoadProgress;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDownloadKey(String downloadKey) {
        this.downloadKey = downloadKey;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getIssueCode() {
        return issueCode;
    }

    public void setIssueCode(String issueCode) {
        this.issueCode = issueCode;
    }

    public void setIssue(Issue issue) {
        this.issue = issue;
    }
}
