/*
 * Implements PodcastsDatabase on Room with a single Episode table at schema version 1.
 * createOpenHelper wires a delegate that creates, drops, opens and validates that table.
 * createInvalidationTracker registers Episode so observers learn of writes to it. clearAllTables
 * empties the table off the main thread. The DAO is created lazily once per database instance, and
 * the auto-migration and type-converter methods report that no auto migrations are needed and
 * which converters PodcastDaoImpl requires.
 */
package com.sylavel.podcastsapi.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.PodcastDao;
import dao.PodcastDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PodcastsDatabase_Impl extends PodcastsDatabase {
  /**
   * Volatile so that the unsynchronized null check in podcastDao() sees a DAO fully published by
   * another thread.
   */
  public volatile PodcastDao episodeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. The two hash strings that follow are the identity
    // hash this code writes into room_master_table and a legacy hash, which Room compares on open
    // to detect a schema that differs from this one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // episodeId alone is the primary key, so two episodes with the same episodeId cannot
        // coexist even under different channelId values; channelId and episodeId are the only NOT
        // NULL columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Episode` (`channelId` TEXT NOT NULL, `episodeId` TEXT NOT NULL, `streamUrl` TEXT, `imageUrl` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `publishDate` INTEGER, `isExplicit` INTEGER, `duration` INTEGER, `downloadStatus` INTEGER, `downloadedTime` INTEGER, `lastPlayedPosition` INTEGER, `episodeType` TEXT, PRIMARY KEY(`episodeId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; it must equal the first hash passed to RoomOpenHelper,
        // or a later open treats the schema as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '088f4e9643697ddc462c9a477d277ff1')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Episode`");
        // After the table is dropped, each registered callback is told a destructive migration
        // happened so it can react to the lost data.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before the user callbacks run, so any
        // callback that queries or observes the database finds it ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step so stale full-text sync triggers cannot fire while tables
        // change; this schema has no such tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position, default value
        // and creation source. Here only episodeId has position 1, matching PRIMARY
        // KEY(`episodeId`) above.
        final HashMap<String, TableInfo.Column> _columnsEpisode = new HashMap<String, TableInfo.Column>(14);
        _columnsEpisode.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, 1));
        _columnsEpisode.put("episodeId", new TableInfo.Column("episodeId", "TEXT", true, 1, null, 1));
        _columnsEpisode.put("streamUrl", new TableInfo.Column("streamUrl", "TEXT", false, 0, null, 1));
        _columnsEpisode.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsEpisode.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsEpisode.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsEpisode.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsEpisode.put("publishDate", new TableInfo.Column("publishDate", "INTEGER", false, 0, null, 1));
        _columnsEpisode.put("isExplicit", new TableInfo.Column("isExplicit", "INTEGER", false, 0, null, 1));
        _columnsEpisode.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsEpisode.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", false, 0, null, 1));
        _columnsEpisode.put("downloadedTime", new TableInfo.Column("downloadedTime", "INTEGER", false, 0, null, 1));
        _columnsEpisode.put("lastPlayedPosition", new TableInfo.Column("lastPlayedPosition", "INTEGER", false, 0, null, 1));
        _columnsEpisode.put("episodeType", new TableInfo.Column("episodeType", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysEpisode = new HashSet(0);
        final HashSet _indicesEpisode = new HashSet(0);
        final TableInfo _infoEpisode = new TableInfo("Episode", _columnsEpisode, _foreignKeysEpisode, _indicesEpisode);
        final TableInfo _existingEpisode = TableInfo.read(db, "Episode");
        // Any difference in columns, types, nullability or keys fails validation, and the message
        // carries both the expected and the found table so the mismatch can be read from the
        // error.
        if (!_infoEpisode.equals(_existingEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "Episode(com.sylavel.podcastsapi.db.Episode).\n"
                  + " Expected:\n" + _infoEpisode + "\n"
                  + " Found:\n" + _existingEpisode);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "088f4e9643697ddc462c9a477d277ff1", "5fe5f245230bb894fb227ad1848506e2");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is made by whatever factory the configuration supplies, with the callback above
    // handling create, open and migration events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so only Episode is tracked; a new table needs its name
    // added here or its observers are never notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Episode");
  }

  @Override
  public void clearAllTables() {
    // Clearing does disk work and fails fast on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Episode`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so the write-ahead log is flushed into the main file
      // before space is reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so when clearAllTables is called within an
      // outer transaction the rows are still deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PodcastDao podcastDao() {
    // The fast path returns without locking once the DAO exists; the second null check inside the
    // lock ensures two racing threads still share one PodcastDaoImpl.
    if (episodeDao != null) {
      return episodeDao;
    } else {
      synchronized(this) {
        if(episodeDao == null) {
          episodeDao = new PodcastDaoImpl(this);
        }
        return episodeDao;
      }
    }
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // A fresh empty list reports that this database defines no auto migrations.
    return new ArrayList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the one DAO to the converters its implementation declares, so Room can check that each
    // one was supplied when the database was built.
    _typeConvertersMap.put(PodcastDao.class, PodcastDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
