/*
 * Each adapter, built once in the constructor, binds an Agency's fields to positional statement
 * parameters. Every write runs inside its own database transaction. All reads go through __query,
 * which turns each cursor row into an Agency via __entityFromCursor. The two converter fields turn
 * Location and date values into storable strings and numbers and back again. loadAll re-runs
 * whenever the agencies table changes, while the other reads run once.
 */
package com.quatelin.driveby.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatelin.driveby.data.local.room.converters.DateConverter;
import com.quatelin.driveby.data.local.room.converters.LocationConverter;
import com.quatelin.driveby.data.models.Agency;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import androidx.room.RxRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps Agency objects to the agencies table, keyed by abbreviation; locations are stored through LocationConverter.
 */
public final class AgencyDao_Impl implements AgencyDao {
  /**
   * Shared by both adapters and by every query method.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Agency> __insertionAdapterOfAgency;

  private final EntityDeletionOrUpdateAdapter<Agency> __updateAdapterOfAgency;

  /**
   * Single instances that are reused for every bind and every row read.
   */
  private final LocationConverter __locationConverter = new LocationConverter();

  private final DateConverter __dateConverter = new DateConverter();

  public AgencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgency = new EntityInsertionAdapter<Agency>(__db) {
      @Override
      public String createQuery() {
        // If a row conflicts on a key, it is replaced rather than making the insert fail.
        return "INSERT OR REPLACE INTO `agencies`(`abbreviation`,`name`,`location`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agency value) {
        // Parameter numbers follow the column list: 1 abbreviation, 2 name, 3 location, 4 id, 5
        // created_at, 6 updated_at.
        if (value.getAbbreviation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAbbreviation());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // A location the converter maps to null is stored as SQL NULL.
        final String _tmp3 = __locationConverter.fromLocation(value.getLocation());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        // The id is always bound as a number and is never NULL.
        stmt.bindLong(4, value.getId());
        // A null date, or one the converter maps to null, is stored as NULL.
        final Long _tmp5 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = __dateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
      }
    };
    this.__updateAdapterOfAgency = new EntityDeletionOrUpdateAdapter<Agency>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `agencies` SET `abbreviation` = ?,`name` = ?,`location` = ?,`id` = ?,`created_at` = ?,`updated_at` = ? WHERE `abbreviation` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agency value) {
        if (value.getAbbreviation() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAbbreviation());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp3 = __locationConverter.fromLocation(value.getLocation());
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp3);
        }
        stmt.bindLong(4, value.getId());
        final Long _tmp5 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        final Long _tmp6 = __dateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        // Parameter 7 fills the WHERE clause, so the object's abbreviation selects the row. A null
        // abbreviation binds NULL, and "= NULL" matches no row.
        if (value.getAbbreviation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAbbreviation());
        }
      }
    };
  }

  @Override
  public void insert(final Agency modelData) {
    // Fails fast when called inside a suspending transaction. Otherwise it starts a transaction
    // that commits only if setTransactionSuccessful was reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgency.insert(modelData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Agency> modelDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If any row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every row.
      __insertionAdapterOfAgency.insert(modelDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Agency modelData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has the object's abbreviation, handle changes nothing.
      __updateAdapterOfAgency.handle(modelData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Agency>> loadAll() {
    final String _sql = "SELECT * FROM agencies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on subscription and again after every change to agencies. The statement is
    // shared across those runs, so it is released only when the Callable is finalized.
    return RxRoom.createFlowable(__db, false, new String[]{"agencies"}, new Callable<List<Agency>>() {
      @Override
      public List<Agency> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<Agency>> loadAllWithLocations() {
    final String _sql = "SELECT * FROM agencies WHERE location IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query once per subscription and releases the statement as soon as it has run.
    return Maybe.fromCallable(new Callable<List<Agency>>() {
      @Override
      public List<Agency> call() throws Exception {
        try {
          return __query(_statement);
        } finally {
          _statement.release();
        }
      }
    });
  }

  @Override
  public List<Agency> getAnyAgency() {
    // Yields a list of zero or one agency. An empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM agencies LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  private Agency __entityFromCursor(Cursor _cursor) {
    final Agency _item = new Agency();
    // Columns are found by name, and a missing column throws.
    _item.setAbbreviation(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "abbreviation")));
    _item.setName(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")));
    _item.setLocation(__locationConverter.toLocation(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "location"))));
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    final int _index5 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    // A NULL created_at passes null to the converter instead of reading 0.
    _item.setCreatedAt(__dateConverter.toDate(_cursor.isNull(_index5) ? null : _cursor.getLong(_index5)));
    final int _index6 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
    _item.setUpdatedAt(__dateConverter.toDate(_cursor.isNull(_index6) ? null : _cursor.getLong(_index6)));
    return _item;
  }

  private List<Agency> __query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The cursor's row count sizes the list up front.
      final List<Agency> _result = new ArrayList<Agency>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed even if mapping a row throws.
      _cursor.close();
    }
  }
}
