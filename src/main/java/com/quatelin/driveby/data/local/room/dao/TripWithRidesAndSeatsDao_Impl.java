/*
 * Loads trips together with their rides and seats and exposes them as RxJava Observables that run
 * the query again whenever the rides, seats or trips table changes. Each public query reads the
 * trip rows twice from one cursor. The first pass collects each distinct trip id into two sparse
 * maps of empty lists, and two private fetch helpers then fill those lists with one batched IN
 * query each against rides and seats. The second pass builds one TripWithRidesAndSeats per trip
 * row from the filled lists. A Trip is built from the id column alone, and the converter fields
 * are used only by the fetch helpers to map ride and seat columns into model types.
 */
package com.quatelin.driveby.data.local.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.quatelin.driveby.data.local.room.converters.DateConverter;
import com.quatelin.driveby.data.local.room.converters.MobilityAidConverter;
import com.quatelin.driveby.data.local.room.converters.PassengerActionItemConverter;
import com.quatelin.driveby.data.local.room.converters.PointConverter;
import com.quatelin.driveby.data.local.room.converters.RiderConverter;
import com.quatelin.driveby.data.models.Ride;
import com.quatelin.driveby.data.models.Seat;
import com.quatelin.driveby.data.models.room.Trip;
import com.quatelin.driveby.data.models.room.TripWithRidesAndSeats;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TripWithRidesAndSeatsDao_Impl implements TripWithRidesAndSeatsDao {
  /**
   * Database every query runs against; the Observables watch its rides, seats and trips tables for
   * changes.
   */
  private final RoomDatabase __db;

  /**
   * Converters are created once per DAO instance and shared by every query run, including runs the
   * Observables repeat after table changes.
   */
  private final PointConverter __pointConverter = new PointConverter();

  private final DateConverter __dateConverter = new DateConverter();

  private final RiderConverter __riderConverter = new RiderConverter();

  private final PassengerActionItemConverter __passengerActionItemConverter = new PassengerActionItemConverter();

  private final MobilityAidConverter __mobilityAidConverter = new MobilityAidConverter();

  public TripWithRidesAndSeatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Emits every trip with its rides and seats. Trips whose id has no rides or seats still appear,
   * with empty lists.
   */
  @Override
  public Observable<List<TripWithRidesAndSeats>> getAllTrips() {
    final String _sql = "SELECT * FROM trips";
    // No bind arguments. The same statement is reused on each re-run until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Observable runs the callable again when any of the three listed tables changes. false
    // runs it outside a transaction, so the trip read and the two relation queries are separate
    // reads.
    return RxRoom.createObservable(__db, false, new String[]{"rides", "seats", "trips"},new Callable<List<TripWithRidesAndSeats>>() {
      public List<TripWithRidesAndSeats> call() throws Exception {
        // The cursor is closed in the finally block, so an exception in either relation query
        // still releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          // Only the id column is read from trips. Every other column the SELECT * returns is
          // ignored.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Both maps are keyed by trip id, so a trip id that appears on several rows gets a
          // single list that later collects all of that trip's rides or seats.
          final LongSparseArray<ArrayList<Ride>> _collectionRidesAsRide = new LongSparseArray<ArrayList<Ride>>();
          final LongSparseArray<ArrayList<Seat>> _collectionSeatsAsSeat = new LongSparseArray<ArrayList<Seat>>();
          long _tmpKey;
          // First pass: registers each non-null trip id with an empty list in both maps before any
          // relation query runs.
          while (_cursor.moveToNext()) {
            // A row with a null id gets no map entry, so the fetch helpers never query for it.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Ride> _tmpRelation = _collectionRidesAsRide.get(_tmpKey);
              // A repeated id finds its existing list, which keeps one key per trip in the IN list
              // the helpers bind.
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Ride>();
                _collectionRidesAsRide.put(_tmpKey, _tmpRelation);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Seat> _tmpRelation_1 = _collectionSeatsAsSeat.get(_tmpKey);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<Seat>();
                _collectionSeatsAsSeat.put(_tmpKey, _tmpRelation_1);
              }
            }
          }
          // Rewinds to before the first row so the second moveToNext loop starts again at row one.
          // Without it, the loop would find no rows and return an empty list.
          _cursor.moveToPosition(-1);
          // The helpers fill the map values in place, so after these two calls every list in both
          // maps holds its trip's rides and seats. The order between the two calls does not
          // matter.
          __fetchRelationshipridesAscomRoutematchDrivebyDataModelsRide(_collectionRidesAsRide);
          __fetchRelationshipseatsAscomRoutematchDrivebyDataModelsSeat(_collectionSeatsAsSeat);
          // Sized to the trip row count, since exactly one item is added per row.
          final List<TripWithRidesAndSeats> _result = new ArrayList<TripWithRidesAndSeats>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TripWithRidesAndSeats _item;
            final Trip _tmpTrips;
            // A null id yields a null Trip but still produces an item, with empty ride and seat
            // lists.
            if (! _cursor.isNull(_cursorIndexOfId)) {
              final int _tmpId;
              // Trip takes an int, while the map lookups below read the same column as a long to
              // match the keys stored in the first pass.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpTrips = new Trip(_tmpId);
            }  else  {
              _tmpTrips = null;
            }
            ArrayList<Ride> _tmpRidesCollection = null;
            if (! _cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpRidesCollection = _collectionRidesAsRide.get(_tmpKey_1);
            }
            // Only a null id reaches this fallback, because every non-null id was given a list in
            // the first pass.
            if (_tmpRidesCollection == null) {
              _tmpRidesCollection = new ArrayList<Ride>();
            }
            ArrayList<Seat> _tmpSeatsCollection = null;
            if (! _cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpSeatsCollection = _collectionSeatsAsSeat.get(_tmpKey_2);
            }
            if (_tmpSeatsCollection == null) {
              _tmpSeatsCollection = new ArrayList<Seat>();
            }
            // Rows with the same trip id share the same ride and seat list instances, since both
            // lookups return the one list stored for that key.
            _item = new TripWithRidesAndSeats();
            _item.setTrip(_tmpTrips);
            _item.setRides(_tmpRidesCollection);
            _item.setSeats(_tmpSeatsCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the statement to Room's query pool only when the callable is garbage-collected, so
      // the statement stays usable for every re-run the Observable makes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same two-pass flow as getAllTrips, filtered by the bound id. It produces one item from the
   * first matching row, or null when no trip has that id.
   */
  @Override
  public Observable<TripWithRidesAndSeats> getTrip(final int id) {
    final String _sql = "SELECT * FROM trips where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id once, outside the callable. Every re-run after a table change queries the same
    // id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createObservable(__db, false, new String[]{"rides", "seats", "trips"},new Callable<TripWithRidesAndSeats>() {
      public TripWithRidesAndSeats call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LongSparseArray<ArrayList<Ride>> _collectionRidesAsRide = new LongSparseArray<ArrayList<Ride>>();
          final LongSparseArray<ArrayList<Seat>> _collectionSeatsAsSeat = new LongSparseArray<ArrayList<Seat>>();
          long _tmpKey;
          // The first pass still walks every returned row, even though only the first row becomes
          // the result.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Ride> _tmpRelation = _collectionRidesAsRide.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Ride>();
                _collectionRidesAsRide.put(_tmpKey, _tmpRelation);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Seat> _tmpRelation_1 = _collectionSeatsAsSeat.get(_tmpKey);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<Seat>();
                _collectionSeatsAsSeat.put(_tmpKey, _tmpRelation_1);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipridesAscomRoutematchDrivebyDataModelsRide(_collectionRidesAsRide);
          __fetchRelationshipseatsAscomRoutematchDrivebyDataModelsSeat(_collectionSeatsAsSeat);
          final TripWithRidesAndSeats _result;
          // moveToFirst works after the rewind above, and it returns false when the query matched
          // no trip.
          if(_cursor.moveToFirst()) {
            final Trip _tmpTrips;
            if (! _cursor.isNull(_cursorIndexOfId)) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpTrips = new Trip(_tmpId);
            }  else  {
              _tmpTrips = null;
            }
            ArrayList<Ride> _tmpRidesCollection = null;
            if (! _cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpRidesCollection = _collectionRidesAsRide.get(_tmpKey_1);
            }
            if (_tmpRidesCollection == null) {
              _tmpRidesCollection = new ArrayList<Ride>();
            }
            ArrayList<Seat> _tmpSeatsCollection = null;
            if (! _cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpSeatsCollection = _collectionSeatsAsSeat.get(_tmpKey_2);
            }
            if (_tmpSeatsCollection == null) {
              _tmpSeatsCollection = new ArrayList<Seat>();
            }
            _result = new TripWithRidesAndSeats();
            _result.setTrip(_tmpTrips);
            _result.setRides(_tmpRidesCollection);
            _result.setSeats(_tmpSeatsCollection);
          } else {
            // A missing trip yields null rather than an empty TripWithRidesAndSeats.
            _result = null;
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

  /**
   * Loads the trips whose ids are in tripIds, each with its rides and seats. The result follows
   * the order of the query's rows, not the order of tripIds.
   */
  @Override
  public Observable<List<TripWithRidesAndSeats>> getTripsWithRidesAndSeats(final List<Integer> tripIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM trips WHERE id IN (");
    final int _inputSize = tripIds.size();
    // Adds one placeholder per list element. For example, tripIds [4, null, 9] gives "SELECT *
    // FROM trips WHERE id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the elements in list order to placeholders 1..n, so the iteration order must match the
    // placeholders appended above.
    for (Integer _item : tripIds) {
      // A null element binds SQL NULL, which no id equals under IN, so it adds no trip. An id
      // listed twice still returns that trip's row only once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // tripIds is bound once here. Later changes to the caller's list do not affect re-runs.
    return RxRoom.createObservable(__db, false, new String[]{"rides", "seats", "trips"},new Callable<List<TripWithRidesAndSeats>>() {
      public List<TripWithRidesAndSeats> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LongSparseArray<ArrayList<Ride>> _collectionRidesAsRide = new LongSparseArray<ArrayList<Ride>>();
          final LongSparseArray<ArrayList<Seat>> _collectionSeatsAsSeat = new LongSparseArray<ArrayList<Seat>>();
          long _tmpKey;
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Ride> _tmpRelation = _collectionRidesAsRide.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<Ride>();
                _collectionRidesAsRide.put(_tmpKey, _tmpRelation);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<Seat> _tmpRelation_1 = _collectionSeatsAsSeat.get(_tmpKey);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<Seat>();
                _collectionSeatsAsSeat.put(_tmpKey, _tmpRelation_1);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipridesAscomRoutematchDrivebyDataModelsRide(_collectionRidesAsRide);
          __fetchRelationshipseatsAscomRoutematchDrivebyDataModelsSeat(_collectionSeatsAsSeat);
          // The rest of this method mirrors getAllTrips; only the SQL and its bound ids differ.
          final List<TripWithRidesAndSeats> _result = new ArrayList<TripWithRidesAndSeats>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TripWithRidesAndSeats _item_1;
            final Trip _tmpTrips;
            if (! _cursor.isNull(_cursorIndexOfId)) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              _tmpTrips = new Trip(_tmpId);
            }  else  {
              _tmpTrips = null;
            }
            ArrayList<Ride> _tmpRidesCollection = null;
            if (! _cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpRidesCollection = _collectionRidesAsRide.get(_tmpKey_1);
            }
            if (_tmpRidesCollection == null) {
              _tmpRidesCollection = new ArrayList<Ride>();
            }
            ArrayList<Seat> _tmpSeatsCollection = null;
            if (! _cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              _tmpSeatsCollection = _collectionSeatsAsSeat.get(_tmpKey_2);
            }
            if (_tmpSeatsCollection == null) {
              _tmpSeatsCollection = new ArrayList<Seat>();
            }
            _item_1 = new TripWithRidesAndSeats();
            _item_1.setTrip(_tmpTrips);
            _item_1.setRides(_tmpRidesCollection);
            _item_1.setSeats(_tmpSeatsCollection);
            _result.add(_item_1);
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

  /**
   * Fills the ride list stored under each trip id in _map with the rides whose trip_id matches. It
   * fills them in place, so the caller reads the results from the same lists it passed in. The
   * method returns nothing.
   */
  private void __fetchRelationshipridesAscomRoutematchDrivebyDataModelsRide(
      final LongSparseArray<ArrayList<Ride>> _map) {
    // An empty map would produce an IN list with no placeholders, so no query is run.
    if (_map.isEmpty()) {
      return;
    }
    // Caps how many trip ids are bound in one IN query.
    final int _limit = 999;
    // Splits larger maps into chunks of at most 999 keys and calls itself on each. For example,
    // 2500 keys give chunks of 999, 999 and 502: _tmpIndex hits 999 twice, and the remaining 502
    // are flushed after the loop.
    if (_map.size() > _limit) {
      LongSparseArray<ArrayList<Ride>> _tmpInnerMap = new LongSparseArray<ArrayList<Ride>>(_limit);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limitInner = _map.size();
      while (_mapIndex < _limitInner) {
        // Chunks hold the same list objects as _map, so rides added by the recursive calls land in
        // the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == _limit) {
          __fetchRelationshipridesAscomRoutematchDrivebyDataModelsRide(_tmpInnerMap);
          // A fresh chunk map is needed after each flush, because the previous chunk's keys must
          // not be queried again.
          _tmpInnerMap = new LongSparseArray<ArrayList<Ride>>(_limit);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk. It is skipped when the key count is an exact multiple of
      // 999, because that chunk was already sent inside the loop.
      if (_tmpIndex > 0) {
        __fetchRelationshipridesAscomRoutematchDrivebyDataModelsRide(_tmpInnerMap);
      }
      // Returns here because the chunk calls have already filled every list, and the single-query
      // path below must not run on the oversized map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected column names must match the names looked up below, because each
    // getColumnIndexOrThrow throws if its column is absent.
    _stringBuilder.append("SELECT `trip_id`,`reservation_id`,`journey_id`,`itinerary_id`,`trip_status`,`num_passengers`,`comments`,`location`,`address`,`full_address`,`assignment_time`,`depart_time`,`arrival_time`,`rider`,`paid`,`is_pickup`,`is_dropoff`,`all_indicated`,`id`,`created_at`,`updated_at` FROM `rides` WHERE `trip_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in LongSparseArray index order, which is ascending key order, one per
    // placeholder.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This cursor stays open only for this method and is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "trip_id");
      // Without a trip_id column no row can be matched to a trip, so every list is left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      final int _cursorIndexOfIsPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pickup");
      final int _cursorIndexOfIsDropoff = CursorUtil.getColumnIndexOrThrow(_cursor, "is_dropoff");
      final int _cursorIndexOfAllIndicated = CursorUtil.getColumnIndexOrThrow(_cursor, "all_indicated");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      while(_cursor.moveToNext()) {
        // Rides with a null trip_id are skipped, since they belong to no trip.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Ride> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose trip_id is a key in this map are mapped; any other row is dropped.
          if (_tmpRelation != null) {
            final Ride _item_1;
            _item_1 = new Ride();
            final int _tmpTripId;
            // Plain int columns are read directly. Only the timestamp columns below get an
            // explicit null check.
            _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            _item_1.setTripId(_tmpTripId);
            final int _tmpReservationId;
            _tmpReservationId = _cursor.getInt(_cursorIndexOfReservationId);
            _item_1.setReservationId(_tmpReservationId);
            final int _tmpJourneyId;
            _tmpJourneyId = _cursor.getInt(_cursorIndexOfJourneyId);
            _item_1.setJourneyId(_tmpJourneyId);
            final int _tmpItineraryId;
            _tmpItineraryId = _cursor.getInt(_cursorIndexOfItineraryId);
            _item_1.setItineraryId(_tmpItineraryId);
            final String _tmpTripStatus;
            _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
            _item_1.setTripStatus(_tmpTripStatus);
            final int _tmpNumPassengers;
            _tmpNumPassengers = _cursor.getInt(_cursorIndexOfNumPassengers);
            _item_1.setNumPassengers(_tmpNumPassengers);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item_1.setComments(_tmpComments);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocation);
            // The stored location string is turned into the model's point type by PointConverter.
            _item_1.setLocation(__pointConverter.toPoint(_tmp));
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item_1.setAddress(_tmpAddress);
            final String _tmpFullAddress;
            _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
            _item_1.setFullAddress(_tmpFullAddress);
            final Long _tmp_1;
            // Nullable timestamps are read as a boxed Long so that a SQL NULL reaches
            // DateConverter as null instead of as a number.
            if (_cursor.isNull(_cursorIndexOfAssignmentTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAssignmentTime);
            }
            _item_1.setAssignmentTime(__dateConverter.toDate(_tmp_1));
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDepartTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfDepartTime);
            }
            _item_1.setDepartTime(__dateConverter.toDate(_tmp_2));
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfArrivalTime);
            }
            _item_1.setArrivalTime(__dateConverter.toDate(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfRider);
            // The rider column is stored as a string and rebuilt by RiderConverter.
            _item_1.setRider(__riderConverter.toRider(_tmp_4));
            final boolean _tmpPaid;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPaid);
            // Booleans are stored as integers: 0 maps to false, and any other value, such as 1 or
            // 2, maps to true.
            _tmpPaid = _tmp_5 != 0;
            _item_1.setPaid(_tmpPaid);
            final boolean _tmpIsPickup;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPickup);
            _tmpIsPickup = _tmp_6 != 0;
            _item_1.setPickup(_tmpIsPickup);
            final boolean _tmpIsDropoff;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDropoff);
            _tmpIsDropoff = _tmp_7 != 0;
            _item_1.setDropoff(_tmpIsDropoff);
            final boolean _tmpAllIndicated;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAllIndicated);
            _tmpAllIndicated = _tmp_8 != 0;
            _item_1.setAllIndicated(_tmpAllIndicated);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(__dateConverter.toDate(_tmp_9));
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(__dateConverter.toDate(_tmp_10));
            // Rides are appended in the order the rides query returns them. A trip's list can
            // therefore hold rides from several rows, and from several chunk queries.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the seat list stored under each trip id in _map, working the same way as the rides
   * helper: an empty-map return, chunks of at most 999 keys, one IN query per chunk, and in-place
   * appends to the caller's lists.
   */
  private void __fetchRelationshipseatsAscomRoutematchDrivebyDataModelsSeat(
      final LongSparseArray<ArrayList<Seat>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final int _limit = 999;
    if (_map.size() > _limit) {
      // Chunk maps share the caller's list objects, so the recursive calls fill the lists the
      // caller holds.
      LongSparseArray<ArrayList<Seat>> _tmpInnerMap = new LongSparseArray<ArrayList<Seat>>(_limit);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limitInner = _map.size();
      while (_mapIndex < _limitInner) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == _limit) {
          __fetchRelationshipseatsAscomRoutematchDrivebyDataModelsSeat(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Seat>>(_limit);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipseatsAscomRoutematchDrivebyDataModelsSeat(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected column names must match the getColumnIndexOrThrow names below.
    _stringBuilder.append("SELECT `trip_id`,`price`,`is_rider`,`fare_type`,`payment_action`,`boarded`,`no_show`,`payment_type`,`no_show_reason`,`mobility_aids`,`mobility_aids_fetched`,`id`,`created_at`,`updated_at` FROM `seats` WHERE `trip_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      // Keys are bound in ascending key order, one per placeholder, mirroring the rides helper.
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "trip_id");
      // If trip_id is missing from the result, the method returns and leaves every seat list
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        // Seats with a null trip_id, or with a trip_id that is not a key in this map, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Seat> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Seat _item_1;
            _item_1 = new Seat();
            // Unlike Ride, Seat keeps trip_id as a nullable Integer, so NULL stays null instead of
            // being read as an int.
            final Integer _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getInt(_cursorIndexOfTripId);
            }
            _item_1.setTripId(_tmpTripId);
            final double _tmpPrice;
            // Price is read as a double with no null check.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
            final boolean _tmpIsRider;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsRider);
            _tmpIsRider = _tmp != 0;
            _item_1.setRider(_tmpIsRider);
            final String _tmpFareType;
            _tmpFareType = _cursor.getString(_cursorIndexOfFareType);
            _item_1.setFareType(_tmpFareType);
            final Integer _tmpPaymentAction;
            // paymentAction is nullable, so a SQL NULL is passed to the model as null rather than
            // as a number.
            if (_cursor.isNull(_cursorIndexOfPaymentAction)) {
              _tmpPaymentAction = null;
            } else {
              _tmpPaymentAction = _cursor.getInt(_cursorIndexOfPaymentAction);
            }
            _item_1.setPaymentAction(_tmpPaymentAction);
            final boolean _tmpBoarded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBoarded);
            _tmpBoarded = _tmp_1 != 0;
            _item_1.setBoarded(_tmpBoarded);
            final boolean _tmpNoShow;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfNoShow);
            _tmpNoShow = _tmp_2 != 0;
            _item_1.setNoShow(_tmpNoShow);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfPaymentType);
            // payment_type and no_show_reason are separate columns but are both decoded by the
            // same PassengerActionItemConverter.
            _item_1.setPaymentType(__passengerActionItemConverter.toPassengerActionItem(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNoShowReason);
            _item_1.setNoShowReason(__passengerActionItemConverter.toPassengerActionItem(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMobilityAids);
            // The mobility_aids string is decoded by MobilityAidConverter. The separate
            // mobility_aids_fetched flag below is stored as an integer like the other booleans.
            _item_1.setMobilityAids(__mobilityAidConverter.toMobilityAids(_tmp_5));
            final boolean _tmpMobilityAidsFetched;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMobilityAidsFetched);
            _tmpMobilityAidsFetched = _tmp_6 != 0;
            _item_1.setMobilityAidsFetched(_tmpMobilityAidsFetched);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(__dateConverter.toDate(_tmp_7));
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(__dateConverter.toDate(_tmp_8));
            // Seats are appended in the order the seats query returns them, into the list the
            // caller's map holds for this trip id.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
