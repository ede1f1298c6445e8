/*
 * Stand-in for GreenDaoUpgradeHelper 2.x (com.github.yuweiguocn.library.greendao.MigrationHelper):
 * keeps the rows of the given greenDAO 3.3.0 DAOs' tables across a schema change.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Copies each existing table into a temporary table, lets the listener drop and create all
 * tables, copies the columns the old and new tables share back, and drops the temporary tables.
 * Table and column names come from the DAOs' DaoConfig.
 */
public final class MigrationHelper {
    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            if (tableExists(db, config.tablename)) {
                String temp = quote(config.tablename + TEMP_SUFFIX);
                db.execSQL("DROP TABLE IF EXISTS " + temp);
                db.execSQL("CREATE TEMPORARY TABLE " + temp + " AS SELECT * FROM " + quote(config.tablename));
                saved.add(config);
            }
        }

        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);

        for (DaoConfig config : saved) {
            String temp = quote(config.tablename + TEMP_SUFFIX);
            List<String> oldColumns = columnsOf(db, temp);
            StringBuilder common = new StringBuilder();
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    if (common.length() > 0) {
                        common.append(',');
                    }
                    common.append(quote(column));
                }
            }
            if (common.length() > 0) {
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + common + ") SELECT "
                        + common + " FROM " + temp);
            }
            db.execSQL("DROP TABLE " + temp);
        }
    }

    private static boolean tableExists(Database db, String tableName) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columnsOf(Database db, String quotedTable) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + quotedTable + " LIMIT 0", null)) {
            return Arrays.asList(cursor.getColumnNames());
        }
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }

    /**
     * Drops and creates all tables of the schema (DaoMaster.dropAllTables / createAllTables).
     */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }
}
