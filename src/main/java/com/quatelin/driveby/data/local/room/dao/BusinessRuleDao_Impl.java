/*
 * Both adapters bind a BusinessRule's fields in column order and run inside a per-call
 * transaction. Rows read back go through __query and __entityFromCursor, with DateConverter
 * handling the two timestamps. loadAll differs from the other reads: it projects just the
 * rulesJson column and returns those strings in a Single rather than whole objects.
 */
package com.quatelin.driveby.data.local.room.dao;

import android.database.Cursor;
import androidx.room.RxRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatelin.driveby.data.local.room.converters.DateConverter;
import com.quatelin.driveby.data.models.BusinessRule;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps BusinessRule objects to the business_rules table, one row per agency abbreviation.
 */
public final class BusinessRuleDao_Impl implements BusinessRuleDao {
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll.
   */
  private final EntityInsertionAdapter<BusinessRule> __insertionAdapterOfBusinessRule;

  /**
   * Used only by update.
   */
  private final EntityDeletionOrUpdateAdapter<BusinessRule> __updateAdapterOfBusinessRule;

  /**
   * The one converter this table needs, reused for every row.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public BusinessRuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusinessRule = new EntityInsertionAdapter<BusinessRule>(__db) {
      @Override
      public String createQuery() {
        // If a row conflicts on a key, it is replaced instead of aborting the insert.
        return "INSERT OR REPLACE INTO `business_rules`(`agency_abbrev`,`rulesJson`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessRule value) {
        // Parameter order is 1 agency_abbrev, 2 rulesJson, 3 id, 4 created_at, 5 updated_at.
        if (value.getAgencyAbbrev() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgencyAbbrev());
        }
        if (value.getRulesJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRulesJson());
        }
        // The id is always bound as a number and is never NULL.
        stmt.bindLong(3, value.getId());
        // A date the converter maps to null is stored as NULL.
        final Long _tmp4 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = __dateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
      }
    };
    this.__updateAdapterOfBusinessRule = new EntityDeletionOrUpdateAdapter<BusinessRule>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `business_rules` SET `agency_abbrev` = ?,`rulesJson` = ?,`id` = ?,`created_at` = ?,`updated_at` = ? WHERE `agency_abbrev` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BusinessRule value) {
        if (value.getAgencyAbbrev() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgencyAbbrev());
        }
        if (value.getRulesJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRulesJson());
        }
        stmt.bindLong(3, value.getId());
        final Long _tmp4 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp4);
        }
        final Long _tmp5 = __dateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp5);
        }
        // Parameter 6 fills the WHERE clause, so the rule's agency_abbrev picks the row to update.
        // A NULL here matches nothing.
        if (value.getAgencyAbbrev() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAgencyAbbrev());
        }
      }
    };
  }

  @Override
  public void insert(final BusinessRule modelData) {
    __db.assertNotSuspendingTransaction();
    // The write commits only if setTransactionSuccessful runs before endTransaction. An exception
    // rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBusinessRule.insert(modelData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends BusinessRule> modelDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are inserted in one transaction, so a failure partway through keeps none of them.
      __insertionAdapterOfBusinessRule.insert(modelDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BusinessRule modelData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle updates only the row whose agency_abbrev matches. If none matches, nothing happens.
      __updateAdapterOfBusinessRule.handle(modelData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<String>> loadAll() {
    // Only rulesJson is selected, which is why the loop reads column 0.
    final String _sql = "SELECT business_rules.rulesJson FROM business_rules";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the query once per subscription and does not watch the table for later changes. The
    // statement is released only when the Callable is finalized.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // One string per row, in the order the database returns the rows.
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BusinessRule> getAnyBusinessRule() {
    // Yields zero or one rule. An empty table gives an empty list.
    final String _sql = "SELECT * FROM business_rules LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  private BusinessRule __entityFromCursor(Cursor _cursor) {
    final BusinessRule _item = new BusinessRule();
    // Columns are looked up by name, and a missing column throws.
    _item.setAgencyAbbrev(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "agency_abbrev")));
    _item.setRulesJson(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "rulesJson")));
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    final int _index4 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    // A NULL created_at is passed on as null instead of being read as 0.
    _item.setCreatedAt(__dateConverter.toDate(_cursor.isNull(_index4) ? null : _cursor.getLong(_index4)));
    final int _index5 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
    _item.setUpdatedAt(__dateConverter.toDate(_cursor.isNull(_index5) ? null : _cursor.getLong(_index5)));
    return _item;
  }

  private List<BusinessRule> __query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The list is sized from the cursor's row count before rows are read.
      final List<BusinessRule> _result = new ArrayList<BusinessRule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
