/*
 * Stores Seat objects in the `seats` table of a Room database and reads them back. Inserts and
 * updates each run in their own transaction. They go through two statement adapters that bind a
 * Seat's fourteen fields to positional parameters: booleans become 1/0, dates become Long
 * timestamps, and payment type, no-show reason and mobility aids become strings via the converter
 * fields. Both readers run the same SELECT over every row and rebuild one new Seat per cursor row
 * with the matching to-object converter calls. loadAll re-queries whenever the table is
 * invalidated and publishes through LiveData, while getAll queries once per subscription of an
 * RxJava Single.
 */
package com.quatelin.driveby.data.local.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatelin.driveby.data.local.room.converters.DateConverter;
import com.quatelin.driveby.data.local.room.converters.MobilityAidConverter;
import com.quatelin.driveby.data.local.room.converters.PassengerActionItemConverter;
import com.quatelin.driveby.data.models.Seat;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SeatDao against one RoomDatabase: each write holds a transaction for the length of
 * the call, and each read opens a fresh cursor that is closed before its list is returned.
 */
public final class SeatDao_Impl implements SeatDao {
  /**
   * Database used for transactions, queries and table invalidation tracking; every method goes
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding; shared by insert and insertAll.
   */
  private final EntityInsertionAdapter<Seat> __insertionAdapterOfSeat;

  /**
   * Holds the UPDATE statement keyed by id; update and updateSeats run it once per Seat.
   */
  private final EntityDeletionOrUpdateAdapter<Seat> __updateAdapterOfSeat;

  /**
   * Turns payment type and no-show reason into their stored strings when binding, and back again
   * when reading rows.
   */
  private final PassengerActionItemConverter __passengerActionItemConverter = new PassengerActionItemConverter();

  /**
   * Turns the mobility aid collection into the single mobility_aids text column and back.
   */
  private final MobilityAidConverter __mobilityAidConverter = new MobilityAidConverter();

  /**
   * Turns created and updated dates into Long timestamps and back; a null timestamp is stored as
   * SQL NULL.
   */
  private final DateConverter __dateConverter = new DateConverter();

