package com.dratara.navigation.routefinder.map.weather.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocationDAO_Impl implements LocationDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

  private final EntityDeletionOrUpdateAdapter<LocationEntity> __deletionAdapterOfLocationEntity;

  private final EntityDeletionOrUpdateAdapter<LocationEntity> __updateAdapterOfLocationEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLocations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public LocationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 7 follow the column list order: name, address, latitude, longitude, date,
    // time, id. With OR ABORT, a constraint violation such as a duplicate id fails this statement
    // and throws.
    this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `locationDB` (`locName`,`locAddress`,`locLatitude`,`locLongitude`,`locDate`,`locTime`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        if (value.getLocName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocName());
        }
        if (value.getLocAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocAddress());
        }
        // Latitude and longitude are primitives, so they are always bound and never NULL.
        stmt.bindDouble(3, value.getLocLatitude());
        stmt.bindDouble(4, value.getLocLongitude());
        if (value.getLocDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocDate());
        }
        if (value.getLocTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocTime());
        }
        // A null id is bound as SQL NULL rather than skipped, keeping every slot filled.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__deletionAdapterOfLocationEntity = new EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `locationDB` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        // A null id binds NULL, and "id = NULL" is never true in SQL, so such an entity deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLocationEntity = new EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `locationDB` SET `locName` = ?,`locAddress` = ?,`locLatitude` = ?,`locLongitude` = ?,`locDate` = ?,`locTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocationEntity value) {
        if (value.getLocName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocName());
        }
        if (value.getLocAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocAddress());
        }
        stmt.bindDouble(3, value.getLocLatitude());
        stmt.bindDouble(4, value.getLocLongitude());
        if (value.getLocDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocDate());
        }
        if (value.getLocTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocTime());
        }
        // Slot 7 rewrites id and slot 8 matches WHERE id. Both take the same value, so a row with
        // id 5 stays at 5. A null id matches no row and updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLocations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locationDB";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locationDB WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LocationEntity insertData) {
    // Rejects the call while a suspending Room transaction is in progress.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // transaction back.
    try {
      __insertionAdapterOfLocationEntity.insert(insertData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocationEntity deleteData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLocationEntity.handle(deleteData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocationEntity updateData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocationEntity.handle(updateData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllLocations() {
    __db.assertNotSuspendingTransaction();
    // The shared statement must be released even when the transaction throws, so release sits in
    // the outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLocations.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllLocations.release(_stmt);
    }
  }

  @Override
  public void deleteById(final int ids) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Index 1 is the single placeholder in "id=?". The int is widened to long for binding.
    _stmt.bindLong(_argIndex, ids);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LocationEntity>> getAllLocations() {
    final String _sql = "select * from locationDB ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the query whenever locationDB is invalidated by a write. The false flag
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locationDB"}, false, new Callable<List<LocationEntity>>() {
      @Override
      public List<LocationEntity> call() throws Exception {
        // Columns are looked up by name, so the column order from "select *" does not matter. A
        // missing column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocName = CursorUtil.getColumnIndexOrThrow(_cursor, "locName");
          final int _cursorIndexOfLocAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "locAddress");
          final int _cursorIndexOfLocLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locLatitude");
          final int _cursorIndexOfLocLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "locLongitude");
          final int _cursorIndexOfLocDate = CursorUtil.getColumnIndexOrThrow(_cursor, "locDate");
          final int _cursorIndexOfLocTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count. An empty table yields an empty list, not null.
          final List<LocationEntity> _result = new ArrayList<LocationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocationEntity _item;
            final String _tmpLocName;
            if (_cursor.isNull(_cursorIndexOfLocName)) {
              _tmpLocName = null;
            } else {
              _tmpLocName = _cursor.getString(_cursorIndexOfLocName);
            }
            final String _tmpLocAddress;
            if (_cursor.isNull(_cursorIndexOfLocAddress)) {
              _tmpLocAddress = null;
            } else {
              _tmpLocAddress = _cursor.getString(_cursorIndexOfLocAddress);
            }
            final double _tmpLocLatitude;
            _tmpLocLatitude = _cursor.getDouble(_cursorIndexOfLocLatitude);
            final double _tmpLocLongitude;
            _tmpLocLongitude = _cursor.getDouble(_cursorIndexOfLocLongitude);
            final String _tmpLocDate;
            if (_cursor.isNull(_cursorIndexOfLocDate)) {
              _tmpLocDate = null;
            } else {
              _tmpLocDate = _cursor.getString(_cursorIndexOfLocDate);
            }
            final String _tmpLocTime;
            if (_cursor.isNull(_cursorIndexOfLocTime)) {
              _tmpLocTime = null;
            } else {
              _tmpLocTime = _cursor.getString(_cursorIndexOfLocTime);
            }
            // A NULL id column maps to a null Integer rather than 0.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item = new LocationEntity(_tmpLocName,_tmpLocAddress,_tmpLocLatitude,_tmpLocLongitude,_tmpLocDate,_tmpLocTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws.
          _cursor.close();
        }
      }

      // The acquired query is returned to the pool only when this callable is garbage collected,
      // since the LiveData may rerun it at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are used by this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
