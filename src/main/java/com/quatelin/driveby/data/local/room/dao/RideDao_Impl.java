/*
 * Maps Ride, Trip and Seat objects to and from the rides, trips and seats tables through Room. The
 * constructor builds one adapter or shared statement per SQL statement, all against the same
 * database handle, and the write methods run each of them between beginTransaction,
 * setTransactionSuccessful and endTransaction, so an exception skips the success mark and the work
 * is rolled back. The converter fields turn points, dates, riders, passenger action items and
 * mobility aids into column values when writing, and turn the stored values back when reading.
 * Three readers run the same SELECT over rides and rebuild Ride objects column by column,
 * returning them as a live Observable, a one-shot Single or a plain list, while getTrip looks up a
 * single trip by id.
 */
package com.quatelin.driveby.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatelin.driveby.data.local.room.converters.DateConverter;
import com.quatelin.driveby.data.local.room.converters.MobilityAidConverter;
import com.quatelin.driveby.data.local.room.converters.PassengerActionItemConverter;
import com.quatelin.driveby.data.local.room.converters.PointConverter;
import com.quatelin.driveby.data.local.room.converters.RiderConverter;
import com.quatelin.driveby.data.models.Ride;
import com.quatelin.driveby.data.models.Seat;
import com.quatelin.driveby.data.models.room.Trip;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract RideDao queries; each converter below is created once per DAO instance
 * and reused by every bind and every read, so the same objects serve all threads that call into
 * this DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RideDao_Impl extends RideDao {
  // Database that every adapter, shared statement, query and transaction in this class runs
  // against; it is handed to each adapter in the constructor.
  private final RoomDatabase __db;

  // Writes a full Ride row with INSERT OR ABORT; insertRide is the only caller.
  private final EntityInsertionAdapter __insertionAdapterOfRide;

  // Turns a ride's location into the string stored in the location column, and turns that string
  // back into a point when reading.
  private final PointConverter __pointConverter = new PointConverter();

  // Shared by ride writes, seat writes and every reader; it converts Date values to nullable Long
  // timestamps and back, so a null date maps to a NULL column and back to null.
  private final DateConverter __dateConverter = new DateConverter();

  // Converts the ride's rider to and from the string kept in the rider column.
  private final RiderConverter __riderConverter = new RiderConverter();

  // Serializes both the payment type and the no-show reason of a seat; it is used only when
  // writing, since nothing in this class reads seats back.
  private final PassengerActionItemConverter __passengerActionItemConverter = new PassengerActionItemConverter();

  // Serializes a seat's mobility aids into one string column; like the passenger action converter,
  // it only writes here.
  private final MobilityAidConverter __mobilityAidConverter = new MobilityAidConverter();

  // Inserts a trip that has only its id column, with INSERT OR ABORT, so a clashing trip makes
  // insertTrip throw.
  private final EntityInsertionAdapter __insertionAdapterOfTrip;

  // Inserts seats with INSERT OR REPLACE, so a seat that clashes with an existing row replaces it
  // instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfSeat;

  // Deletes one ride by its id; all other fields of the Ride passed in are ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRide;

  // Rewrites every column of the ride row whose id matches the Ride passed in.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRide;

  // Reusable statement for updateRideStatus; it must be acquired before binding and released after
  // use so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRideStatus;

  // Reusable statement that empties the rides table; deleteAllRides acquires and releases it
  // around each run.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRides;

  // Builds every adapter and shared statement against the given database. Each bind method must
  // fill its placeholders in exactly the column order listed in its own createQuery, so adding or
  // moving a column means editing both the SQL and the bind indexes, and also the readers further
  // down.
  public RideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRide = new EntityInsertionAdapter<Ride>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a bound id of 0 as NULL rather than 0: a new Ride with id 0 is
        // inserted with a NULL id, while one with id 42 is inserted as 42. OR ABORT makes a
        // constraint conflict throw, which ends insertRide without committing.
        return "INSERT OR ABORT INTO `rides`(`trip_id`,`reservation_id`,`journey_id`,`itinerary_id`,`trip_status`,`num_passengers`,`comments`,`location`,`address`,`full_address`,`assignment_time`,`depart_time`,`arrival_time`,`rider`,`paid`,`is_pickup`,`is_dropoff`,`all_indicated`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ride value) {
        stmt.bindLong(1, value.getTripId());
        stmt.bindLong(2, value.getReservationId());
        stmt.bindLong(3, value.getJourneyId());
        stmt.bindLong(4, value.getItineraryId());
        // Trip status, comments, address and full address may be null; calling bindString with
        // null is not allowed, so each of them is checked and bound as NULL instead.
        if (value.getTripStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTripStatus());
        }
        stmt.bindLong(6, value.getNumPassengers());
        if (value.getComments() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComments());
        }
        final String _tmp;
        // The converter decides the stored text for the location; a null result leaves the
        // location column NULL.
        _tmp = __pointConverter.fromPoint(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress());
        }
        if (value.getFullAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFullAddress());
        }
        final Long _tmp_1;
        // Dates go through the converter as Long timestamps; a null Long means the date is absent
        // and becomes NULL, so a read gives back null rather than a date.
        _tmp_1 = __dateConverter.toTimestamp(value.getAssignmentTime());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.toTimestamp(value.getDepartTime());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __dateConverter.toTimestamp(value.getArrivalTime());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __riderConverter.fromRider(value.getRider());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final int _tmp_5;
        // SQLite has no boolean type, so paid, pickup, dropoff and all_indicated are stored as 1
        // for true and 0 for false; the readers treat any nonzero value as true.
        _tmp_5 = value.getPaid() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isPickup() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isDropoff() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getAllIndicated() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        // The id goes into the nullif(?, 0) slot, so 0 here means "no id yet" rather than a stored
        // key of 0.
        stmt.bindLong(19, value.getId());
        final Long _tmp_9;
        _tmp_9 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_9);
        }
        final Long _tmp_10;
        _tmp_10 = __dateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_10);
        }
      }
    };
    this.__insertionAdapterOfTrip = new EntityInsertionAdapter<Trip>(__db) {
      @Override
      public String createQuery() {
        // A trip row holds only its id; this adapter does not wrap the id in nullif, so a Trip
        // with id 0 is inserted with the value 0.
        return "INSERT OR ABORT INTO `trips`(`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Trip value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfSeat = new EntityInsertionAdapter<Seat>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a constraint and inserts the new one, so
        // inserting the same seat twice leaves one row holding the latest values. The id at
        // placeholder 12 is wrapped in nullif like the ride id.
        return "INSERT OR REPLACE INTO `seats`(`trip_id`,`price`,`is_rider`,`fare_type`,`payment_action`,`boarded`,`no_show`,`payment_type`,`no_show_reason`,`mobility_aids`,`mobility_aids_fetched`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Seat value) {
        // The seat's trip id is an object that may be null, so a seat can be stored with no
        // trip_id.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTripId());
        }
        // Price is bound as a double, so the column holds a floating-point value, for example
        // 12.5.
        stmt.bindDouble(2, value.getPrice());
        final int _tmp;
        _tmp = value.isRider() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getFareType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFareType());
        }
        // The payment action is nullable, and a null value is stored as NULL rather than 0.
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
        // Payment type and no-show reason are both passenger action items, so one converter
        // serializes both into columns 8 and 9.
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
        // Placeholder 12 is the nullif slot, so a seat whose id is 0 is inserted with a NULL id.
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
      }
    };
    this.__deletionAdapterOfRide = new EntityDeletionOrUpdateAdapter<Ride>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone; a Ride whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `rides` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ride value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRide = new EntityDeletionOrUpdateAdapter<Ride>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 21 set the columns in the same order as the insert, and placeholder 22
        // is the WHERE id. Because id is also among the SET columns, it is rewritten with the same
        // value that selects the row.
        return "UPDATE OR ABORT `rides` SET `trip_id` = ?,`reservation_id` = ?,`journey_id` = ?,`itinerary_id` = ?,`trip_status` = ?,`num_passengers` = ?,`comments` = ?,`location` = ?,`address` = ?,`full_address` = ?,`assignment_time` = ?,`depart_time` = ?,`arrival_time` = ?,`rider` = ?,`paid` = ?,`is_pickup` = ?,`is_dropoff` = ?,`all_indicated` = ?,`id` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ride value) {
        // Binds placeholders 1 to 21 exactly as the insert adapter does, but here id is bound
        // directly at 19 with no nullif, then bound again at 22 for the WHERE clause.
        stmt.bindLong(1, value.getTripId());
        stmt.bindLong(2, value.getReservationId());
        stmt.bindLong(3, value.getJourneyId());
        stmt.bindLong(4, value.getItineraryId());
        if (value.getTripStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTripStatus());
        }
        stmt.bindLong(6, value.getNumPassengers());
        if (value.getComments() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComments());
        }
        final String _tmp;
        _tmp = __pointConverter.fromPoint(value.getLocation());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress());
        }
        if (value.getFullAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFullAddress());
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toTimestamp(value.getAssignmentTime());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __dateConverter.toTimestamp(value.getDepartTime());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = __dateConverter.toTimestamp(value.getArrivalTime());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __riderConverter.fromRider(value.getRider());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.getPaid() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isPickup() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isDropoff() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getAllIndicated() ? 1 : 0;
        stmt.bindLong(18, _tmp_8);
        stmt.bindLong(19, value.getId());
        final Long _tmp_9;
        _tmp_9 = __dateConverter.toTimestamp(value.getCreatedAt());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_9);
        }
        final Long _tmp_10;
        _tmp_10 = __dateConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_10);
        }
        // The 22nd placeholder selects the row to rewrite. A Ride whose id matches no row updates
        // nothing and is not inserted.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfUpdateRideStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes trip_status on every ride sharing the given trip_id; with three rides under trip
        // 7, one call updates all three.
        final String _query = "UPDATE rides SET trip_status=? WHERE trip_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRides = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of rides without a WHERE clause; this statement does not touch trips
        // or seats.
        final String _query = "DELETE FROM rides";
        return _query;
      }
    };
  }

  @Override
  public long insertRide(Ride ride) {
    // Room's check that this blocking call is not made while a suspending transaction is open;
    // every synchronous write here starts with it except insertRidesWithSeats.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfRide.insertAndReturnId(ride);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertTrip(Trip trip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTrip.insertAndReturnId(trip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSeats(List<Seat> seats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeat.insert(seats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRides(List<Ride> rides) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRide.handleMultiple(rides);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRide(Ride ride) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRide.handle(ride);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRides(List<Ride> rides) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRide.handleMultiple(rides);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRideStatus(final String status, final int tripId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens, and it is released only after
    // endTransaction in the finally block, so it goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRideStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tripId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRideStatus.release(_stmt);
    }
  }

  @Override
  public void deleteAllRides() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRides.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRides.release(_stmt);
    }
  }

  @Override
  public void insertRidesWithSeats(final List<Ride> rides) {
    __db.beginTransaction();
    try {
      RideDao_Impl.super.insertRidesWithSeats(rides);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Observable<List<Ride>> loadAll() {
    final String _sql = "SELECT * FROM rides";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells RxRoom which invalidations should trigger a rerun; only changes to
    // rides are observed, so writes to trips or seats do not cause an emission.
    return RxRoom.createObservable(__db, false, new String[]{"rides"}, new Callable<List<Ride>>() {
      @Override
      public List<Ride> call() throws Exception {
        // Each emission opens a new cursor on the same statement, and the finally block closes it
        // after the rows are copied into the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, before the loop, so the order of
          // columns in the table does not matter. If a named column is missing,
          // getColumnIndexOrThrow throws and the run fails.
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfJourneyId = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_id");
          final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_id");
          final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
          final int _cursorIndexOfNumPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "num_passengers");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "full_address");
          final int _cursorIndexOfAssignmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment_time");
          final int _cursorIndexOfDepartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "depart_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfRider = CursorUtil.getColumnIndexOrThrow(_cursor, "rider");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup");
          final int _cursorIndexOfDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dropoff");
          final int _cursorIndexOfAllIndicated = CursorUtil.getColumnIndexOrThrow(_cursor, "all_indicated");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The list is sized to the cursor's row count, so an empty table gives an empty list,
          // never null.
          final List<Ride> _result = new ArrayList<Ride>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ride _item;
            _item = new Ride();
            final int _tmpTripId;
            // Trip, reservation, journey and itinerary ids are read as int, even though the bind
            // methods wrote them with bindLong.
            _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            _item.setTripId(_tmpTripId);
            final int _tmpReservationId;
            _tmpReservationId = _cursor.getInt(_cursorIndexOfReservationId);
            _item.setReservationId(_tmpReservationId);
            final int _tmpJourneyId;
            _tmpJourneyId = _cursor.getInt(_cursorIndexOfJourneyId);
            _item.setJourneyId(_tmpJourneyId);
            final int _tmpItineraryId;
            _tmpItineraryId = _cursor.getInt(_cursorIndexOfItineraryId);
            _item.setItineraryId(_tmpItineraryId);
            final String _tmpTripStatus;
            // Text columns are read as they are, so a NULL trip status, comment or address comes
            // back as null on the Ride.
            _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
            _item.setTripStatus(_tmpTripStatus);
            final int _tmpNumPassengers;
            _tmpNumPassengers = _cursor.getInt(_cursorIndexOfNumPassengers);
            _item.setNumPassengers(_tmpNumPassengers);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocation);
            // The stored string goes back through the same point converter that wrote it, so
            // reading and writing the location stay in step.
            _item.setLocation(__pointConverter.toPoint(_tmp));
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpFullAddress;
            _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
            _item.setFullAddress(_tmpFullAddress);
            final Long _tmp_1;
            // The isNull check keeps a missing date as a null Long instead of reading it as a
            // number, and the date converter then turns that null into a null Date.
            if (_cursor.isNull(_cursorIndexOfAssignmentTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAssignmentTime);
            }
            _item.setAssignmentTime(__dateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDepartTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDepartTime);
            }
            _item.setDepartTime(__dateConverter.toDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfArrivalTime);
            }
            _item.setArrivalTime(__dateConverter.toDate(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRider);
            _item.setRider(__riderConverter.toRider(_tmp_4));
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            // Any nonzero value counts as true, so a stored 1 (or even 2) gives true, and only 0
            // gives false.
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpIsPickup;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPickup);
            _tmpIsPickup = _tmp_6 != 0;
            _item.setPickup(_tmpIsPickup);
            final boolean _tmpIsDropoff;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDropoff);
            _tmpIsDropoff = _tmp_7 != 0;
            _item.setDropoff(_tmpIsDropoff);
            final boolean _tmpAllIndicated;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAllIndicated);
            _tmpAllIndicated = _tmp_8 != 0;
            _item.setAllIndicated(_tmpAllIndicated);
            final int _tmpId;
            // The row id read here is the value that deleteRides and updateRide later match on.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateConverter.toDate(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateConverter.toDate(_tmp_10));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for later reruns.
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
  public Single<List<Ride>> getAllSingle() {
    final String _sql = "SELECT * FROM rides";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The row-to-Ride mapping below is the same as in loadAll and getAll, so a change to a column
    // has to be made in all three readers.
    return Single.fromCallable(new Callable<List<Ride>>() {
      @Override
      public List<Ride> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
          final int _cursorIndexOfJourneyId = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_id");
          final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_id");
          final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
          final int _cursorIndexOfNumPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "num_passengers");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "full_address");
          final int _cursorIndexOfAssignmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment_time");
          final int _cursorIndexOfDepartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "depart_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfRider = CursorUtil.getColumnIndexOrThrow(_cursor, "rider");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup");
          final int _cursorIndexOfDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dropoff");
          final int _cursorIndexOfAllIndicated = CursorUtil.getColumnIndexOrThrow(_cursor, "all_indicated");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final List<Ride> _result = new ArrayList<Ride>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ride _item;
            _item = new Ride();
            final int _tmpTripId;
            _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            _item.setTripId(_tmpTripId);
            final int _tmpReservationId;
            _tmpReservationId = _cursor.getInt(_cursorIndexOfReservationId);
            _item.setReservationId(_tmpReservationId);
            final int _tmpJourneyId;
            _tmpJourneyId = _cursor.getInt(_cursorIndexOfJourneyId);
            _item.setJourneyId(_tmpJourneyId);
            final int _tmpItineraryId;
            _tmpItineraryId = _cursor.getInt(_cursorIndexOfItineraryId);
            _item.setItineraryId(_tmpItineraryId);
            final String _tmpTripStatus;
            _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
            _item.setTripStatus(_tmpTripStatus);
            final int _tmpNumPassengers;
            _tmpNumPassengers = _cursor.getInt(_cursorIndexOfNumPassengers);
            _item.setNumPassengers(_tmpNumPassengers);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocation);
            _item.setLocation(__pointConverter.toPoint(_tmp));
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpFullAddress;
            _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
            _item.setFullAddress(_tmpFullAddress);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAssignmentTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAssignmentTime);
            }
            _item.setAssignmentTime(__dateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDepartTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDepartTime);
            }
            _item.setDepartTime(__dateConverter.toDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfArrivalTime);
            }
            _item.setArrivalTime(__dateConverter.toDate(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRider);
            _item.setRider(__riderConverter.toRider(_tmp_4));
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            _tmpPaid = _tmp_5 != 0;
            _item.setPaid(_tmpPaid);
            final boolean _tmpIsPickup;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPickup);
            _tmpIsPickup = _tmp_6 != 0;
            _item.setPickup(_tmpIsPickup);
            final boolean _tmpIsDropoff;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfDropoff);
            _tmpIsDropoff = _tmp_7 != 0;
            _item.setDropoff(_tmpIsDropoff);
            final boolean _tmpAllIndicated;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAllIndicated);
            _tmpAllIndicated = _tmp_8 != 0;
            _item.setAllIndicated(_tmpAllIndicated);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(__dateConverter.toDate(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(__dateConverter.toDate(_tmp_10));
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<Ride> getAll() {
    final String _sql = "SELECT * FROM rides";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same suspending-transaction check as the writes, made before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_id");
      final int _cursorIndexOfJourneyId = CursorUtil.getColumnIndexOrThrow(_cursor, "journey_id");
      final int _cursorIndexOfItineraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itinerary_id");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfNumPassengers = CursorUtil.getColumnIndexOrThrow(_cursor, "num_passengers");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "full_address");
      final int _cursorIndexOfAssignmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "assignment_time");
      final int _cursorIndexOfDepartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "depart_time");
      final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
      final int _cursorIndexOfRider = CursorUtil.getColumnIndexOrThrow(_cursor, "rider");
      final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
      final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup");
      final int _cursorIndexOfDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dropoff");
      final int _cursorIndexOfAllIndicated = CursorUtil.getColumnIndexOrThrow(_cursor, "all_indicated");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final List<Ride> _result = new ArrayList<Ride>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ride _item;
        _item = new Ride();
        final int _tmpTripId;
        _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
        _item.setTripId(_tmpTripId);
        final int _tmpReservationId;
        _tmpReservationId = _cursor.getInt(_cursorIndexOfReservationId);
        _item.setReservationId(_tmpReservationId);
        final int _tmpJourneyId;
        _tmpJourneyId = _cursor.getInt(_cursorIndexOfJourneyId);
        _item.setJourneyId(_tmpJourneyId);
        final int _tmpItineraryId;
        _tmpItineraryId = _cursor.getInt(_cursorIndexOfItineraryId);
        _item.setItineraryId(_tmpItineraryId);
        final String _tmpTripStatus;
        _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        _item.setTripStatus(_tmpTripStatus);
        final int _tmpNumPassengers;
        _tmpNumPassengers = _cursor.getInt(_cursorIndexOfNumPassengers);
        _item.setNumPassengers(_tmpNumPassengers);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _item.setComments(_tmpComments);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLocation);
        _item.setLocation(__pointConverter.toPoint(_tmp));
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpFullAddress;
        _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
        _item.setFullAddress(_tmpFullAddress);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssignmentTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfAssignmentTime);
        }
        _item.setAssignmentTime(__dateConverter.toDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDepartTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDepartTime);
        }
        _item.setDepartTime(__dateConverter.toDate(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfArrivalTime);
        }
        _item.setArrivalTime(__dateConverter.toDate(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfRider);
        _item.setRider(__riderConverter.toRider(_tmp_4));
        final boolean _tmpPaid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
        _tmpPaid = _tmp_5 != 0;
        _item.setPaid(_tmpPaid);
        final boolean _tmpIsPickup;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPickup);
        _tmpIsPickup = _tmp_6 != 0;
        _item.setPickup(_tmpIsPickup);
        final boolean _tmpIsDropoff;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfDropoff);
        _tmpIsDropoff = _tmp_7 != 0;
        _item.setDropoff(_tmpIsDropoff);
        final boolean _tmpAllIndicated;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllIndicated);
        _tmpAllIndicated = _tmp_8 != 0;
        _item.setAllIndicated(_tmpAllIndicated);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(__dateConverter.toDate(_tmp_9));
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(__dateConverter.toDate(_tmp_10));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in the finally block, so both are freed
      // even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Trip getTrip(int tripId) {
    final String _sql = "SELECT * FROM trips WHERE id=?";
    // Acquires a query with one argument slot, which is filled with tripId right after.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tripId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Trip _result;
      // moveToFirst is false when the cursor is empty, and that is the case in which the method
      // returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new Trip(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released here, on both the found and the not-found
      // paths.
      _cursor.close();
      _statement.release();
    }
  }
}
