/*
 * States of a download and its unzip step; descId holds the numbers 1 to 8 in declaration order.
 */
package com.brinoto.monthly.service.download;

public enum DownloadStatus {
    UNKNOWN(1),
    WAITING(2),
    RUNNING(3),
    STOP(4),
    FAIL(5),
    UNZIP_RUNNING(6),
    UNZIP_FAIL(7),
    COMPLETED(8);

    public final int descId;

    DownloadStatus(int descId) {
        this.descId = descId;
    }
}