  public SeatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeat = new EntityInsertionAdapter<Seat>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key conflicts with an existing row replace it instead of
        // failing the insert. The id parameter is wrapped in nullif, so an id of 0 is stored as
        // NULL; if id is the integer primary key, SQLite then assigns the next free key, e.g. a
        // new Seat with id 0 gets a fresh rowid. Parameter order must match the bind indexes 1 to
        // 14 below.
        return "INSERT OR REPLACE INTO `seats`(`trip_id`,`price`,`is_rider`,`fare_type`,`payment_action`,`boarded`,`no_show`,`payment_type`,`no_show_reason`,`mobility_aids`,`mobility_aids_fetched`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Seat value) {
        // Trip id is a nullable Integer; null is bound as SQL NULL because bindLong only accepts a
        // primitive.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTripId());
        }
        stmt.bindDouble(2, value.getPrice());
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers turn any non-zero value back into true.
        _tmp = value.isRider() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getFareType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFareType());
        }
        // Payment action is also a nullable Integer, handled the same way as the trip id.
        if (value.getPaymentAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPaymentAction());
        }
        final int _tmp_1;
        _tmp_1 = value.getBoarded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getNoShow() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        // The converter's result may be null, and is then bound as NULL rather than handed to
        // bindString.
        _tmp_3 = __passengerActionItemConverter.fromPassengerActionItem(value.getPaymentType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __passengerActionItemConverter.fromPassengerActionItem(value.getNoShowReason());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        // The whole mobility aid value is flattened into one string column; a null result leaves
        // the column NULL.
        _tmp_5 = __mobilityAidConverter.fromMobilityAids(value.getMobilityAids());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getMobilityAidsFetched() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        // The id is bound as given; the nullif in the query is what turns 0 into NULL.
        stmt.bindLong(12, value.getId());
        final Long _tmp_7;
        // Dates are bound as Long timestamps, or as NULL when the converter returns null.
        _tmp_7 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_7);
        }
        final Long _tmp_8;
        _tmp_8 = __dateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_8);
        }
      }
    };
    this.__updateAdapterOfSeat = new EntityDeletionOrUpdateAdapter<Seat>(__db) {
      @Override
      public String createQuery() {
        // Every column including id is rewritten, and the WHERE clause matches the same id, bound
        // again as parameter 15. OR REPLACE means that if the new values collide with another
        // row's unique constraint, that row is removed instead of the update failing. A Seat whose
        // id matches no row changes nothing.
        return "UPDATE OR REPLACE `seats` SET `trip_id` = ?,`price` = ?,`is_rider` = ?,`fare_type` = ?,`payment_action` = ?,`boarded` = ?,`no_show` = ?,`payment_type` = ?,`no_show_reason` = ?,`mobility_aids` = ?,`mobility_aids_fetched` = ?,`id` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Seat value) {
        // Parameters 1 to 14 are bound exactly as in the insertion adapter, so inserted and
        // updated rows share one stored representation.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTripId());
        }
        stmt.bindDouble(2, value.getPrice());
        final int _tmp;
        _tmp = value.isRider() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getFareType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFareType());
        }
        if (value.getPaymentAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPaymentAction());
        }
        final int _tmp_1;
        _tmp_1 = value.getBoarded() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getNoShow() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __passengerActionItemConverter.fromPassengerActionItem(value.getPaymentType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __passengerActionItemConverter.fromPassengerActionItem(value.getNoShowReason());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __mobilityAidConverter.fromMobilityAids(value.getMobilityAids());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getMobilityAidsFetched() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        // Sets id to its own current value; unlike the insert, an id of 0 is not turned into NULL
        // here, so it simply matches no row.
        stmt.bindLong(12, value.getId());
        final Long _tmp_7;
        _tmp_7 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_7);
        }
        final Long _tmp_8;
        _tmp_8 = __dateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_8);
        }
        // The WHERE value equals parameter 12, so the row keeps its key after the update.
        stmt.bindLong(15, value.getId());
      }
    };
  }

  @Override
  public void insert(final Seat seat) {
    // Room's check that rejects this call when made from inside a suspending transaction, before a
    // blocking one is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeat.insert(seat);
      // Marks the work for commit; if the insert throws, this is skipped and endTransaction in
      // finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends Seat> seats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All seats are written in one transaction, so one failing row rolls back the whole list; an
      // empty list commits no rows.
      __insertionAdapterOfSeat.insert(seats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Seat seat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the seat and executes the update; the affected-row count it reports is
      // dropped, so callers cannot tell whether any row matched.
      __updateAdapterOfSeat.handle(seat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSeats(final List<Seat> seats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each seat is updated in turn inside one transaction, so a failure part way leaves none of
      // the list's updates in place.
      __updateAdapterOfSeat.handleMultiple(seats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Seat>> loadAll() {
    // The query has no placeholders, so the pooled statement is acquired with 0 bind slots.
    final String _sql = "SELECT * FROM seats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs while the LiveData is active and again each time a write invalidates
    // `seats`; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"seats"}, false, new Callable<List<Seat>>() {
      @Override
      public List<Seat> call() throws Exception {
        // false asks DBUtil not to copy the rows up front; the cursor is read directly and closed
        // in finally even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop, so the table's physical
          // column order does not matter; a missing column throws.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsRider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rider");
          final int _cursorIndexOfFareType = CursorUtil.getColumnIndexOrThrow(_cursor, "fare_type");
          final int _cursorIndexOfPaymentAction = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_action");
          final int _cursorIndexOfBoarded = CursorUtil.getColumnIndexOrThrow(_cursor, "boarded");
          final int _cursorIndexOfNoShow = CursorUtil.getColumnIndexOrThrow(_cursor, "no_show");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfNoShowReason = CursorUtil.getColumnIndexOrThrow(_cursor, "no_show_reason");
          final int _cursorIndexOfMobilityAids = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_aids");
          final int _cursorIndexOfMobilityAidsFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_aids_fetched");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Pre-sized to the row count; an empty table yields an empty list, never null.
          final List<Seat> _result = new ArrayList<Seat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Seat _item;
            _item = new Seat();
            final Integer _tmpTripId;
            // isNull is checked first because getInt cannot report NULL; a NULL trip id stays null
            // on the Seat instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            }
            _item.setTripId(_tmpTripId);
            final double _tmpPrice;
            // Price is read as a primitive double with no NULL check, matching the bind side,
            // which always writes a number.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final boolean _tmpIsRider;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRider);
            // Any non-zero stored value reads as true, e.g. 2 gives true and 0 gives false.
            _tmpIsRider = _tmp != 0;
            _item.setRider(_tmpIsRider);
            final String _tmpFareType;
            // fare_type is a nullable String, so getString's result goes to the Seat unchanged.
            _tmpFareType = _cursor.getString(_cursorIndexOfFareType);
            _item.setFareType(_tmpFareType);
            final Integer _tmpPaymentAction;
            if (_cursor.isNull(_cursorIndexOfPaymentAction)) {
              _tmpPaymentAction = null;
            } else {
              _tmpPaymentAction = _cursor.getInt(_cursorIndexOfPaymentAction);
            }
            _item.setPaymentAction(_tmpPaymentAction);
            final boolean _tmpBoarded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBoarded);
            _tmpBoarded = _tmp_1 != 0;
            _item.setBoarded(_tmpBoarded);
            final boolean _tmpNoShow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNoShow);
            _tmpNoShow = _tmp_2 != 0;
            _item.setNoShow(_tmpNoShow);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPaymentType);
            // The stored string is passed back through the same converter instance that produced
            // it when binding.
            _item.setPaymentType(__passengerActionItemConverter.toPassengerActionItem(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNoShowReason);
            _item.setNoShowReason(__passengerActionItemConverter.toPassengerActionItem(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMobilityAids);
            // The single text column is expanded back into the mobility aid value by the
            // converter.
            _item.setMobilityAids(__mobilityAidConverter.toMobilityAids(_tmp_5));
            final boolean _tmpMobilityAidsFetched;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMobilityAidsFetched);
            _tmpMobilityAidsFetched = _tmp_6 != 0;
            _item.setMobilityAidsFetched(_tmpMobilityAidsFetched);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmp_7;
            // Timestamps are read as Long only when present, so toDate receives null for a NULL
            // column rather than 0.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateConverter.toDate(_tmp_8));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage collected, because
        // the LiveData may rerun it any number of times.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Seat>> getAll() {
    // Same query and row mapping as loadAll, but delivered once per subscription instead of on
    // every table change.
    final String _sql = "SELECT * FROM seats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription and runs it on the subscribing thread; an
    // exception from the cursor reaches the subscriber as an error, and each new subscription
    // queries again.
    return Single.fromCallable(new Callable<List<Seat>>() {
      @Override
      public List<Seat> call() throws Exception {
        // The same statement object is reused on every subscription, since it is released only
        // when the callable is collected.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsRider = CursorUtil.getColumnIndexOrThrow(_cursor, "is_rider");
          final int _cursorIndexOfFareType = CursorUtil.getColumnIndexOrThrow(_cursor, "fare_type");
          final int _cursorIndexOfPaymentAction = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_action");
          final int _cursorIndexOfBoarded = CursorUtil.getColumnIndexOrThrow(_cursor, "boarded");
          final int _cursorIndexOfNoShow = CursorUtil.getColumnIndexOrThrow(_cursor, "no_show");
          final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
          final int _cursorIndexOfNoShowReason = CursorUtil.getColumnIndexOrThrow(_cursor, "no_show_reason");
          final int _cursorIndexOfMobilityAids = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_aids");
          final int _cursorIndexOfMobilityAidsFetched = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility_aids_fetched");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // A table with no rows makes the Single emit an empty list rather than an error.
          final List<Seat> _result = new ArrayList<Seat>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Seat _item;
            _item = new Seat();
            final Integer _tmpTripId;
            // As in loadAll, NULL is checked before getInt so a missing trip id stays null.
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            }
            _item.setTripId(_tmpTripId);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final boolean _tmpIsRider;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRider);
            _tmpIsRider = _tmp != 0;
            _item.setRider(_tmpIsRider);
            final String _tmpFareType;
            _tmpFareType = _cursor.getString(_cursorIndexOfFareType);
            _item.setFareType(_tmpFareType);
            final Integer _tmpPaymentAction;
            if (_cursor.isNull(_cursorIndexOfPaymentAction)) {
              _tmpPaymentAction = null;
            } else {
              _tmpPaymentAction = _cursor.getInt(_cursorIndexOfPaymentAction);
            }
            _item.setPaymentAction(_tmpPaymentAction);
            final boolean _tmpBoarded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBoarded);
            _tmpBoarded = _tmp_1 != 0;
            _item.setBoarded(_tmpBoarded);
            final boolean _tmpNoShow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNoShow);
            _tmpNoShow = _tmp_2 != 0;
            _item.setNoShow(_tmpNoShow);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPaymentType);
            _item.setPaymentType(__passengerActionItemConverter.toPassengerActionItem(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNoShowReason);
            _item.setNoShowReason(__passengerActionItemConverter.toPassengerActionItem(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMobilityAids);
            _item.setMobilityAids(__mobilityAidConverter.toMobilityAids(_tmp_5));
            final boolean _tmpMobilityAidsFetched;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMobilityAidsFetched);
            _tmpMobilityAidsFetched = _tmp_6 != 0;
            _item.setMobilityAidsFetched(_tmpMobilityAidsFetched);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // A NULL created_at comes back as a null date on the Seat, mirroring how a null date
            // is bound on write.
            _item.setCreatedAt(__dateConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateConverter.toDate(_tmp_8));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the Single and its callable are no longer reachable.
        _statement.release();
      }
    });
  }
}
