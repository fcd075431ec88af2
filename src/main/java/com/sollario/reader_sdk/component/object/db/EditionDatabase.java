/*
 * Room database for edition download data; it applies Converters to its columns and exposes the
 * EditionDao. One instance is kept in a static field: initDb builds it on the first call, create
 * always rebuilds it, and getInstance returns whatever is stored, which is null until one of the
 * other two has run. The builder chains four migrations that take the DownloadEntry table from
 * schema version 1 to version 5.
 */
package com.sollario.reader_sdk.component.object.db;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.sollario.reader_sdk.component.object.db.dao.EditionDao;

@TypeConverters({Converters.class})
public abstract class EditionDatabase extends RoomDatabase {

    public abstract EditionDao editionDao();

    // It is volatile, so a value written by create is visible to threads that later call
    // getInstance.
    private static volatile EditionDatabase instance;

    private static final String DB_NAME = "editionDatabase.db";


    // Builds a new database every time and overwrites instance, while initDb builds one only when
    // none exists yet.
    public static EditionDatabase create(final Context context) {
        // Room runs the registered migrations in order, starting from the version already on disk;
        // a device at version 2, for example, runs 2_3, 3_4 and 4_5.
        final EditionDatabase.Builder builder = Room.databaseBuilder(context, EditionDatabase.class, DB_NAME).addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5);
        instance = (EditionDatabase) builder.build();
        return instance;
    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Cursor result = database.query("SELECT * FROM DownloadEntry");
            // Only a version-1 table with exactly three columns is rebuilt; a table with any other
            // column count is left unchanged.
            final boolean threeColumns = result != null && result.getColumnCount() == 3;
            if (result != null) {
                result.close();
            }
            if (threeColumns) {
                database.execSQL("BEGIN TRANSACTION;");
                database.execSQL("CREATE TABLE IF NOT EXISTS `DownloadEntry_new` (`editionGuid` TEXT NOT NULL, `state` TEXT, `timestamp` INTEGER NOT NULL, `options` TEXT, `zipLocation` TEXT, PRIMARY KEY(`editionGuid`))");
                // SELECT * copies by position, so the old three columns must be editionGuid, state
                // and timestamp in that order; options and zipLocation start out NULL.
                database.execSQL("INSERT INTO DownloadEntry_new (editionGuid, state, timestamp) SELECT * FROM `DownloadEntry`");
                // The old table is renamed aside before the new one takes its name, and it is
                // dropped only after the swap.
                database.execSQL("ALTER TABLE `DownloadEntry` RENAME TO `DownloadEntry_old`");
                database.execSQL("ALTER TABLE `DownloadEntry_new` RENAME TO `DownloadEntry`");
                database.execSQL("DROP TABLE IF EXISTS `DownloadEntry_old`");
                database.execSQL("COMMIT;");
            }
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
                database.execSQL("BEGIN TRANSACTION;");
                database.execSQL("CREATE TABLE IF NOT EXISTS `DownloadEntry_new` (`editionGuid` TEXT NOT NULL, `state` TEXT, `timestamp` INTEGER NOT NULL, `options` TEXT, `zipLocation` TEXT, PRIMARY KEY(`editionGuid`))");
                // Copies all five columns by position, so the source table must already have the
                // same five columns in this order.
                database.execSQL("INSERT INTO `DownloadEntry_new` SELECT * FROM `DownloadEntry`");
                database.execSQL("ALTER TABLE `DownloadEntry` RENAME TO `DownloadEntry_old`");
                database.execSQL("ALTER TABLE `DownloadEntry_new` RENAME TO `DownloadEntry`");
                database.execSQL("DROP TABLE IF EXISTS `DownloadEntry_old`");
                database.execSQL("COMMIT;");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("BEGIN TRANSACTION;");
            // State values are stored as JSON strings, so both literals include the double quotes;
            // without them no row would match.
            database.execSQL("UPDATE `DownloadEntry` SET state='\"COMPLETED\"' WHERE state='\"SUCCESS\"' ");
            database.execSQL("COMMIT;");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration( 4, 5) {

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            Cursor result = null;
            try {
                // Every DownloadEntry row is rewritten, and an empty table skips the transaction
                // entirely.
                result = database.query("SELECT * FROM DownloadEntry");
                if (result != null && result.getCount() > 0) {
                    database.execSQL("BEGIN TRANSACTION;");
                    final int columnOptions = result.getColumnIndex("options");
                    final int columnEditionGuid = result.getColumnIndex("editionGuid");
                    while (result.moveToNext()) {
                        final String queryString = existingOptionsDataFixed(result.getString(columnOptions));
                        final String editionGuid = result.getString(columnEditionGuid);
                        // Bound arguments carry the JSON text, so quotes inside options need no
                        // escaping.
                        database.execSQL("UPDATE `DownloadEntry` SET options=? WHERE editionGuid=?", new Object[]{queryString, editionGuid});
                    }
                    database.execSQL("COMMIT;");
                }
            } catch (Throwable e) {
                // Any failure is rethrown unchecked, which makes the migration fail; the cursor is
                // still closed in the finally block.
                throw new RuntimeException(e);
            } finally {
                if (result != null) {
                    result.close();
                }
            }
        }

        // Replaces a class name stored inside the options JSON so that ClassTypeAdapter can load
        // it with Class.forName; a null value stays null.
        private String existingOptionsDataFixed(final String currentString) {
            //fix stored data that may refer to old classes
            String valuesToFix = currentString == null ? null : currentString.replace("com.sollario.reader_sdk.fragment.reader.PSPopupsReader", "com.sollario.reader_sdk.fragment.reader.PSPopupReader");
            return valuesToFix;
        }
    };

    // Returns null until initDb or create has run.
    public synchronized static EditionDatabase getInstance() {
        return instance;
    }

    public static EditionDatabase initDb(Context context) {
        // Only the first call builds the database; later calls return that same instance and
        // ignore their context.
        if (instance == null) {
            instance = create(context);
        }
        return instance;
    }
}
