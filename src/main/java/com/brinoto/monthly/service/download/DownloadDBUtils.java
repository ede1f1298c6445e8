/*
 * Static data access for download records stored through greenDAO in a dedicated database. Lookups
 * go by download key or by issue code. Every write (insert, update, delete) clears the session
 * cache, so later queries read fresh rows instead of reusing earlier entities. Status is stored as
 * the DownloadStatus name string, which is what the status queries compare against.
 */
package com.brinoto.monthly.service.download;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.app.MySQLiteOpenHelper;
import com.brinoto.monthly.greendao.DaoMaster;
import com.brinoto.monthly.greendao.DaoSession;
import com.brinoto.monthly.greendao.DownloadRecordDao;

import java.util.List;

public class DownloadDBUtils {


    /**
     * Holder class: JVM class initialization creates its static fields on the first call that
     * touches them, which opens the database once; MyApplication.instance must already be set by
     * then.
     */
    private static class DownloadDatabase {
        private final static String DOWNLOAD_DATABASE_NAME = "download";
        private final static SQLiteDatabase db = new MySQLiteOpenHelper(MyApplication.instance, DOWNLOAD_DATABASE_NAME, null).getWritableDatabase();
        private final static DaoMaster daoMaster = new DaoMaster(DownloadDatabase.db);
        private final static DaoSession daoSession = DownloadDatabase.daoMaster.newSession();
        private final static DownloadRecordDao downloadInfoDao = DownloadDatabase.daoSession.getDownloadRecordDao();
    }

    public static void updateDownloadRecord(DownloadRecord downloadRecord) {
        if (downloadRecord != null) {
            DownloadDatabase.downloadInfoDao.update(downloadRecord);
            clearCache();
        }
    }

    /**
     * Does nothing when the key is empty or no record matches; otherwise stores the status name
     * and progress and writes them through the entity overload.
     */
    public static void updateDownloadRecord(String downloadKey, DownloadStatus downloadStatus, int downLoadProgress) {
        if (TextUtils.isEmpty(downloadKey)) return;
        DownloadRecord downloadRecord = getDownloadRecord(downloadKey);
        if (downloadRecord != null) {
            downloadRecord.setDownloadStatus(downloadStatus.name());
            downloadRecord.setDownLoadProgress(downLoadProgress);
            updateDownloadRecord(downloadRecord);
        }
    }

    /**
     * Returns null for an empty key or no match; unique() expects at most one row per key, which
     * insertDownloadRecord maintains by refusing keys that already exist.
     */
    public static DownloadRecord getDownloadRecord(String downloadKey) {
        return TextUtils.isEmpty(downloadKey) ?
                null :
                DownloadDatabase.downloadInfoDao.queryBuilder()
                        .where(DownloadRecordDao.Properties.DownloadKey.eq(downloadKey))
                        .unique();
    }

    public static DownloadRecord getDownloadRecordByIssueCode(String issueCode) {
        return TextUtils.isEmpty(issueCode) ?
                null :
                DownloadDatabase.downloadInfoDao.queryBuilder()
                        .where(DownloadRecordDao.Properties.IssueCode.eq(issueCode))
                        .unique();
    }


    public static void insertDownloadRecord(DownloadRecord downloadRecord) {
        if (downloadRecord != null && getDownloadRecord(downloadRecord.getDownloadKey()) == null) {
            DownloadDatabase.downloadInfoDao.insert(downloadRecord);
            clearCache();
        }
    }

    /**
     * Both conditions must hold, so this returns WAITING, RUNNING, STOP, FAIL, UNZIP_RUNNING and
     * UNZIP_FAIL records.
     */
    public static List<DownloadRecord> getUncompletedDownloadRecords() {
        return DownloadDatabase.downloadInfoDao.queryBuilder()
                .where(
                        DownloadRecordDao.Properties.DownloadStatus.notEq(DownloadStatus.UNKNOWN.name()),
                        DownloadRecordDao.Properties.DownloadStatus.notEq(DownloadStatus.COMPLETED.name())
                )
                .list();
    }

    public static List<DownloadRecord> getCompletedDownloadRecords() {
        return DownloadDatabase.downloadInfoDao.queryBuilder()
                .where(DownloadRecordDao.Properties.DownloadStatus.eq(DownloadStatus.COMPLETED.name()))
                .list();
    }

    /**
     * Results are sorted by issue code text in descending order.
     */
    public static List<DownloadRecord> getCollectionDownloadRecords() {
        return DownloadDatabase.downloadInfoDao.queryBuilder()
                .where(DownloadRecordDao.Properties.DownloadStatus.notEq(DownloadStatus.UNKNOWN))
                .orderDesc(DownloadRecordDao.Properties.IssueCode)
                .list();
    }

    public static List<DownloadRecord> getAllDownloadRecords() {
        return DownloadDatabase.downloadInfoDao.loadAll();
    }

    /**
     * Clears the DaoSession identity cache, so entities returned earlier are no longer reused by
     * later queries.
     */
    public static void clearCache() {
        DownloadDatabase.daoSession.clear();
    }

    /**
     * Loads the entity first because delete takes the entity; an empty or unknown key is ignored.
     */
    public static void deleteDownloadRecordByKey(String downloadKey) {
        if (TextUtils.isEmpty(downloadKey)) return;
        DownloadRecord downloadRecord = getDownloadRecord(downloadKey);
        if (downloadRecord != null) {
            DownloadDatabase.downloadInfoDao.delete(downloadRecord);
            clearCache();
        }
    }
}
