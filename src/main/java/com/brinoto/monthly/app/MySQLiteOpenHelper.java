/*
 * Upgrades the greenDAO database when the schema version rises. It keeps the rows of the
 * DownloadRecord, Word and Issue tables, and lets the migration drop and recreate tables through
 * DaoMaster. If the migration throws, it falls back to the parent DevOpenHelper upgrade.
 */
package com.brinoto.monthly.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.brinoto.monthly.greendao.DaoMaster;
import com.brinoto.monthly.greendao.DownloadRecordDao;
import com.brinoto.monthly.greendao.IssueDao;
import com.brinoto.monthly.greendao.WordDao;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.DevOpenHelper {
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        try {
            // The listener passes table dropping and creation to DaoMaster, so every generated
            // entity table is rebuilt, not only the three that are migrated.
            MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                @Override
                public void onCreateAllTables(Database db, boolean ifNotExists) {
                    DaoMaster.createAllTables(db, ifNotExists);
                }

                @Override
                public void onDropAllTables(Database db, boolean ifExists) {
                    DaoMaster.dropAllTables(db, ifExists);
                }
            }, DownloadRecordDao.class, WordDao.class, IssueDao.class);
        } catch (Exception e) {
            // Any failure lands here, and the base upgrade runs on the same old and new versions.
            super.onUpgrade(db, oldVersion, newVersion);
        }
    }
}
