/*
 * Stores, deletes and reads RecordEntry rows in one table through a Room database. The constructor
 * builds two statement adapters once, and insert and delete reuse them. Each write runs in its own
 * transaction that is marked successful only if the adapter call returns. Reads take a pooled
 * query, walk a cursor and free both in a finally block. Dates pass through the shared
 * DateConverter both ways: a nullable Long in SQL and a Date in the entity.
 */
package dbz.mmo.odd88;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.bradera.DateConverter;
import app.bradera.RecordDao;
import app.bradera.RecordEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class RecordDao_Impl implements RecordDao {
  /**
   * The database that every statement compiles against and whose transaction each write opens and
   * ends.
   */
  private final RoomDatabase __db;

  /**
   * Reused by every insert call; it binds six placeholders in the same order as the column list of
   * its INSERT.
   */
  private final EntityInsertionAdapter<RecordEntry> __insertionAdapterOfRecordEntry;

  private final EntityDeletionOrUpdateAdapter<RecordEntry> __deletionAdapterOfRecordEntry;

  /**
   * One converter instance serves both bind and getAll, so a date is written and read back with
   * the same conversion.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntry = new EntityInsertionAdapter<RecordEntry>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. insert then skips setTransactionSuccessful,
        // and endTransaction rolls the write back.
        return "INSERT OR ABORT INTO `ghcdsbghfvdsgh` (`tgdysfvgsvfgds`,`ixbfdsgfhusdghjfsd`,`iudhfiusdhfudshfiusd`,`iusdhfiushfudsihf`,`ufdbhjdbgfhdvghdvgdvgsd`,`dfohjfhgjfdhjdj`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntry value) {
        final Long _tmp;
        // The date becomes a nullable Long first. A null result is bound as SQL NULL instead of
        // going to bindLong, which would fail unboxing a null Long.
        _tmp = __dateConverter.dateToLong(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // The id is a primitive and is always bound; a zero id is stored as 0, never as NULL.
        stmt.bindLong(2, value.getId());
        // Each remaining String column uses the same pattern: null binds NULL, anything else binds
        // the text. Indices 3 to 6 must stay in step with the column order in createQuery.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        if (value.getImageFile() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageFile());
        }
        if (value.getModFile() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModFile());
        }
      }
    };
    // Used by delete; its bind supplies only the id, so the other fields of the passed record play
    // no part in which rows go.
    this.__deletionAdapterOfRecordEntry = new EntityDeletionOrUpdateAdapter<RecordEntry>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on the id column, so every row sharing that value is deleted,
        // not only the one passed in.
        return "DELETE FROM `ghcdsbghfvdsgh` WHERE `ixbfdsgfhusdghjfsd` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntry value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final RecordEntry record) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordEntry.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecordEntry record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bound DELETE. The affected-row count it returns is dropped, so callers
      // cannot tell whether anything was removed.
      __deletionAdapterOfRecordEntry.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecordEntry> getAll() {
    // Rows come back in ascending order of the date column; SQLite sorts NULLs before any value,
    // so records without a date appear first.
    final String _sql = "SELECT * FROM ghcdsbghfvdsgh ORDER BY tgdysfvgsvfgds";
    // Zero arguments are bound. The query is released in finally so it goes back to Room's pool
    // even on failure.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of yielding wrong values later.
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tgdysfvgsvfgds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ixbfdsgfhusdghjfsd");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "iudhfiusdhfudshfiusd");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "iusdhfiushfudsihf");
      final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "ufdbhjdbgfhdvghdvgdvgsd");
      final int _cursorIndexOfModFile = CursorUtil.getColumnIndexOrThrow(_cursor, "dfohjfhgjfdhjdj");
      // Presized from the row count; an empty table yields an empty list, never null.
      final List<RecordEntry> _result = new ArrayList<RecordEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordEntry _item;
        final Date _tmpDate;
        final Long _tmp;
        // The NULL check keeps a stored NULL date as a null Long instead of reading it as a number
        // before conversion.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = __dateConverter.longToDate(_tmp);
        final int _tmpId;
        // getInt reads a NULL id as 0, so it never throws on a missing value.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpImageFile;
        if (_cursor.isNull(_cursorIndexOfImageFile)) {
          _tmpImageFile = null;
        } else {
          _tmpImageFile = _cursor.getString(_cursorIndexOfImageFile);
        }
        final String _tmpModFile;
        if (_cursor.isNull(_cursorIndexOfModFile)) {
          _tmpModFile = null;
        } else {
          _tmpModFile = _cursor.getString(_cursorIndexOfModFile);
        }
        // Argument order date, id, name, code, image file, mod file must match the RecordEntry
        // constructor; swapping two String values would compile silently.
        _item = new RecordEntry(_tmpDate,_tmpId,_tmpName,_tmpCode,_tmpImageFile,_tmpModFile);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column lookup throws, so the cursor is always closed and the query
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int existsById(final int id) {
    // EXISTS yields 1 if any row has this id and 0 otherwise, so the result is a flag, not a
    // number of rows.
    final String _sql = "SELECT EXISTS (SELECT 0 FROM ghcdsbghfvdsgh WHERE ixbfdsgfhusdghjfsd =?)";
    // One argument slot for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An id that is present yields 1 and an absent id yields 0; a cursor with no row also falls
      // back to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
