/*
 * Adapters bind a PaymentAction's fields in column order, and each write or delete runs in its own
 * transaction. Reads share __query and __entityFromCursor, with DateConverter turning timestamps
 * back into dates. loadAll returns LiveData tied to the database's invalidation tracker, so
 * observers get a fresh list after changes to payment_actions. deleteAll borrows a shared prepared
 * statement and hands it back when done.
 */
package com.quatelin.driveby.data.local.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatelin.driveby.data.local.room.converters.DateConverter;
import com.quatelin.driveby.data.models.PaymentAction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps PaymentAction objects to the payment_actions table; an id of 0 gets a key from the database.
 */
public final class PaymentActionDao_Impl implements PaymentActionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PaymentAction> __insertionAdapterOfPaymentAction;

  private final EntityDeletionOrUpdateAdapter<PaymentAction> __updateAdapterOfPaymentAction;

  /**
   * A prepared DELETE that is borrowed with acquire and must be given back with release after each
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final DateConverter __dateConverter = new DateConverter();

  public PaymentActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentAction = new EntityInsertionAdapter<PaymentAction>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL and leaves any other id as it is. For example, id 0
        // becomes NULL while id 5 stays 5.
        return "INSERT OR REPLACE INTO `payment_actions`(`payment_action`,`payment_action_type`,`id`,`created_at`,`updated_at`) VALUES (?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentAction value) {
        // Parameter order is 1 payment_action, 2 payment_action_type, 3 id, 4 created_at, 5
        // updated_at.
        if (value.getPaymentAction() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaymentAction());
        }
        if (value.getPaymentActionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaymentActionType());
        }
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
    this.__updateAdapterOfPaymentAction = new EntityDeletionOrUpdateAdapter<PaymentAction>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves a key conflict by replacing the conflicting row instead of
        // failing.
        return "UPDATE OR REPLACE `payment_actions` SET `payment_action` = ?,`payment_action_type` = ?,`id` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentAction value) {
        if (value.getPaymentAction() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaymentAction());
        }
        if (value.getPaymentActionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaymentActionType());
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
        // Parameter 6 fills the WHERE clause, so an object still holding id 0 matches only a row
        // whose id is 0.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM payment_actions";
      }
    };
  }

  @Override
  public void insert(final PaymentAction modelData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert commits only if setTransactionSuccessful is reached. An exception rolls it
      // back.
      __insertionAdapterOfPaymentAction.insert(modelData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends PaymentAction> modelDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any row keeps none of them.
      __insertionAdapterOfPaymentAction.insert(modelDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PaymentAction modelData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is chosen by id. If no row has that id, nothing changes.
      __updateAdapterOfPaymentAction.handle(modelData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and given back in the finally block,
    // after endTransaction, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. Any invalidation observer of payment_actions, such as the LiveData from
      // loadAll, then reloads.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PaymentAction>> loadAll() {
    final String _sql = "SELECT * FROM payment_actions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction. The Callable runs again after each
    // change to payment_actions, and its statement is released only when the Callable is
    // finalized.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_actions"}, false, new Callable<List<PaymentAction>>() {
      @Override
      public List<PaymentAction> call() throws Exception {
        return __query(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PaymentAction> getAnyPaymentType() {
    // Yields a list of zero or one payment action. An empty table gives an empty list.
    final String _sql = "SELECT * FROM payment_actions LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    try {
      return __query(_statement);
    } finally {
      _statement.release();
    }
  }

  private PaymentAction __entityFromCursor(Cursor _cursor) {
    final PaymentAction _item = new PaymentAction();
    // Columns are found by name, and a missing column throws.
    _item.setPaymentAction(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "payment_action")));
    _item.setPaymentActionType(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "payment_action_type")));
    _item.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    final int _index4 = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    // A NULL created_at is passed on as null rather than being read as 0.
    _item.setCreatedAt(__dateConverter.toDate(_cursor.isNull(_index4) ? null : _cursor.getLong(_index4)));
    final int _index5 = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
    _item.setUpdatedAt(__dateConverter.toDate(_cursor.isNull(_index5) ? null : _cursor.getLong(_index5)));
    return _item;
  }

  private List<PaymentAction> __query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The list is sized from the row count before rows are read.
      final List<PaymentAction> _result = new ArrayList<PaymentAction>(_cursor.getCount());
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
