/*
 * Gives static access to a greenDAO-backed SQLite database that stores Word and Issue rows. The
 * nested holder opens the writable database, master, session and both DAOs the first time any of
 * its fields is read, and every method then shares that one session. Lookups match a single column
 * and expect at most one row. Bulk updates insert-or-replace inside one transaction, then clear
 * the session so later reads load fresh entities instead of cached ones.
 */
package com.brinoto.monthly.utils;

import android.database.sqlite.SQLiteDatabase;

import com.brinoto.monthly.app.MyApplication;
import com.brinoto.monthly.app.MySQLiteOpenHelper;
import com.brinoto.monthly.entities.Issue;
import com.brinoto.monthly.entities.Word;
import com.brinoto.monthly.greendao.DaoMaster;
import com.brinoto.monthly.greendao.DaoSession;
import com.brinoto.monthly.greendao.IssueDao;
import com.brinoto.monthly.greendao.WordDao;

import java.util.Collection;
import java.util.List;

public class DBUtils {

    /**
     * 数据库集合类
     */
    private static class YZZKDatabase {

        private static final String DATABASE_NAME = "yzzk";
        /**
         * Runs while the holder class initializes, so MyApplication.instance must already be set
         * when the first DBUtils query or update runs; a failure here surfaces as a class
         * initialization error.
         */
        private static final SQLiteDatabase db = new MySQLiteOpenHelper(MyApplication.instance, DATABASE_NAME, null).getWritableDatabase();
        private static final DaoMaster daoMaster = new DaoMaster(db);
        private static final DaoSession daoSession = daoMaster.newSession();
        private static final WordDao wordDao = daoSession.getWordDao();
        private static final IssueDao issueDao = daoSession.getIssueDao();

    }

    //*******************************************************Word操作相关************************************************************

    /**
     * 通过LanguageKey获取词汇
     *
     * @param languageKey
     */
    public static Word getWord(String languageKey) {

        // unique() returns null when no row matches and throws when more than one row has this
        // key.
        return YZZKDatabase.wordDao.queryBuilder().where(WordDao.Properties.LanguageKey.eq(languageKey)).unique();

    }

    /**
     * 数据库更新词汇
     */
    public static void updateWords(Collection<Word> dataList) {
        YZZKDatabase.wordDao.insertOrReplaceInTx(dataList);
        // Clears the session's cached entities so a later getWord reloads the replaced rows.
        YZZKDatabase.daoSession.clear();
    }

    /**
     * 是否可用
     * 条件是存在数据且繁简英都不能为null
     */
    public static boolean isWordEnable() {

        // Usable only when the table has rows and none of them has a null Sc, Tc or En; for
        // example, ten rows with one null En gives counts 1 and returns false.
        long count = YZZKDatabase.wordDao.queryBuilder().count();

        if (count > 0) {
            //检查繁简英是否都不为null
            long counts = YZZKDatabase.wordDao.queryBuilder().whereOr(WordDao.Properties.Sc.isNull(), WordDao.Properties.Tc.isNull(), WordDao.Properties.En.isNull()).count();
            return counts == 0;
        }

        return false;
    }

    //*******************************************************Word操作相关************************************************************

    //*******************************************************Issue操作相关************************************************************

    public static void updateIssues(List<Issue> issueList) {

        // A null or empty list skips the transaction and the session clear; updateWords has no
        // such guard.
        if (issueList == null || issueList.isEmpty())
            return;

        YZZKDatabase.issueDao.insertOrReplaceInTx(issueList);
        YZZKDatabase.daoSession.clear();
    }

    /**
     * 通过指定日期查询杂誌行
     */
    public static Issue getIssue(String issue) {

        // Same single-match rule as getWord: null when absent, an exception on duplicates.
        return YZZKDatabase.issueDao.queryBuilder().where(IssueDao.Properties.Issue.eq(issue)).unique();
    }

    //*******************************************************Issue操作相关************************************************************
}
