/*
 * Opens, creates, checks and clears the SQLite schema behind the app's six tables: agencies,
 * payment actions, business rules, rides, seats and trips. Room calls createOpenHelper once and
 * wraps a RoomOpenHelper around the delegate below, which builds the tables on first run, enables
 * foreign keys on every open and checks the schema after a migration. createInvalidationTracker
 * names the same six tables so that observers of any of them hear about writes. clearAllTables
 * empties all six in one transaction. Each DAO getter builds its implementation lazily, once per
 * database, and passes it this instance so every DAO shares the same open helper.
 */
package com.quatelin.driveby.data.local.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quatelin.driveby.data.local.room.dao.AgencyDao;
import com.quatelin.driveby.data.local.room.dao.AgencyDao_Impl;
import com.quatelin.driveby.data.local.room.dao.BusinessRuleDao;
import com.quatelin.driveby.data.local.room.dao.BusinessRuleDao_Impl;
import com.quatelin.driveby.data.local.room.dao.PaymentActionDao;
import com.quatelin.driveby.data.local.room.dao.PaymentActionDao_Impl;
import com.quatelin.driveby.data.local.room.dao.RideDao;
import com.quatelin.driveby.data.local.room.dao.RideDao_Impl;
import com.quatelin.driveby.data.local.room.dao.SeatDao;
import com.quatelin.driveby.data.local.room.dao.SeatDao_Impl;
import com.quatelin.driveby.data.local.room.dao.TripWithRidesAndSeatsDao;
import com.quatelin.driveby.data.local.room.dao.TripWithRidesAndSeatsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, which covers the raw Room
 * helper calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each volatile DAO field starts null and is written at most once, inside a block synchronized
  // on this database. The volatile write lets the lock-free null check in the getters see a fully
  // built object.
  private volatile AgencyDao _agencyDao;

  private volatile PaymentActionDao _paymentActionDao;

  private volatile BusinessRuleDao _businessRuleDao;

  private volatile RideDao _rideDao;

  private volatile SeatDao _seatDao;

  private volatile TripWithRidesAndSeatsDao _tripWithRidesAndSeatsDao;

  // Room calls this while the database is being built. The helper it returns is what
  // getOpenHelper() gives back later, for example in clearAllTables.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument is the schema version. Room compares it with the version stored in
    // the file to decide between creating the tables, migrating them or using them as they are.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(31) {
      // Runs only when the database file has no schema yet. Each statement uses IF NOT EXISTS, so
      // running them again over existing tables changes nothing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Agencies are keyed by their abbreviation, not by id. The id column is an ordinary NOT
        // NULL integer, so two agencies may share an id but never an abbreviation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `agencies` (`abbreviation` TEXT NOT NULL, `name` TEXT NOT NULL, `location` TEXT, `id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`abbreviation`))");
        // The AUTOINCREMENT id means SQLite never reuses the id of a deleted payment action. That
        // matters because seats refer to these ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_actions` (`payment_action` TEXT NOT NULL, `payment_action_type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
        // Business rules are keyed by agency_abbrev, so an agency has at most one rules row. The
        // column carries no foreign key to agencies, so a rules row can outlive its agency.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `business_rules` (`agency_abbrev` TEXT NOT NULL, `rulesJson` TEXT NOT NULL, `id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`agency_abbrev`))");
        // Rides point at trips with NO ACTION. While foreign keys are on, deleting a trip that
        // still has rides fails at the end of the statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rides` (`trip_id` INTEGER NOT NULL, `reservation_id` INTEGER NOT NULL, `journey_id` INTEGER NOT NULL, `itinerary_id` INTEGER NOT NULL, `trip_status` TEXT NOT NULL, `num_passengers` INTEGER NOT NULL, `comments` TEXT, `location` TEXT, `address` TEXT NOT NULL, `full_address` TEXT NOT NULL, `assignment_time` INTEGER, `depart_time` INTEGER, `arrival_time` INTEGER, `rider` TEXT, `paid` INTEGER NOT NULL, `is_pickup` INTEGER NOT NULL, `is_dropoff` INTEGER NOT NULL, `all_indicated` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`trip_id`) REFERENCES `trips`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The index on rides.trip_id speeds up finding a trip's rides. validateMigration expects
        // it under exactly this name.
        _db.execSQL("CREATE  INDEX `index_rides_trip_id` ON `rides` (`trip_id`)");
        // On seats, trip_id may be null, so a seat can exist without a trip. Deleting a payment
        // action sets payment_action to null on every seat that used it, instead of blocking the
        // delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seats` (`trip_id` INTEGER, `price` REAL NOT NULL, `is_rider` INTEGER NOT NULL, `fare_type` TEXT, `payment_action` INTEGER, `boarded` INTEGER NOT NULL, `no_show` INTEGER NOT NULL, `payment_type` TEXT, `no_show_reason` TEXT, `mobility_aids` TEXT, `mobility_aids_fetched` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`trip_id`) REFERENCES `trips`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`payment_action`) REFERENCES `payment_actions`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trips` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Creates the table where Room keeps the schema's identity hash. On later opens,
        // RoomOpenHelper compares the stored hash with the one it was given and refuses to open a
        // file whose schema differs without a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps this table at a single row, however often it is written.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd676822aca93e045ae2ec7e41ffd4945')");
      }

      // Used when Room rebuilds the database instead of migrating it. SQLite drops an index
      // together with its table, so index_rides_trip_id needs no separate statement.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `agencies`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_actions`");
        _db.execSQL("DROP TABLE IF EXISTS `business_rules`");
        _db.execSQL("DROP TABLE IF EXISTS `rides`");
        _db.execSQL("DROP TABLE IF EXISTS `seats`");
        _db.execSQL("DROP TABLE IF EXISTS `trips`");
      }

      // Runs after createAllTables on a brand-new database and passes the open database to each
      // registered callback in the order they were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration. The order matters: the database is
      // stored and configured before the invalidation tracker and the callbacks use it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite turns foreign-key enforcement off for each new connection by default. Without
        // this line the FOREIGN KEY clauses on rides and seats, including the SET NULL action,
        // would have no effect.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before the migrations and removes any full-text-search sync triggers. None of the
      // tables here are FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no FTS tables whose triggers would need rebuilding after a
      // migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after the migrations. For each table it builds the expected structure, reads the real
      // one with TableInfo.read, and throws IllegalStateException with both versions if they
      // differ. A missed column, type, nullability, key position, foreign key or index therefore
      // stops the open at once instead of failing a later query. Each TableInfo.Column takes a
      // name, a type affinity, a not-null flag and a primary-key position, where 0 means the
      // column is not part of the key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAgencies = new HashMap<String, TableInfo.Column>(6);
        // Here abbreviation is marked key position 1 and id is marked 0, matching PRIMARY
        // KEY(`abbreviation`) in createAllTables. If the key were moved to id, both places would
        // have to change.
        _columnsAgencies.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", true, 1));
        _columnsAgencies.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsAgencies.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsAgencies.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsAgencies.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsAgencies.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgencies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgencies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgencies = new TableInfo("agencies", _columnsAgencies, _foreignKeysAgencies, _indicesAgencies);
        final TableInfo _existingAgencies = TableInfo.read(_db, "agencies");
        if (! _infoAgencies.equals(_existingAgencies)) {
          throw new IllegalStateException("Migration didn't properly handle agencies(com.quatelin.driveby.data.models.Agency).\n"
                  + " Expected:\n" + _infoAgencies + "\n"
                  + " Found:\n" + _existingAgencies);
        }
        final HashMap<String, TableInfo.Column> _columnsPaymentActions = new HashMap<String, TableInfo.Column>(5);
        _columnsPaymentActions.put("payment_action", new TableInfo.Column("payment_action", "TEXT", true, 0));
        _columnsPaymentActions.put("payment_action_type", new TableInfo.Column("payment_action_type", "TEXT", true, 0));
        // Key position 1 on id matches its INTEGER PRIMARY KEY AUTOINCREMENT declaration.
        // AUTOINCREMENT itself is not compared.
        _columnsPaymentActions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPaymentActions.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsPaymentActions.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentActions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentActions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentActions = new TableInfo("payment_actions", _columnsPaymentActions, _foreignKeysPaymentActions, _indicesPaymentActions);
        final TableInfo _existingPaymentActions = TableInfo.read(_db, "payment_actions");
        if (! _infoPaymentActions.equals(_existingPaymentActions)) {
          throw new IllegalStateException("Migration didn't properly handle payment_actions(com.quatelin.driveby.data.models.PaymentAction).\n"
                  + " Expected:\n" + _infoPaymentActions + "\n"
                  + " Found:\n" + _existingPaymentActions);
        }
        final HashMap<String, TableInfo.Column> _columnsBusinessRules = new HashMap<String, TableInfo.Column>(5);
        _columnsBusinessRules.put("agency_abbrev", new TableInfo.Column("agency_abbrev", "TEXT", true, 1));
        _columnsBusinessRules.put("rulesJson", new TableInfo.Column("rulesJson", "TEXT", true, 0));
        _columnsBusinessRules.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsBusinessRules.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsBusinessRules.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinessRules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusinessRules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusinessRules = new TableInfo("business_rules", _columnsBusinessRules, _foreignKeysBusinessRules, _indicesBusinessRules);
        final TableInfo _existingBusinessRules = TableInfo.read(_db, "business_rules");
        if (! _infoBusinessRules.equals(_existingBusinessRules)) {
          throw new IllegalStateException("Migration didn't properly handle business_rules(com.quatelin.driveby.data.models.BusinessRule).\n"
                  + " Expected:\n" + _infoBusinessRules + "\n"
                  + " Found:\n" + _existingBusinessRules);
        }
        // The map holds 21 columns, one for each column in the rides CREATE statement. A column
        // added there must also be added here, or every migrated database will fail this check.
        final HashMap<String, TableInfo.Column> _columnsRides = new HashMap<String, TableInfo.Column>(21);
        _columnsRides.put("trip_id", new TableInfo.Column("trip_id", "INTEGER", true, 0));
        _columnsRides.put("reservation_id", new TableInfo.Column("reservation_id", "INTEGER", true, 0));
        _columnsRides.put("journey_id", new TableInfo.Column("journey_id", "INTEGER", true, 0));
        _columnsRides.put("itinerary_id", new TableInfo.Column("itinerary_id", "INTEGER", true, 0));
        _columnsRides.put("trip_status", new TableInfo.Column("trip_status", "TEXT", true, 0));
        _columnsRides.put("num_passengers", new TableInfo.Column("num_passengers", "INTEGER", true, 0));
        _columnsRides.put("comments", new TableInfo.Column("comments", "TEXT", false, 0));
        _columnsRides.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsRides.put("address", new TableInfo.Column("address", "TEXT", true, 0));
        _columnsRides.put("full_address", new TableInfo.Column("full_address", "TEXT", true, 0));
        _columnsRides.put("assignment_time", new TableInfo.Column("assignment_time", "INTEGER", false, 0));
        _columnsRides.put("depart_time", new TableInfo.Column("depart_time", "INTEGER", false, 0));
        _columnsRides.put("arrival_time", new TableInfo.Column("arrival_time", "INTEGER", false, 0));
        _columnsRides.put("rider", new TableInfo.Column("rider", "TEXT", false, 0));
        _columnsRides.put("paid", new TableInfo.Column("paid", "INTEGER", true, 0));
        _columnsRides.put("is_pickup", new TableInfo.Column("is_pickup", "INTEGER", true, 0));
        _columnsRides.put("is_dropoff", new TableInfo.Column("is_dropoff", "INTEGER", true, 0));
        _columnsRides.put("all_indicated", new TableInfo.Column("all_indicated", "INTEGER", true, 0));
        _columnsRides.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRides.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsRides.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRides = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, then the local and referenced columns.
        _foreignKeysRides.add(new TableInfo.ForeignKey("trips", "NO ACTION", "NO ACTION", Arrays.asList("trip_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRides = new HashSet<TableInfo.Index>(1);
        // The false marks the index as non-unique, as CREATE INDEX declares it. A unique index
        // under the same name would not match.
        _indicesRides.add(new TableInfo.Index("index_rides_trip_id", false, Arrays.asList("trip_id")));
        final TableInfo _infoRides = new TableInfo("rides", _columnsRides, _foreignKeysRides, _indicesRides);
        final TableInfo _existingRides = TableInfo.read(_db, "rides");
        if (! _infoRides.equals(_existingRides)) {
          throw new IllegalStateException("Migration didn't properly handle rides(com.quatelin.driveby.data.models.Ride).\n"
                  + " Expected:\n" + _infoRides + "\n"
                  + " Found:\n" + _existingRides);
        }
        final HashMap<String, TableInfo.Column> _columnsSeats = new HashMap<String, TableInfo.Column>(14);
        // Here trip_id has the not-null flag set to false, because the seats table declares it
        // without NOT NULL, unlike rides.trip_id.
        _columnsSeats.put("trip_id", new TableInfo.Column("trip_id", "INTEGER", false, 0));
        _columnsSeats.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsSeats.put("is_rider", new TableInfo.Column("is_rider", "INTEGER", true, 0));
        _columnsSeats.put("fare_type", new TableInfo.Column("fare_type", "TEXT", false, 0));
        _columnsSeats.put("payment_action", new TableInfo.Column("payment_action", "INTEGER", false, 0));
        _columnsSeats.put("boarded", new TableInfo.Column("boarded", "INTEGER", true, 0));
        _columnsSeats.put("no_show", new TableInfo.Column("no_show", "INTEGER", true, 0));
        _columnsSeats.put("payment_type", new TableInfo.Column("payment_type", "TEXT", false, 0));
        _columnsSeats.put("no_show_reason", new TableInfo.Column("no_show_reason", "TEXT", false, 0));
        _columnsSeats.put("mobility_aids", new TableInfo.Column("mobility_aids", "TEXT", false, 0));
        _columnsSeats.put("mobility_aids_fetched", new TableInfo.Column("mobility_aids_fetched", "INTEGER", true, 0));
        _columnsSeats.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSeats.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsSeats.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeats = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSeats.add(new TableInfo.ForeignKey("trips", "NO ACTION", "NO ACTION", Arrays.asList("trip_id"), Arrays.asList("id")));
        // "SET NULL" is in the ON DELETE position, matching ON DELETE SET NULL on
        // seats.payment_action. Swapping the two action strings would fail validation.
        _foreignKeysSeats.add(new TableInfo.ForeignKey("payment_actions", "SET NULL", "NO ACTION", Arrays.asList("payment_action"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSeats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeats = new TableInfo("seats", _columnsSeats, _foreignKeysSeats, _indicesSeats);
        final TableInfo _existingSeats = TableInfo.read(_db, "seats");
        if (! _infoSeats.equals(_existingSeats)) {
          throw new IllegalStateException("Migration didn't properly handle seats(com.quatelin.driveby.data.models.Seat).\n"
                  + " Expected:\n" + _infoSeats + "\n"
                  + " Found:\n" + _existingSeats);
        }
        // Trips hold only their key, so this check passes as long as id is a NOT NULL INTEGER
        // primary key.
        final HashMap<String, TableInfo.Column> _columnsTrips = new HashMap<String, TableInfo.Column>(1);
        _columnsTrips.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrips = new TableInfo("trips", _columnsTrips, _foreignKeysTrips, _indicesTrips);
        final TableInfo _existingTrips = TableInfo.read(_db, "trips");
        if (! _infoTrips.equals(_existingTrips)) {
          throw new IllegalStateException("Migration didn't properly handle trips(com.quatelin.driveby.data.models.room.Trip).\n"
                  + " Expected:\n" + _infoTrips + "\n"
                  + " Found:\n" + _existingTrips);
        }
      }
    }, "d676822aca93e045ae2ec7e41ffd4945", "6883c277dcb1e5258da7ffdab6c5c720");
    // The helper configuration combines the app context, the database file name and the callback
    // above, so every create, open and migrate event reaches the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite implementation in use is
    // chosen there, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The shadow-table and view maps are empty because the schema declares no FTS tables and no
  // views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names used in the DAO queries. A table left out here would
    // never notify observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "agencies","payment_actions","business_rules","rides","seats","trips");
  }

  // Deletes every row from all six tables while keeping the schema, then checkpoints the
  // write-ahead log and vacuums the file.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // This must come before beginTransaction, because SQLite ignores changes to foreign_keys
        // inside an open transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // This must come after beginTransaction, because SQLite resets defer_foreign_keys when
        // each transaction ends.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With checks deferred or disabled, the order of the deletes does not matter. For example,
      // trips is emptied last while rides and seats still pointed at it earlier, but by commit
      // time all six tables are empty, so no reference is left dangling.
      _db.execSQL("DELETE FROM `agencies`");
      _db.execSQL("DELETE FROM `payment_actions`");
      _db.execSQL("DELETE FROM `business_rules`");
      _db.execSQL("DELETE FROM `rides`");
      _db.execSQL("DELETE FROM `seats`");
      _db.execSQL("DELETE FROM `trips`");
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was never reached, this rolls back every delete. The cleanup
      // in this finally block still runs whether or not the deletes succeeded.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The cursor from the checkpoint query is closed at once because only the side effect is
      // wanted: moving the logged changes into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller still has an outer transaction
      // open, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the unlocked volatile read serves every call after the first,
  // and the second null check under the lock stops two racing threads from each building a DAO.
  // Every later call returns the same AgencyDao_Impl. The other five getters follow the same
  // pattern with their own fields.
  @Override
  public AgencyDao agencyDao() {
    if (_agencyDao != null) {
      return _agencyDao;
    } else {
      synchronized(this) {
        if(_agencyDao == null) {
          _agencyDao = new AgencyDao_Impl(this);
        }
        return _agencyDao;
      }
    }
  }

  @Override
  public PaymentActionDao paymentActionDao() {
    if (_paymentActionDao != null) {
      return _paymentActionDao;
    } else {
      synchronized(this) {
        if(_paymentActionDao == null) {
          _paymentActionDao = new PaymentActionDao_Impl(this);
        }
        return _paymentActionDao;
      }
    }
  }

  @Override
  public BusinessRuleDao businessRuleDao() {
    if (_businessRuleDao != null) {
      return _businessRuleDao;
    } else {
      synchronized(this) {
        if(_businessRuleDao == null) {
          _businessRuleDao = new BusinessRuleDao_Impl(this);
        }
        return _businessRuleDao;
      }
    }
  }

  @Override
  public RideDao rideDao() {
    if (_rideDao != null) {
      return _rideDao;
    } else {
      synchronized(this) {
        if(_rideDao == null) {
          _rideDao = new RideDao_Impl(this);
        }
        return _rideDao;
      }
    }
  }

  @Override
  public SeatDao seatDao() {
    if (_seatDao != null) {
      return _seatDao;
    } else {
      synchronized(this) {
        if(_seatDao == null) {
          _seatDao = new SeatDao_Impl(this);
        }
        return _seatDao;
      }
    }
  }

  @Override
  public TripWithRidesAndSeatsDao tripWithRidesAndSeatsDao() {
    if (_tripWithRidesAndSeatsDao != null) {
      return _tripWithRidesAndSeatsDao;
    } else {
      synchronized(this) {
        if(_tripWithRidesAndSeatsDao == null) {
          _tripWithRidesAndSeatsDao = new TripWithRidesAndSeatsDao_Impl(this);
        }
        return _tripWithRidesAndSeatsDao;
      }
    }
  }
}
