/*
 * Implements PodcastDao on a single RoomDatabase. An insertion adapter adds new rows, two shared
 * update statements set the download status, and two queries read rows back through one row
 * mapper. The adapter and the statements are built once in the constructor, then acquired and
 * released on each call. Every write runs in a transaction that commits only once
 * setTransactionSuccessful has run. Reads keep NULL columns as null through the text and number
 * helpers.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import storage.DownloadedEpisode;

/**
 * PodcastDao over the Episode table of PodcastsDatabase, in the form Room generates: every value
 * is bound as a statement parameter.
 */
public final class PodcastDaoImpl implements PodcastDao {
  private final RoomDatabase __db;

  /**
   * Adds rows with INSERT OR IGNORE: a row that clashes with an existing key is skipped, not
   * replaced.
   */
  private final EntityInsertionAdapter<DownloadedEpisode> __insertionAdapterOfDownloadedEpisode;

  /**
   * The compiled UPDATE is reused across calls. Each acquire must be matched by a release, which
   * the finally blocks below perform.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetStatus;

  private final SharedSQLiteStatement __preparedStmtOfSetStatusWithFlag;

  public PodcastDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedEpisode = new EntityInsertionAdapter<DownloadedEpisode>(__db) {
      @Override
      protected String createQuery() {
        // There are twelve placeholders, filled 1 to 12 by bind in this column order.
        // downloadedTime is not among them, so a new row gets the column's default.
        return "INSERT OR IGNORE INTO `Episode` (`channelId`,`episodeId`,`streamUrl`,`imageUrl`,`title`,`subtitle`,`description`,`publishDate`,`duration`,`downloadStatus`,`lastPlayedPosition`,`episodeType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DownloadedEpisode entity) {
        // The two key columns use bindString, which rejects null, so channelId and episodeId must
        // be set. The other columns go through the null-aware helpers.
        stmt.bindString(1, entity.getChannelId());
        stmt.bindString(2, entity.getEpisodeId());
        bindText(stmt, 3, entity.getUrl());
        bindText(stmt, 4, entity.getImageUrl());
        bindText(stmt, 5, entity.getTitle());
        bindText(stmt, 6, entity.getSubTitle());
        bindText(stmt, 7, entity.getDescription());
        // The date is stored as epoch milliseconds, e.g. one second after the epoch is stored as
        // 1000. A null date becomes SQL NULL.
        bindLong(stmt, 8, entity.getPublishDate() == null ? null : entity.getPublishDate().getTime());
        bindLong(stmt, 9, entity.getDuration());
        // The Integer status is widened to Long for binding; read turns it back with intValue().
        bindLong(stmt, 10, entity.getDownloadStatusValue() == null ? null : entity.getDownloadStatusValue().longValue());
        bindLong(stmt, 11, entity.getPlayedPosition());
        bindText(stmt, 12, entity.getEpisodeType());
      }
    };
    this.__preparedStmtOfSetStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new status, 2 and 3 are the row's key. If no row matches, nothing
        // changes and no error is raised.
        return "UPDATE `Episode` SET `downloadStatus` = ? WHERE `channelId` = ? AND `episodeId` = ?";
      }
    };
    this.__preparedStmtOfSetStatusWithFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same update as setStatus, which also stamps downloadedTime.
        return "UPDATE `Episode` SET `downloadStatus` = ?, `downloadedTime` = ? WHERE `channelId` = ? AND `episodeId` = ?";
      }
    };
  }

  /**
   * Binds SQL NULL for a null value, since bindString and bindLong take no null.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public void insertAll(final DownloadedEpisode... episodes) {
    // This is Room's check that the blocking call is not made inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All the episodes go in within one transaction, so a failure part way rolls back every row
      // added by this call.
      __insertionAdapterOfDownloadedEpisode.insert(episodes);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; an exception skips that call
      // and rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  public void setStatus(final String channelId, final String episodeId, final int downloadStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStatus.acquire();
    _stmt.bindLong(1, downloadStatus);
    _stmt.bindString(2, channelId);
    _stmt.bindString(3, episodeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even when the update or the transaction
      // throws.
      __preparedStmtOfSetStatus.release(_stmt);
    }
  }

  @Override
  public void setStatusWithFlag(final String channelId, final String episodeId, final int downloadStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetStatusWithFlag.acquire();
    _stmt.bindLong(1, downloadStatus);
    // downloadedTime is the device clock in epoch milliseconds at the moment of the call.
    _stmt.bindLong(2, System.currentTimeMillis());
    _stmt.bindString(3, channelId);
    _stmt.bindString(4, episodeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetStatusWithFlag.release(_stmt);
    }
  }

  @Override
  public DownloadedEpisode getDownloadedEpisode(final String channelId, final String episodeId) {
    // There is one placeholder per key. The pooled query is given back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `Episode` WHERE `channelId` = ? AND `episodeId` = ?", 2);
    _statement.bindString(1, channelId);
    _statement.bindString(2, episodeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the first matching row is read; with no match the method returns null.
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DownloadedEpisode> getAllDownloadedEpisodes() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `Episode` WHERE `downloadStatus` = ?", 1);
    // Lists only rows whose downloadStatus is 2. The value is fixed here, not taken from the
    // caller.
    _statement.bindLong(1, 2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from getCount. An empty result gives an empty list, not null.
      final List<DownloadedEpisode> _result = new ArrayList<DownloadedEpisode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row. Columns are looked up by name, so the column order of SELECT *
   * does not matter, and a missing column throws. The ninth and thirteenth constructor arguments
   * are always null.
   */
  private static DownloadedEpisode read(Cursor _cursor) {
    return new DownloadedEpisode(
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "channelId")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "episodeId")),
        text(_cursor, "streamUrl"),
        text(_cursor, "imageUrl"),
        text(_cursor, "title"),
        text(_cursor, "subtitle"),
        text(_cursor, "description"),
        number(_cursor, "publishDate") == null ? null : new Date(number(_cursor, "publishDate")),
        null,
        number(_cursor, "duration"),
        number(_cursor, "downloadStatus") == null ? null : number(_cursor, "downloadStatus").intValue(),
        number(_cursor, "lastPlayedPosition"),
        null,
        text(_cursor, "episodeType"));
  }

  private static String text(Cursor _cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }

  /**
   * getLong returns 0 for NULL, so the isNull check keeps a missing value apart from a stored
   * zero.
   */
  private static Long number(Cursor _cursor, String column) {
    final int index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    return _cursor.isNull(index) ? null : _cursor.getLong(index);
  }

  /**
   * No type converters are registered: the dates are turned into longs in bind and read.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
