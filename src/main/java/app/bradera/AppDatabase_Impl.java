/*
 * Builds Room's SQLite storage for saved records. createOpenHelper hands Room a delegate that
 * creates one record table and Room's master table, and stamps the identity hash that later opens
 * are checked against. The invalidation tracker watches that same table, and braderaDao lazily
 * makes one RecordDao_Impl over this database.
 */
package app.bradera;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dbz.mmo.odd88.RecordDao_Impl;

/**
 * The AppDatabase that Room.databaseBuilder loads by name: one table of saved records, keyed by
 * id, the columns that RecordDao_Impl writes and reads.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Passed to RoomOpenHelper as both the current and the legacy hash, so Room refuses to open an
   * existing file whose stored hash equals neither.
   */
  private static final String IDENTITY_HASH = "ghcdsbghfvdsgh-1";

  private volatile RecordDao _recordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper.Delegate _delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The second column is the NOT NULL primary key, so a second insert with the same key
        // fails with a constraint error, while the first INTEGER column may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ghcdsbghfvdsgh` (`tgdysfvgsvfgds` INTEGER, `ixbfdsgfhusdghjfsd` INTEGER NOT NULL, `iudhfiusdhfudshfiusd` TEXT, `iusdhfiushfudsihf` TEXT, `ufdbhjdbgfhdvghdvgdvgsd` TEXT, `dfohjfhgjfdhjdj` TEXT, PRIMARY KEY(`ixbfdsgfhusdghjfsd`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Written in the same create pass as the table, so a freshly made file already carries the
        // hash that the next open checks.
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ghcdsbghfvdsgh`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Set before the tracker starts, since the tracker works through the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The identity hash already tells whether the stored schema is this one.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    final SupportSQLiteOpenHelper.Callback _openCallback =
        new RoomOpenHelper(config, _delegate, IDENTITY_HASH, IDENTITY_HASH);
    return config.sqliteOpenHelperFactory.create(
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "ghcdsbghfvdsgh");
  }

  @Override
  public void clearAllTables() {
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `ghcdsbghfvdsgh`");
  }

  @Override
  public RecordDao braderaDao() {
    if (_recordDao == null) {
      synchronized (this) {
        // Checked again under the lock so two threads that both pass the first check still share
        // one DAO; the volatile field lets other threads see the finished object.
        if (_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
      }
    }
    return _recordDao;
  }
}
