/*
 * Stores seven records, one or more per status, and checks the store and each query: uncompleted,
 * completed, and the Collection's list with its order. It also checks that inserting the same
 * issue again does not add a second record.
 */
package com.brinoto.monthly.download;

import static org.junit.Assert.assertEquals;

import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.service.download.DownloadDBUtils;
import com.brinoto.monthly.service.download.DownloadRecord;
import com.brinoto.monthly.service.download.DownloadStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The record queries the service, the Overview and the Collection read. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDBUtilsTest {

    private static void store(String code, DownloadStatus status) {
        Issue issue = new Issue();
        issue.setIssue(code);
        DownloadRecord record = new DownloadRecord(issue);
        DownloadDBUtils.insertDownloadRecord(record);
        // The record is inserted first, then its status and a progress of 10 are set through its
        // download key.
        DownloadDBUtils.updateDownloadRecord(record.getDownloadKey(), status, 10);
    }

    /**
     * The uncompleted and completed queries are compared sorted, since their order is not checked.
     * The Collection query is compared as returned, because its order is part of what it gives.
     */
    private static List<String> codes(List<DownloadRecord> records, boolean sorted) {
        List<String> codes = new ArrayList<>();
        for (DownloadRecord record : records) {
            codes.add(record.getIssueCode());
        }
        if (sorted) {
            Collections.sort(codes);
        }
        return codes;
    }

    @Test
    public void queriesSelectByStatusAndOrderTheCollection() {
        store("202411", DownloadStatus.COMPLETED);
        store("202503", DownloadStatus.WAITING);
        store("202410", DownloadStatus.UNKNOWN);
        store("202412", DownloadStatus.UNZIP_RUNNING);
        store("202502", DownloadStatus.RUNNING);
        store("202311", DownloadStatus.COMPLETED);
        store("202312", DownloadStatus.FAIL);
        Issue again = new Issue();
        again.setIssue("202503");
        DownloadDBUtils.insertDownloadRecord(new DownloadRecord(again)); // same key: not stored twice

        // Seven, not eight, because the second 202503 insert was not stored.
        assertEquals(7, DownloadDBUtils.getAllDownloadRecords().size());
        // Uncompleted means WAITING, RUNNING, UNZIP_RUNNING and FAIL: four codes. Both UNKNOWN and
        // COMPLETED are left out.
        assertEquals(Arrays.asList("202312", "202412", "202502", "202503"),
                codes(DownloadDBUtils.getUncompletedDownloadRecords(), true));
        assertEquals(Arrays.asList("202311", "202411"), codes(DownloadDBUtils.getCompletedDownloadRecords(), true));
        // the Collection: every record but UNKNOWN ones, newest issue first
        assertEquals(Arrays.asList("202503", "202502", "202412", "202411", "202312", "202311"),
                codes(DownloadDBUtils.getCollectionDownloadRecords(), false));
    }
}
