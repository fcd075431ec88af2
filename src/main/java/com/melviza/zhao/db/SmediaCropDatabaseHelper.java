/*
 * Stores clipped article regions in a single SQLite table and reads them back as ClippingItem
 * objects. addClipping writes one row whose id SQLite assigns, getAllClippings rebuilds every row
 * including that id, and the delete methods remove a row by that id, so an item needs its id from
 * getAllClippings before it can be deleted. The table is created on first open, and a version bump
 * drops it and recreates it empty.
 */
package com.melviza.zhao.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorvinor.newspaper.model.ClippingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Database helper for clippings.
 */
public class SmediaCropDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade run, which discards every stored clipping.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "clippingDatabase";
    private static final String TABLE_NAME = "clippings";
    private static final String KEY_ID = "id";
    private static final String KEY_NEWSFEEDS_ID = "newfeeds_id";
    private static final String KEY_URI_PATH = "uri_path";
    private static final String KEY_PAGE_NUM = "page_num";
    private static final String KEY_TITLE_STRING = "title_string";
    private static final String KEY_CONTENT_STRING = "content_string";
    private static final String KEY_ARTICLE_ID = "article_id";
    /**
     * Because id is INTEGER PRIMARY KEY, SQLite fills it with the row id when an insert leaves it
     * out.
     */
    private static final String CREATE_TABLE_CLIPPINGS = "CREATE TABLE "
            + TABLE_NAME + "(" + KEY_ID + " INTEGER PRIMARY KEY,"
            + KEY_NEWSFEEDS_ID + " TEXT, "+ KEY_URI_PATH + " TEXT, " + KEY_PAGE_NUM + " INTEGER, "
            + KEY_TITLE_STRING + " TEXT, " + KEY_CONTENT_STRING + " TEXT, "
            + KEY_ARTICLE_ID + " TEXT);";

    public SmediaCropDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Adds a new clipping to the database.
     *
     * @param clippingItem clipping to store
     */
    public void addClipping(ClippingItem clippingItem) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // No id is put, so the item's own id is not stored and the database assigns a new one.
        values.put(KEY_NEWSFEEDS_ID, clippingItem.getNewsFeedObjId());
        values.put(KEY_URI_PATH, clippingItem.getUriPath());
        values.put(KEY_TITLE_STRING, clippingItem.getTitleString());
        values.put(KEY_CONTENT_STRING, clippingItem.getContentString());
        values.put(KEY_ARTICLE_ID, clippingItem.getArticleID());
        values.put(KEY_PAGE_NUM, clippingItem.getPageNum());

        // SQLiteDatabase.insert reports a failed insert by returning -1 rather than throwing.
        db.insert(TABLE_NAME, null, values);

    }

    public void deleteClippingItem(int clippingItemId) {
        // The id is bound as a string argument, so 7 becomes "7" and matches the row with id 7; an
        // id with no row deletes nothing.
        String[] whereArgs = new String[]{clippingItemId + ""};
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, KEY_ID + " = ?",  whereArgs);
        db.close();
    }

    public void deleteClippingItem(ClippingItem clippingItem) {
        // Only the item's id is used to match; its other fields are not compared.
        deleteClippingItem(clippingItem.getId());
    }

    public List<ClippingItem> getAllClippings() {
        List<ClippingItem> clippingItes = new ArrayList<>();

        ClippingItem clippingItem;
        SQLiteDatabase db = this.getWritableDatabase();
        // Null arguments select every column of every row, with no ordering.
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                clippingItem = new ClippingItem();
                clippingItem.setNewsFeedObjId(cursor.getString(cursor.getColumnIndexOrThrow(KEY_NEWSFEEDS_ID)));
                clippingItem.setUriPath(cursor.getString(cursor.getColumnIndexOrThrow(KEY_URI_PATH)));
                clippingItem.setTitleString(cursor.getString(cursor.getColumnIndexOrThrow(KEY_TITLE_STRING)));
                clippingItem.setContentString(cursor.getString(cursor.getColumnIndexOrThrow(KEY_CONTENT_STRING)));
                clippingItem.setArticleID(cursor.getString(cursor.getColumnIndexOrThrow(KEY_ARTICLE_ID)));
                // Reading the id back is what lets callers later pass the item to
                // deleteClippingItem.
                clippingItem.setId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_ID)));
                clippingItem.setPageNum(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_PAGE_NUM)));
                clippingItes.add(clippingItem);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return clippingItes;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Errors here are logged at info level and not rethrown.
            db.execSQL(CREATE_TABLE_CLIPPINGS);
        }catch (Exception e){
            Log.i("onCreate", "onCreate: " + e.getMessage());
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping first keeps the following CREATE TABLE from colliding with the old table; all
        // rows are lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        this.onCreate(db);
    }
}
