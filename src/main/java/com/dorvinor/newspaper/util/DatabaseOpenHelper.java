/*
 * Sets up a WORDS table, indexes on its TERM and LANGUAGE columns, and a WORDS_FTS full-text table
 * through SQLiteOpenHelper's lifecycle. The framework calls onCreate when the database is first
 * made and onUpgrade when DATABASE_VERSION rises. The upgrade drops both tables and repeats the
 * creation steps, so existing rows are lost. The class stores a DatabaseHelper reference that none
 * of its own methods read.
 */
package com.dorvinor.newspaper.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * SQLiteOpenHelper for the WORDS tables. Upon creation, initialises the underlying database.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {
    
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on the next open, which wipes and
     * recreates both tables.
     */
    private static final int DATABASE_VERSION = 1;
    public static final String TABLE_WORDS = "WORDS";
    public static final String TABLE_WORDS_FTS = "WORDS_FTS";
    // basic column names
    public static final String COL_ID = "_id";

    /**
     * Of these names, executeDDL creates columns only for _id, LABEL, DESCRIPTION, LANGUAGE and
     * TERM. The other names have no column in these tables.
     */
    public static final String COL_KEY_LABEL = "LABEL";
    public static final String COL_KEY_DESCRIPTION = "DESCRIPTION";
    public static final String COL_KEY_LANGUAGE = "LANGUAGE";
    public static final String COL_ICON_ID = "ICON_ID";

    public static final String COL_KEY_TERM = "TERM";
    public static final String COL_KEY_LINKED_TERM = "LINKED_TERM";

    public static final String COL_ACC_DATE = "ACC_DATE";
    public static final String COL_KEY_NAME = "NAME";
    public static final String COL_ACC_TIME = "ACC_TIME";

    public static final String COL_KEY_CODE = "CODE";
    public static final String COL_TERM_ID = "WORD_ID";
    final DatabaseHelper databaseHelper;


    /**
     * Constructor takes the context to allow the database to be
     * opened/created. Also passes name and version to SQLiteOpenHelper's
     * constructor.
     * 
     * @param context the Context within which to work
     */
    public DatabaseOpenHelper(final DatabaseHelper databaseHelper, final Context context) {
        super(context, "", null, DATABASE_VERSION);
        this.databaseHelper = databaseHelper;
    }
    
    /**
     * Creates the underlying database with the WORDS table, its indices
     * and its full-text search table.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
        executeDDL(db);
    }
    
    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
        dropIfExists(db);

        // recreate db
        onCreate(db);
        
    }
    
    /**
     * Both drops use IF EXISTS, so an upgrade still works when either table is absent.
     */
    private void dropIfExists (final SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORDS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORDS_FTS);
    }
    private void executeDDL(final SQLiteDatabase db) {
        Log.d("Database", "Updating dictionary db ...");
        final String createTableSql = "CREATE TABLE "+ TABLE_WORDS + "("
                + COL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " " + COL_KEY_LABEL + " VARCHAR(128), "
                + COL_KEY_DESCRIPTION + " TEXT, "
                + COL_KEY_LANGUAGE + " INTEGER, "
                + COL_KEY_TERM + " INTEGER"
                + " );";
        db.execSQL(createTableSql);
        
        // create indices
        String createIndexSql = "CREATE INDEX IF NOT EXISTS IDX_WORDS_TERM ON WORDS (TERM)";
        db.execSQL(createIndexSql);
        createIndexSql = "CREATE INDEX IF NOT EXISTS IDX_WORDS_LANGUAGE ON WORDS (LANGUAGE)";
        db.execSQL(createIndexSql);
        
        // The FTS3 table repeats the WORDS columns but has no link to WORDS. No method here
        // inserts rows, so both tables start empty.
        final String createFtsTableSql = "CREATE VIRTUAL TABLE " + TABLE_WORDS_FTS + " USING fts3("
                + COL_ID
                + ", " + COL_KEY_LABEL
                + ", " + COL_KEY_DESCRIPTION
                + " , " + COL_KEY_LANGUAGE
                + ", " + COL_KEY_TERM
                + " );";
        db.execSQL(createFtsTableSql);
    }
}
